/*
 * Checks that ExecutorTask.call returns null whether off or on, and that only when on does the
 * host run one task, after which it holds the provider's settings.
 */
package app.util

import core.SegmentResponseObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import settings.FeatureFlags
import settings.SessionSettings
import settings.Settings
import settings.SettingsProvider

class ExecutorTaskTest {
    private val settings = Settings(0L, SessionSettings(8), FeatureFlags(true, false, false), 10.0, 1.2, 60)
    private var runs = 0
    /**
     * The host is built from a lambda that counts each task it gets and runs it at once on the
     * test thread, so its effect shows right after call.
     */
    private val host = SegmentResponseObserver { runs++; it.run() }

    @Test fun call() {
        assertNull(ExecutorTask(false, host, SettingsProvider { settings }).call())
        assertEquals(0, runs)
        assertNull(host.settings)
        // Enabled: the host loads its settings on its own executor; the call still returns null.
        assertNull(ExecutorTask(true, host, SettingsProvider { settings }).call())
        assertEquals(1, runs)
        assertSame(settings, host.settings)
    }
}
