/*
 * Holds app-wide constants, mutable status flags and stateless helpers, all reached through the
 * companion object as static members of Const. The helpers cover writing and deleting image files
 * and MediaStore entries, building location requests, reading device settings, spotting root or
 * hooking apps, generating an AES key in the Android keystore, mapping numeric integrity error
 * codes to text, and finding the shortest distance from a point to a closed ring of coordinates.
 * The var fields are process-wide state shared by every caller, so any screen that writes one
 * changes what all others read. Image names read mPrefs.userId, and clearCacheData ends the
 * process, so nothing after it runs.
 */
package com.syrizo.agristack.utils

import rootcheck.RootChecker
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import com.syrizo.agristack.application.mPrefs
import geo.GeoUtils
import rootdata.RootPaths
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class Const {
    /**
     * Members here compile to static members of Const, and each var is one shared copy for the
     * whole process.
     */
    companion object {
        /*App State Code*/
        const val isDefault = 0
        /**
         * These codes follow isDefault (0), giving three distinct app state values: 0, 1 and 2.
         */
        const val isOffline = 1
        const val isOnline = 2

        const val isCultivatorEnabled = true
        const val isSegmentEnabled = false
        const val clearCache = 1111
        const val isWithLoction = true

        /**
         * Both start at 0 and stay there until some caller assigns them.
         */
        var START_YEAER = 0
        var END_YEAER = 0

        /**
         * File.createTempFile adds random digits between the prefix and the ".jpg" suffix, so two
         * calls in the same second still get distinct files. If getExternalFilesDir returns null,
         * Java falls back to the default temp directory.
         */
        fun createImageFile(activity: AppCompatActivity): File {
            val timeStamp= SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date());
            return  File.createTempFile(
                "IMG_" + timeStamp + "_" + mPrefs.userId,  /* prefix */
                ".jpg",  /* suffix */
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) /* directory */)
        }

        /**
         * Deletes the named package's cache folder and then its whole data folder, then kills the
         * current process. Callers must treat it as terminal.
         */
        fun clearCacheData(context: Context, packageName: String) {
            val packageManager = context.packageManager
            try {
                val info: ApplicationInfo = packageManager.getApplicationInfo(packageName, 0)
                val path = info.dataDir + "/cache"
                val f = File(path)
                if (f.exists()) {
                    deleteDir(f)
                }
                // The data folder contains the cache folder, so this second pass removes
                // everything left after the cache was cleared.
                val filesDir = info.dataDir
                val filesDirF = File(filesDir)
                if (filesDirF.exists()) {
                    deleteDir(filesDirF)
                }
                // Killing our own pid means the caller never gets control back, so the app
                // restarts without the deleted files held open in memory.
                var pid = android.os.Process.myPid()
                android.os.Process.killProcess(pid)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }


        /**
         * Deletes depth first, because File.delete fails on a directory that still has entries.
         * Each child is removed before its parent.
         */
        private fun deleteDir(file: File) {
            if (file.isDirectory) {
                // If the listing fails, this directory is left in place, but children already
                // deleted by callers higher up stay deleted.
                val children = file.list() ?: return
                for (i in children.indices) {
                    deleteDir(File(file, children[i]))
                }
            }
            // The boolean result is ignored, so a file that cannot be deleted is silently skipped.
            file.delete()
        }

        /**
         * Inserts a JPEG row into the shared Images collection, then writes the bitmap into it at
         * quality 100. It returns the new content Uri, or null when the insert or the write fails.
         */
        fun saveBitmapToGallery(
            context: AppCompatActivity,
            bitmap: Bitmap,
        ): Uri? {
            val resolver: ContentResolver = context.contentResolver
            val contentValues = ContentValues()
            // The name joins "IMG_", the user id and Date.toString() with no separator. For
            // example, user id 42 gives "IMG_42" followed directly by the date text.
            contentValues.put(
                MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" +
                        mPrefs.userId +
                        Calendar.getInstance().getTime()
            )
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis())
            contentValues.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
            // A null Uri means the provider refused the row, which leads to the null result below.
            var uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            return if (uri != null) {
                try {
                    // When no stream can be opened, the Uri is returned even though no image bytes
                    // were written.
                    val stream = resolver.openOutputStream(uri) ?: return uri
                    // use closes the stream even if compress throws, so the output stream does not
                    // leak.
                    stream.use { os ->
                        bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            os
                        )
                    }
                    uri
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }

        /**
         * Returns false both when the file is missing and when the delete itself fails, so callers
         * cannot tell the two apart.
         */
        fun deleteImageFromLocalPath(imagePath: File): Boolean {
            return if (imagePath.exists()) {
                imagePath.delete()
            } else false
        }

        fun getLocationRequestData(interValTime: Long, fastestInterval: Long, priority: Int): LocationRequest {
            // The builder takes priority and the regular interval in milliseconds, while
            // fastestInterval sets the minimum gap between updates. The 100000 ms max delay lets
            // the fused provider batch updates for up to 100 seconds. The first fix is not held
            // back waiting for accuracy.
            return LocationRequest.Builder(
                priority, interValTime
            )
                .setWaitForAccurateLocation(false)
                .setMinUpdateIntervalMillis(
                    fastestInterval
                )
                .setMaxUpdateDelayMillis(100000)
                .build()
        }

        /**
         * Returns the platform ANDROID_ID string from secure settings; the result type allows
         * null.
         */
        fun getDeviceId(context: Context): String? {
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }

        /**
         * Reads the global developer-options setting and returns 1 when it is on. It falls back to
         * 0 when the setting is absent.
         */
        fun getIsDebuggingOptionOn(activity: AppCompatActivity): Int{
            return Settings.Secure.getInt(activity.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED , 0)
        }

        /**
         * Picks the label from substrings of baseUrl; a null baseUrl falls through to "Internal".
         * Any exception from setting the text is swallowed.
         */
        fun checkState(baseUrl: String?, txtState: TtTravelBoldTextView) {
            try {
                // Order matters: a URL containing both "od" and "qa" matches the "od" branch first
                // and shows Beta.
                if (baseUrl != null && baseUrl.contains("echasa")) {
                    txtState.text = "State: Odisha\nApp Version:1.3.4"
                } else if (baseUrl != null && baseUrl.contains("od")) {
                    txtState.text = "State: Beta\nApp Version:1.3.4"
                } else if (baseUrl != null && baseUrl.contains("qa")) {
                    txtState.text = "State: QA\nApp Version:1.3.4"
                } else {
                    txtState.text = "State: Internal\nApp Version:1.3.4"
                }
            } catch (e: Exception) {
            }
        }


        /**
         * These flags and ids are shared screen-to-screen state. Whoever sets them must reset
         * them, since nothing here clears them.
         */
        var isRefresh = false
        var SELECTED_VILLAGE_CODE = 0
        var TYPE_AADHAAR = "1"
        var TYPE_MOBILE = "2"
        var TYPE_EMAIL = "3"
        /**
         * The values 1 to 4 match the unUtillizeID, vacantID, cropID and harvestedID vals further
         * down.
         */
        var AREA_TYPE_UNUTILIZED = 1
        var AREA_TYPE_WASTE = 2
        var AREA_TYPE_CROP = 3
        var AREA_TYPE_HARVESTED = 4
        var SESSION_ID = 0
        var SURVEY_PENDING = 105
        @JvmStatic
        var APPROVED = 101
        var REJECTED = 102
        var UPLOAD_PENDING = 999
        @JvmStatic
        var UPLOADED = 103
        var REASSINED = 106
        var VERIFIED_PENDING = 105
        var SURVEY_NO = ""
        var SUB_SURVEY_NO = ""
        var isNearByPlotUpdated = false
        var isFromMyTaskFragment = false
        var isFromSurveyPending = false
        var isFromNaPlots = false
        var isVersionApiCall = false
        var isCallingApi = true

        /**
         * Returns true when Play services are NOT available, after showing a toast, and false when
         * the status is SUCCESS.
         */
        fun checkGooglePlayServices(context: Context?): Boolean {
            val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
            // A null context throws a NullPointerException here through the !! operator.
            val status: Int = googleApiAvailability.isGooglePlayServicesAvailable(context!!)
            return if (status != ConnectionResult.SUCCESS) {
                Toast.makeText(context, "Update Google Play services", Toast.LENGTH_LONG).show()
                true
            } else {
                // Google Play Services is available
                false
            }
        }

        /**
         * This is the provider name passed to KeyGenerator below, which selects the Android
         * keystore.
         */
        var AndroidKeyStore: String = "AndroidKeyStore"
        val cropID: Int = 3
        val vacantID: Int = 2
        val harvestedID: Int = 4
        val unUtillizeID: Int = 1

        /**
         * Used as the keystore alias when generating the AES key below.
         */
        var alls: String = "odisha"

        val targetSizeBytes: Int = 10

        var MaxHourTimeOut: Int = 48

        var MaxHourTimeOutPlayIntegrity: Int = 12

        var AUTOREFRESHSTAUSAPI: Int = 24

        var integrityTokeLogin: String = ""
        var projectnumber = 796523674822L
        /**
         * Every read of this property runs the generator again and returns a freshly generated key
         * under the alias in alls. The key material stays inside the keystore.
         */
        val secretKey: SecretKey
            get() {
                val keyGenerator: KeyGenerator =
                    KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, AndroidKeyStore)

                val parameterSpec: KeyGenParameterSpec =
                    KeyGenParameterSpec.Builder(
                        alls,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    ).run {
                        // GCM needs no block padding, which is why padding is set to NONE.
                        setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        build()
                    }

                keyGenerator.init(parameterSpec)
                return keyGenerator.generateKey()
            }

        /**
         * Runs the checks left to right and stops at the first one that reports root, then shows
         * the blocking dialog and returns true. Returns false only when every check comes back
         * negative.
         */
        fun checkRoot(context: AppCompatActivity): Boolean {
            val rootChecker = RootChecker(context, 25)
            return if ((rootChecker.isAnyPackageInstalled(ArrayList(Arrays.asList(*RootPaths.rootAppPackages))))
                || (rootChecker.isAnyPackageInstalled(ArrayList(Arrays.asList(*RootPaths.riskyAppPackages))))
                || (RootChecker.checkForBinary("su")) || (RootChecker.checkForDangerousProps())
                || (RootChecker.checkForRwPaths())
                || (Build.TAGS != null && Build.TAGS.contains("test-keys"))
                || (RootChecker.checkSuExists()) || (RootChecker.checkForRootNative())
                || (RootChecker.checkForBinary("magisk"))
            ) {
                showAlert(context)
                true
            } else if ((rootChecker.isAnyPackageInstalled(ArrayList(Arrays.asList(*RootPaths.rootAppPackages))))
                || (rootChecker.isAnyPackageInstalled(ArrayList(Arrays.asList(*RootPaths.riskyAppPackages))))
                || (RootChecker.checkForBinary("su")) || (RootChecker.checkForBinary("busybox"))
                || (RootChecker.checkForDangerousProps()) || (RootChecker.checkForRwPaths())
                || (Build.TAGS != null && Build.TAGS.contains("test-keys"))
                || (RootChecker.checkSuExists()) || (RootChecker.checkForRootNative())
                || (RootChecker.checkForBinary("magisk"))
            ) {
                showAlert(context)
                true
            } else {
                false
            }
        }

        /**
         * The dialog's OK button dismisses it and then finishes the activity that was passed in.
         */
        fun showAlert(context: AppCompatActivity?) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage("This application can't be run in rooted device!")
            builder.setPositiveButton("Ok") { dialogInterface, _ ->
                dialogInterface.dismiss()
                context?.finish()
            }
            builder.show()
        }

        var zeroArea = BigDecimal(0.0)
        val indiaLatLng = LatLng(20.2376, 84.2700)

        /**
         * Scans every installed application for two fixed package names and returns true if either
         * one is present. Any exception during the scan leaves the result false.
         */
        fun isHookedAppInstalled(context: Context): Boolean {
            var hooked = false
            try {
                val list = context.packageManager
                    .getInstalledApplications(PackageManager.GET_META_DATA)
                for (i in list) {
                    if (i.packageName == "de.robv.android.xposed.installer" || i.packageName == "com.saurik.substrate") {
                        hooked = true
                    }
                }
            } catch (e: java.lang.Exception) {
            }

            return hooked
        }

        var packageName: String = "com.syrizo.agristack"
        var authorizationStr: String = "Authorization"
        var languageStr: String = "language"
        var userIdStr: String = "userId"

        var live = 1
        var beta = 2
        var qaLocal = 103
        var internal = 100
        var qa = 101

        fun getErrorText(e: java.lang.Exception): String {

            // Expects a message that starts with a numeric code. For example, "-3: Network error"
            // loses its newlines and the ":…" suffix, leaving "-3", which maps to the network
            // text. A null or non-numeric message gives "Unknown Error", and so does any code not
            // listed.
            return e.message?.replace(
                "\n".toRegex(), "",
            )?.replace(":(.*)".toRegex(), "")?.toIntOrNull()?.let {
                // Only -1 to -17, -100 and 0 have dedicated text; every other parsed number falls
                // to the else branch.
                when (it) {
                    -1 -> {
                        "Integrity API is not available.\n\nThe Play Store version might be old, try updating it."
                    }
                    -2 -> {
                        "No Play Store app is found on device or not official version is installed.\n\nThis app can't work without Play Store."
                    }
                    -3 -> {
                        "No available network is found.\n\nPlease check your connection."
                    }
                    -4 -> {
                        "No Play Store account is found on device.\n\nTry logging into Play Store."
                    }
                    -5 -> {
                        "The calling app is not installed.\n\nThis shouldn't happen. If it does please open an issue on Github."
                    }
                    -6 -> {
                        "Play Services is not available or version is too old.\n\nTry installing or updating Google Play Services."
                    }
                    -7 -> {
                        "The calling app UID (user id) does not match the one from Package Manager.\n\nThis shouldn't happen. If it does please open an issue on Github."
                    }
                    -8 -> {
                        "This app has hit the 10k tests/day limit.\n\nTry again at midnight (12:00 PT)."
                    }
                    -9 -> {
                        "Binding to the service in the Play Store has failed.\n\nThis can be due to having an old Play Store version installed on the device."
                    }
                    -10 -> {
                        "Nonce length is too short.\nThis shouldn't happen. If it does please open an issue on Github."
                    }
                    -11 -> {
                        "Nonce length is too long.\nThis shouldn't happen. If it does please open an issue on Github."
                    }
                    -12 -> {
                        "Unknown internal Google server error."
                    }
                    -13 -> {
                        "Nonce is not encoded as a base64 web-safe no-wrap string.\n\nThis shouldn't happen. If it does please open an issue on Github."
                    }
                    -14 -> {
                        "The Play Store needs to be updated.\n\nTry updating Google Play Store."
                    }
                    -15 -> {
                        "Play Services needs to be updated.\n\nTry updating Google Play Services."
                    }
                    -16 -> {
                        "The provided cloud project number is invalid."
                    }
                    -17 -> {
                        "There was a transient error in the client device."
                    }
                    -100 -> {
                        "Unknown internal error."
                    }
                    0 -> {
                        "No error has occurred.\n\nIf you ever get this, congrats, I have no idea what it means."
                    }
                    else -> {
                        "Unknown Error"
                    }
                }
            } ?: "Unknown Error"
        }

        /**
         * Treats target as a closed ring, pairing each vertex with the next and the last with the
         * first. It returns the smallest distance from test to any edge, measured by
         * GeoUtils.distance.
         */
        fun findNearestPointDistance(test: LatLng, target: java.util.ArrayList<LatLng>?): Double? {
            var mindist = java.util.ArrayList<Double>()
            // A null target throws a NullPointerException through the !! operator.
            for (i in target!!.indices) {
                var A = target[i]
                // Wrap-around: for a list of 3 points, index 2 pairs with index 0, closing the
                // ring.
                var B = target[if (i + 1 >= target.size) 0 else i + 1]
                // A zero-length edge would make the projection denominator zero, so the distance
                // to the single point is used instead.
                if (A == B)
                    mindist.add(GeoUtils.distance(B, test))
                else {
                    val lat = Math.toRadians(test.latitude)
                    val lng = Math.toRadians(test.longitude)
                    val lat1 = Math.toRadians(A.latitude)
                    val lng1 = Math.toRadians(A.longitude)
                    val lat2 = Math.toRadians(B.latitude)
                    val lng2 = Math.toRadians(B.longitude)
                    val cosLat1 = Math.cos(lat1)
                    val latDiff = lat2 - lat1
                    // Longitude differences are scaled by the cosine of A's latitude to roughly
                    // correct for meridians converging. The computation stays in a flat local
                    // approximation.
                    val longDiff = (lng2 - lng1) * cosLat1
                    // Position of the projection of test on segment AB (0 = A, 1 = B)
                    val param = ((lng - lng1) * cosLat1 * longDiff + (lat - lat1) * latDiff) /
                            (longDiff * longDiff + latDiff * latDiff)
                    // Worked example: with A=(0,0), B=(0,2) and test=(1,1) in degrees, cos is 1
                    // and latDiff is 0, so param = (1·2)/(2·2) = 0.5. That lands inside the
                    // segment, and the projection point is (0,1). Values of 0 or below clamp to A,
                    // and values of 1 or above clamp to B.
                    if (param <= 0.0) {
                        mindist.add(GeoUtils.distance(test, A))
                    } else if (param >= 1.0) {
                        mindist.add(GeoUtils.distance(test, B))
                    } else {
                        // The foot point is interpolated on the raw degree values of A and B using
                        // the same param.
                        val xx = (B.latitude - A.latitude) * param + A.latitude
                        val yy = (B.longitude - A.longitude) * param + A.longitude
                        mindist.add(GeoUtils.distance(test, LatLng(xx, yy)))
                    }
                }
            }
            // An empty target leaves the list empty, and then 0.0 is returned instead of null.
            return if (!mindist.isEmpty())
                mindist.minOrNull()
            else
                0.0
        }

    }



}
