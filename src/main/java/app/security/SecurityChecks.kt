/*
 * Shows a warning dialog that cannot be dismissed and runs a fixed sequence of device heuristics
 * that returns true as soon as one matches. The checks cover developer settings, emulator build
 * values, root files, listed packages, an attached tracer, the adb daemon state and a recently
 * written APK, and isPackageInstalled backs the package checks.
 */
package app.security

import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import com.syrizo.agristack.R
import java.io.File

object SecurityChecks {

    fun showWarningDialog(context: Context, message: String) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle("Warning!")
        alertDialog.setIcon(context.resources.getDrawable(R.drawable.baseline_warning_amber_24))
        alertDialog.setMessage(message)
        // Because cancelable is false, back presses and outside touches do not close the dialog.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Cheap settings and Build reads run first, so package enumeration, file reads and the spawned
     * getprop process run only if nothing earlier matched.
     */
    fun isDeviceUnsafe(context: Context): Boolean {
        //Developer settings and USB debugging check
        if (Settings.Secure.getInt(
                context.contentResolver,
                "development_settings_enabled",
                0
            ) == 1 || Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.ADB_ENABLED,
                0
            ) == 1
        ) {
            return true
        }

        //Emulator detection Block
        if (Build.FINGERPRINT.startsWith("generic")) return true
        if (Build.MODEL.contains("Emulator")) return true
        if (Build.MODEL.contains("Android SDK built for x86")) return true
        if (Build.MANUFACTURER.contains("Genymotion")) return true
        // Brand and device must both start with generic, while the fingerprint check above is
        // enough on its own.
        if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) return true
        if ("google_sdk" == Build.PRODUCT) return true

        //Rooted device check
        val paths = arrayOf(
            "/system/bin/su",
            "/system/xbin/su",
            "/sbin/su",
            "/system/sd/xbin/su",
            "/system/app/Superuser.apk",
            "/system/app/SuperSU.apk",
            "/system/bin/.ext/.su",
            "/system/usr/we-need-root",
            "/system/xbin/mu"
        )
        for (path in paths) {
            // Only existence is tested, so any file at one of these paths counts, whatever it
            // contains.
            if (File(path).exists()) return true
        }

        //Cloned or blacklisted app detection
        val blacklistedApps = listOf("com.lbe.parallel", "com.example.hacker")
        val packages = context.packageManager.getInstalledApplications(0)
        for (pkg in packages) {
            if (blacklistedApps.contains(pkg.packageName)) {
                return true
            }
        }

        //Attached debugger check
        val tracerPid = File("/proc/${Process.myPid()}/status").readLines()
            .firstOrNull { it.startsWith("TracerPid:") }
            ?.split(":")
            ?.get(1)
            ?.trim()
            ?.toIntOrNull() ?: 0

        if (tracerPid > 0) {
            return true
        }

        // Installed tool packages check
        if (isPackageInstalled(context,"moe.shizuku.privileged.api") || isPackageInstalled(context,"com.locationchanger") || isPackageInstalled(context,"com.android.geto") || isPackageInstalled(context,"in.sunilpaulmathew.ashell") || isPackageInstalled(context,"com.android.geto.debug")) {
            return true
        }

        //ADB daemon running check
        val isUsbConnected = try {
            // Output that contains "running" counts as connected, and any exception while starting
            // or reading the command is treated as not connected.
            val process = Runtime.getRuntime().exec("getprop init.svc.adbd")
            try {
                process.inputStream.bufferedReader()
                    .use { it.readText().contains("running") }
            } finally {
                // The child process is destroyed even if reading fails.
                process.destroy()
            }
        } catch (e: Exception) {
            false
        }
        if (isUsbConnected) return true

        //Recently modified APK check
        val lastModifiedFile = File("/data/app/com.syrizo.agristack-1/base.apk").lastModified()
        // lastModified returns 0 for a missing file, which makes the difference huge, so this
        // check fires only if the APK at this fixed path was written within the last 60000 ms (60
        // s).
        if (System.currentTimeMillis() - lastModifiedFile < 60000) {
            return true
        }

        return false
    }


    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        val packageManager: PackageManager = context.packageManager
        return try {
            // Only NameNotFoundException means the package is not installed, and the returned info
            // is discarded.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
