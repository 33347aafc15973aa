/*
 * Provides helpers for images and for an Aadhaar number check. It reads a content Uri into JPEG
 * bytes, decodes bytes back into a Bitmap, looks up the MediaStore file path for a Uri, and checks
 * a 12-digit number with VerhoeffAlgorithm. The Context given to the constructor is not stored;
 * each method takes what it needs as arguments.
 */
package com.syrizo.agristack.utils

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import java.io.ByteArrayOutputStream
import java.util.regex.Matcher
import java.util.regex.Pattern

class FileUtil(ctx: Context) {

    /**
     * Decodes the image and re-encodes it at JPEG quality 100, so the bytes form a new JPEG rather
     * than a copy of the source file. Any failure returns null, including a stream that decodes to
     * a null bitmap, which makes compress throw.
     */
    fun getBitmapFromUri(uri: Uri, context: Context): ByteArray? {
        var byteArray: ByteArray? = null
        try {
            val bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            byteArray = stream.toByteArray()
        } catch (e: Exception) {
            byteArray = null
            e.printStackTrace()
            return null
        }
        return byteArray
    }

    fun decodeBitmap(photo: ByteArray): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = BitmapFactory.decodeByteArray(photo, 0, photo.size)
        } catch (e: java.lang.Exception) {
            Log.e("APP EXCEPTION", "" + e.toString())
        }
        return bitmap
    }


    /**
     * Throws when contentUri is null, when the query returns no cursor, or when the DATA column is
     * missing. The finally block closes the cursor on every path.
     */
    fun getRealPathFromUri(context: Context, contentUri: Uri?): String? {
        var cursor: Cursor? = null
        try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(contentUri!!, proj, null, null, null)
            val column_index = cursor!!
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            return cursor.getString(column_index)
        } finally {
            cursor?.close()
        }
    }

    /**
     * Only a string of exactly twelve digits reaches the Verhoeff checksum. For example, an
     * 11-digit string returns false without calling validateVerhoeff.
     */
    fun validateAadhaarNumber(aadhaarNumber: String?): Boolean {
        val aadhaarPattern = "\\d{12}"
        val p: Pattern = Pattern.compile(aadhaarPattern)
        val m: Matcher = p.matcher(aadhaarNumber)
        val isValidAadhaar = m.matches()
        return if (isValidAadhaar) {
            VerhoeffAlgorithm.validateVerhoeff(aadhaarNumber)
        } else {
            isValidAadhaar
        }
    }
}
