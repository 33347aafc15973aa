package com.syrizo.agristack.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.syrizo.agristack.R
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.io.WKTReader

class MyUtilsManager {
    companion object {

        fun isNetworkConnected(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return connectivityManager.activeNetworkInfo?.isConnected == true
        }

        fun isNetworkAvailable(context: Context): Boolean = isNetworkConnected(context)

        /** The points of a plot's WKT geometry (x is the longitude, y the latitude). */
        fun wktToLatLngs(wkt: String): List<LatLng>? {
            return try {
                WKTReader().read(wkt).coordinates.map { LatLng(it.y, it.x) }
            } catch (e: Exception) {
                Log.e("GetPolygonPoints12", e.toString())
                null
            }
        }

        /** The centroid of the polygon that the points outline (their mean for fewer than three points). */
        fun computeCentroid(points: List<LatLng>): LatLng {
            if (points.size < 3) {
                return LatLng(points.map { it.latitude }.average(), points.map { it.longitude }.average())
            }
            val ring = points.map { Coordinate(it.longitude, it.latitude) }.toMutableList()
            if (ring.first() != ring.last()) ring.add(ring.first())
            val centroid = GeometryFactory().createPolygon(ring.toTypedArray()).centroid
            return LatLng(centroid.y, centroid.x)
        }

        /** The focal length in mm of the device's first camera, 0.0 when it has none. */
        fun getFocalValue(context: Context): Double {
            return try {
                val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                val cameraId = cameraManager.cameraIdList.firstOrNull() ?: return 0.0
                cameraManager.getCameraCharacteristics(cameraId)
                    .get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
                    ?.firstOrNull()?.toDouble() ?: 0.0
            } catch (e: Exception) {
                0.0
            }
        }

        fun getCameraFocalLength(context: Context): Double {
            val focalLength = getFocalValue(context)
            Log.d("CameraFocalLength", "$focalLength mm")
            return focalLength
        }

        /** The row of the language list (Odia, English, Hindi) for a stored language code. */
        fun getShortLangInPrefPosition(context: Context, language: String): Int {
            return when (language) {
                "en" -> 1
                "hi" -> 2
                else -> 0
            }
        }

        /** The language code to store for a language name of the list. */
        fun setShortLangInPref(context: Context, languageName: String): String {
            return when (languageName) {
                context.getString(R.string.english) -> "en"
                context.getString(R.string.hindi) -> "hi"
                else -> "or"
            }
        }

        fun decodeBitmap(photo: ByteArray): Bitmap? = BitmapFactory.decodeByteArray(photo, 0, photo.size)
    }
}
