/*
 * Wraps Android logging under the FirebaseCrashlytics tag and turns running-process data into
 * ProcessInfo values by setting fields on an r_2 instance and returning h(). The process listing
 * reads the ActivityManager, keeps only entries that share the app's uid, and marks the entry
 * whose name matches the app's own process.
 */
package app.process

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import com.google.firebase.messaging.r_2
import viewbinding.ProcessInfo

object CrashProcessHelper {
    @JvmStatic
    fun buildProcessInfo(processName: String, pid: Int, importance: Int = 0): ProcessInfo {
        val builder = r_2()
        builder.a = processName
        builder.c = pid
        builder.d = importance
        builder.b = false
        return builder.h()
    }

    fun isLoggable(i: Int): Boolean {
        // Levels 4 and up (INFO, WARN, ERROR) always pass, while VERBOSE (2) and DEBUG (3) pass
        // only if the tag's level allows them, so logWarning always writes but logVerbose and
        // logDebug may stay silent.
        return 4 <= i || Log.isLoggable("FirebaseCrashlytics", i)
    }

    fun logWarning(str: String?, e: Exception?) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, e)
        }
    }

    fun logVerbose(str: String?) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, null as Throwable?)
        }
    }

    fun logDebug(str: String?) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, null as Throwable?)
        }
    }

    @JvmStatic
    fun getProcessesWithSameUid(context: Context): ArrayList<ProcessInfo> {
        val applicationInfo = context.applicationInfo
        val i = applicationInfo.uid
        val processName = applicationInfo.processName
        val activityManager =
            context.getSystemService("activity") as? ActivityManager

        // If the ActivityManager is missing or the process list is null, the result is an empty
        // list and no error is raised.
        val runningProcesses =
            (activityManager?.runningAppProcesses ?: emptyList())

        val processListWithSameUid =
            runningProcesses.filterNotNullTo(mutableListOf()).filter { it.uid == i }

        return ArrayList(processListWithSameUid.map {
            val builder = r_2()
            // An entry with no process name aborts the whole call with a NullPointerException; it
            // is not skipped.
            builder.a = it.processName ?: throw NullPointerException("Null processName")
            builder.c = it.pid
            builder.d = it.importance
            // This is true only for the entry named exactly like the application's processName,
            // whereas buildProcessInfo always sets false.
            builder.b = it.processName == processName
            builder.h()
        })
    }
}
