/*
 * Robolectric tests of CrashProcessHelper: process info built from a name and pid, loggability and
 * the log calls read back through ShadowLog, and the filter over ActivityManager's running
 * processes. As the asserts show, a level below INFO counts as loggable only after
 * ShadowLog.setLoggable for the tag.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashProcessHelperTest {
    private val tag = "FirebaseCrashlytics"

    /**
     * Level and message pairs for the tag, so each assert checks both.
     */
    private fun logged() = ShadowLog.getLogsForTag(tag).map { it.type to it.msg }

    @Test fun buildProcessInfo() = CrashProcessHelper.buildProcessInfo("app:sync", 7).run {
        // A bare build gives importance 0 and a process that is not the default one.
        assertEquals(listOf("app:sync", 7, 0, false), listOf(processName, pid, importance, isDefaultProcess))
    }

    @Test fun isLoggable() {
        assertTrue(CrashProcessHelper.isLoggable(Log.INFO))
        assertFalse(CrashProcessHelper.isLoggable(Log.DEBUG))
        ShadowLog.setLoggable(tag, Log.DEBUG)
        assertTrue(CrashProcessHelper.isLoggable(Log.DEBUG))
    }

    @Test fun logWarning() {
        val e = IllegalStateException("x")
        CrashProcessHelper.logWarning("warned", e)
        assertEquals(listOf(Log.WARN to "warned"), logged())
        // The exception is passed on as the same instance, not as a copy or a message.
        assertTrue(ShadowLog.getLogsForTag(tag)[0].throwable === e)
    }

    @Test fun logVerbose() {
        // Dropped, since VERBOSE is not yet loggable for the tag.
        CrashProcessHelper.logVerbose("hidden")
        ShadowLog.setLoggable(tag, Log.VERBOSE)
        CrashProcessHelper.logVerbose("shown")
        assertEquals(listOf(Log.VERBOSE to "shown"), logged())
    }

    @Test fun logDebug() {
        CrashProcessHelper.logDebug("hidden")
        ShadowLog.setLoggable(tag, Log.DEBUG)
        CrashProcessHelper.logDebug("shown")
        assertEquals(listOf(Log.DEBUG to "shown"), logged())
    }

    @Test fun getProcessesWithSameUid() {
        val context = RuntimeEnvironment.getApplication()
        val info = context.applicationInfo
        // RunningAppProcessInfo takes no uid in its constructor, so it is set afterwards.
        fun process(name: String, pid: Int, uid: Int) = ActivityManager.RunningAppProcessInfo(name, pid, null).also { it.uid = uid }
        shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(
            listOf(process(info.processName, 1, info.uid), process("${info.processName}:sync", 2, info.uid), process("other", 3, info.uid + 1)))
        val processes = CrashProcessHelper.getProcessesWithSameUid(context)
        // The process with another uid is dropped; of the two left, only the one named like the
        // app's process is the default, and their order is kept.
        assertEquals(listOf(info.processName to true, "${info.processName}:sync" to false), processes.map { it.processName to it.isDefaultProcess })
    }
}
