/*
 * Runs MainActivity's login screen against a local backend.Server. It checks a refused login and
 * an accepted one, a session the server expires, and refusals when developer options are on or the
 * build tags read test-keys. The server starts once per class, and its URL goes into the
 * agristack.baseUrl property before any test runs. Each test first asserts that
 * RetrofitBuilderNew.BASE_URL equals that URL. The helpers until and started let a test wait for
 * asynchronous work: until polls a condition and settles between polls, and started drains the
 * queue of requested activities.
 */
package com.syrizo.agristack

import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.api.RetrofitBuilderNew
import com.syrizo.agristack.data.viewmodel.LoginViewModel
import com.syrizo.agristack.data.viewmodelfactory.ViewmodelFactory
import com.syrizo.agristack.ui.activity.DashboardActivity
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.utils.Const
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast

/** The app against the stand-in backend (logins, an expired session) and on unsafe devices. */
@RunWith(RobolectricTestRunner::class)
class NetworkAndDeviceTest {

    companion object {
        private lateinit var server: backend.Server

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Port 0 lets the server take any free port, so the URL is always read back through
            // baseUrl() and never assumed.
            server = backend.Server.start(0)
            System.setProperty("agristack.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    @Before
    fun freshProcess() {
        Const.integrityTokeLogin = "" // held in memory only: a new process starts without it
        // If RetrofitBuilderNew.BASE_URL does not hold this class's server URL, the app's requests
        // would go to another address, so the whole test stops here.
        assertEquals("the app's client was built before this class set its base URL",
            server.baseUrl(), RetrofitBuilderNew.BASE_URL)
    }

    // ---------------------------------------------------------------- the network layer

    @Test
    fun aWrongPasswordShowsTheServersMessageAndAGoodLoginStoresTheTokenAndOpensTheDashboard() {
        val driver = loginScreen()
        logIn(driver, "9437000001", "Wrong@123")
        // The wait only checks that a toast appeared; the next line checks that its text is the
        // server's refusal message, and the empty token shows nothing was stored.
        driver.until("the refusal") { ShadowToast.shownToastCount() > 0 }
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast())
        assertEquals("", mPrefs.loginToken)

        logIn(driver, "9437000001", "Survey@123")
        driver.until("the dashboard") { driver.started() == DashboardActivity::class.java.name }
        assertTrue(mPrefs.loginToken.isNotEmpty())
        assertEquals(101, mPrefs.userId)
    }

    @Test
    fun anExpiredTokenSendsTheAppBackToMainActivityWithSessionOut() {
        val driver = loginScreen()
        logIn(driver, "9437000001", "Survey@123")
        driver.until("the dashboard") { driver.started() == DashboardActivity::class.java.name }
        assertFalse(mPrefs.sessionOut)

        // After expireSessions, the next authenticated call must make the app start MainActivity
        // and set sessionOut. Here that call is requestSeason on a LoginViewModel taken from the
        // activity's own ViewModelProvider.
        server.expireSessions()
        val activity = driver.activity as MainActivity
        ViewModelProvider(activity, ViewmodelFactory(activity))[LoginViewModel::class.java].requestSeason()
        driver.until("the restart") { driver.started() == MainActivity::class.java.name }
        assertTrue(mPrefs.sessionOut)
    }

    // ---------------------------------------------------------------- unsafe devices

    @Test
    fun developerOptionsAreRefusedAtMainActivityAndAtLogin() {
        val login = loginScreen() // switched on while the app is open
        // The setting is switched on after the login screen is already up, so the check made at
        // login must catch it, not only the one made at start.
        Settings.Secure.putInt(login.app.contentResolver, "development_settings_enabled", 1)
        logIn(login, "9437000001", "Survey@123")
        login.settle(3)
        assertTrue(login.visibleTexts().contains(login.app.getString(R.string.disable_developer_option)))
        // Staying on logInFragment with an empty token shows the login was not completed.
        assertEquals(R.id.logInFragment, destination(login, R.id.nav_host_fragment_signup)?.id)
        assertEquals("", mPrefs.loginToken)

        // A fresh launch with the setting still on must show the refusal text and leave the
        // sign-up host with no current destination.
        val start = AppDriver().launch()
        assertNull(destination(start, R.id.nav_host_fragment_signup))
        assertTrue(start.visibleTexts().contains(start.app.getString(R.string.disable_developer_option)))
    }

    @Test
    fun aRootedDeviceIsRefusedAtTheDashboard() {
        // With Build.TAGS set to test-keys, the dashboard must show the rooted-device message and
        // its nav host must have no destination.
        ShadowBuild.setTags("test-keys")
        val driver = AppDriver()
        driver.start(Intent(driver.app, DashboardActivity::class.java))
        assertNull(destination(driver, R.id.nav_host_fragment_dashboard))
        assertTrue(driver.visibleTexts().contains("This application can't be run in rooted device!"))
    }

    // ---------------------------------------------------------------- helpers

    private fun loginScreen(): AppDriver {
        // login_type is written before the activity starts. The message_key extra isChangePassword
        // brings MainActivity to logInFragment, as the developer-options test asserts.
        mPrefs.login_type = "SURVEYOR"
        val driver = AppDriver()
        return driver.start(Intent(driver.app, MainActivity::class.java).putExtra("message_key", "isChangePassword"))
    }

    private fun logIn(driver: AppDriver, mobile: String, password: String) {
        driver.type(R.id.edtMobileNumber, mobile).type(R.id.edtPassword, password).tap(R.id.btnLogIn)
    }

    /**
     * The cast throws if the host id holds no fragment, so a null result means the host exists but
     * has nothing on its back stack.
     */
    private fun destination(driver: AppDriver, host: Int): NavDestination? =
        ((driver.activity as AppCompatActivity).supportFragmentManager.findFragmentById(host) as NavHostFragment)
            .navController.currentDestination

    /** The class of the activity the app asked for last since the previous look, if any. */
    private fun AppDriver.started(): String? {
        var last: Intent? = null
        // Keeps reading nextStartedActivity until it returns null, so one call empties the queue.
        // For example, MainActivity then DashboardActivity queued gives DashboardActivity, and the
        // next call gives null.
        while (true) last = shadowOf(app).nextStartedActivity ?: break
        return last?.component?.className
    }

    private fun AppDriver.until(what: String, done: () -> Boolean) {
        // Polls at most 300 times with settle(1) in between. On failure the error carries the
        // visible texts and the last toast, to show where the app stopped.
        repeat(300) { if (done()) return; settle(1) }
        throw AssertionError("no $what; shown: ${visibleTexts()}; toast: ${ShadowToast.getTextOfLatestToast()}")
    }
}
