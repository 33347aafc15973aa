/*
 * Drives the app from launch to language selection, and from a chosen language to the welcome
 * screen, checking navigation destinations, stored preferences and the text on screen. The first
 * test follows the activity the splash requests. The second starts LanguageSelectionActivity
 * directly with the same fromSplash extra, then starts by hand the single activity the choice
 * requests.
 */
package com.syrizo.agristack

import android.content.Intent
import android.content.res.Configuration
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.ui.activity.LanguageSelectionActivity
import com.syrizo.agristack.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LaunchAndLanguageTest {

    @Test
    fun freshInstallPassesTheDeviceCheckAndReachesLanguageSelectionThroughTheSplash() {
        val driver = AppDriver().launch()
        assertEquals(R.id.splashFragment, (driver.activity as MainActivity).navController.currentDestination?.id)

        // followStartedActivity must return true here, so by this point the splash has to have
        // asked for its next activity.
        driver.settle(3)
        assertTrue(driver.followStartedActivity())
        assertTrue(driver.activity is LanguageSelectionActivity)
        assertEquals("fromSplash", driver.activity.intent.getStringExtra("fromSplash"))
    }

    @Test
    fun choosingALanguageStoresItAndRestartsAtTheWelcomeScreenInThatLanguage() {
        val driver = AppDriver()
        driver.start(Intent(driver.app, LanguageSelectionActivity::class.java).putExtra("fromSplash", "fromSplash"))
        driver.settle(2)

        driver.tap(driver.app.getString(R.string.hindi)).tap(R.id.btn_nextLang)
        assertEquals("hi", mPrefs.selectedLang)

        // The welcome screen is started once
        val started = shadowOf(driver.app).nextStartedActivity
        // The queue must be empty after taking the first intent; a second entry would mean the
        // choice launched the welcome screen twice.
        assertNull(shadowOf(driver.app).nextStartedActivity)
        driver.start(started)
        val main = driver.activity as MainActivity
        assertEquals(R.id.signUpFragment, main.navController.currentDestination?.id)
        // The label is resolved under both locales and must differ, so finding the Hindi text on
        // screen cannot be an English string matching by chance.
        val hindi = driver.app.createConfigurationContext(Configuration().apply { setLocale(Locale("hi")) })
        val english = driver.app.createConfigurationContext(Configuration().apply { setLocale(Locale("en")) })
        val label = hindi.getString(R.string.label_become_a_surveyor)
        assertNotEquals(english.getString(R.string.label_become_a_surveyor), label)
        assertTrue(driver.visibleTexts().contains(label))
    }
}
