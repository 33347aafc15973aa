/*
 * Checks that the savedStateRegistry property of a SavedStateOwner reads getSavedStateRegistry,
 * and that a new LifecycleRegistry starts INITIALIZED.
 */
package app.savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertSame
import org.junit.Test

class SavedStateOwnerTest {
    @Test fun getSavedStateRegistry() {
        val registry = StateRegistry()
        val owner = object : SavedStateOwner {
            // createUnsafe skips LifecycleRegistry's main-thread check.
            override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
            override fun getSavedStateRegistry() = registry
        }
        assertSame(registry, owner.savedStateRegistry)
        assertSame(Lifecycle.State.INITIALIZED, owner.lifecycle.currentState)
    }
}
