/*
 * Walks MainActivity's sign-up, login and password screens against a local backend.Server started
 * once per class, with its URL put in the agristack.baseUrl property. Every test starts
 * MainActivity at the welcome screen through welcome or loginAs, then types into and taps views by
 * id. It checks the navigation destination in the sign-up host, stored preferences, row counts and
 * toasts. Asynchronous server round trips are awaited with until, and requested activities are
 * read with started. Registration reads each OTP back from the server by channel and recipient.
 */
package com.syrizo.agristack.ui.main.fragment.auth

import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.syrizo.agristack.AppDriver
import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.ui.activity.DashboardActivity
import com.syrizo.agristack.ui.activity.MainActivity
import com.syrizo.agristack.ui.database.MainDatabase
import com.syrizo.agristack.utils.Const
import `in`.aabhasjindal.otptextview.OtpTextView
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
import org.robolectric.shadows.ShadowToast

/** The sign-up, login and password screens of MainActivity against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SignUpAndLoginTest {

    companion object {
        private lateinit var server: backend.Server

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Port 0 lets the server take any free port, so the URL is always read back through
            // baseUrl().
            server = backend.Server.start(0)
            System.setProperty("agristack.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    @Before
    fun freshProcess() {
        Const.integrityTokeLogin = "" // held in memory only: a new process starts without it
    }

    @Test
    fun theWelcomeScreenLeadsToRegistrationOrToTheLoginOfTheChosenRole() {
        val driver = welcome()
        // This single tap must both navigate to nameFragment and store login_type SURVEYOR.
        driver.tap(driver.app.getString(R.string.label_become_a_surveyor))
        assertEquals(R.id.nameFragment, destination(driver))
        assertEquals("SURVEYOR", mPrefs.login_type)

        // A new driver starts a fresh MainActivity at the welcome screen, so this path does not
        // depend on the one before it.
        val login = welcome()
        login.tap(login.app.getString(R.string.label_log_in))
        assertEquals(R.id.surveyorFarmerSignUpFragment, destination(login))
        login.tap(R.id.cardSignUpVerifier)
        assertEquals(R.id.logInFragment, destination(login))
        assertEquals("VERIFIER", mPrefs.login_type)
    }

    @Test
    fun aSurveyorLogsInDownloadsTheMasterDataAndPlotsAndReachesTheDashboard() {
        val driver = loginAs(R.id.cardSignUpSurveyor)
        logIn(driver, "9437000001", "Survey@123")
        driver.until("the dashboard") { driver.started() == DashboardActivity::class.java.name }
        // After a surveyor login, every master-data table must hold rows and AllPlotDetail must
        // hold exactly 6 plots.
        for (table in listOf("UnitName", "BankName", "CropType", "UnitType", "NAType", "CurrentSeason", "CropStatus", "Year", "IrrigationSource", "CropSurveyConfigBySurveyor"))
            assertTrue("$table is empty", count(table) > 0)
        assertEquals(6, count("AllPlotDetail"))

        // started() only reads the request; the dashboard is started by hand to check it opens on
        // homeDashBoardFragment.
        driver.start(Intent(driver.app, DashboardActivity::class.java))
        val home = (driver.activity as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
        assertEquals(R.id.homeDashBoardFragment, home.navController.currentDestination?.id)
    }

    @Test
    fun aLoggedInUserLogsInAgainOfflineWithTheSameCredentialsOnly() {
        // The first login runs online and stores this account, so the offline login below has
        // credentials to compare against.
        val first = loginAs(R.id.cardSignUpSurveyor)
        logIn(first, "9437000001", "Survey@123")
        first.until("the dashboard") { first.started() == DashboardActivity::class.java.name }

        val offline = loginAs(R.id.cardSignUpSurveyor)
        // With no active network, logging in with a different account is refused by toast, and
        // only the earlier account gets through.
        shadowOf(offline.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        logIn(offline, "9437000002", "Verify@123")
        assertEquals("Please Login with previous user or clean data from app info", ShadowToast.getTextOfLatestToast())
        logIn(offline, "9437000001", "Survey@123")
        // No wait is used: the offline login has to request the dashboard at once.
        assertEquals(DashboardActivity::class.java.name, offline.started())
    }

    @Test
    fun anAccountInUseOnAnotherPhoneIsMovedToThisOneOnRequest() {
        // The verifier logged in on another phone first.
        val other = loginAs(R.id.cardSignUpVerifier)
        // The first login runs under this ANDROID_ID value.
        Settings.Secure.putString(other.app.contentResolver, Settings.Secure.ANDROID_ID, "0a1b2c3d4e5f6071")
        logIn(other, "9437000002", "Verify@123")
        other.until("the dashboard") { other.started() == DashboardActivity::class.java.name }

        // This phone: a new install.
        mPrefs.setAlreadyLogin(false)
        Const.integrityTokeLogin = ""
        val driver = loginAs(R.id.cardSignUpVerifier)
        logIn(driver, "9437000002", "Verify@123")
        driver.until("the changed-device dialog") { driver.dialog() != null }
        assertTrue(driver.visibleTexts().contains("This account is in use on another device. Send a login request to use it on this device."))
        // Once the server accepts the request and the toast shows, the same login button is tapped
        // again without retyping, and it must reach the dashboard.
        driver.tap("Login request")
        driver.until("the answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This device is now linked to your account. Please log in again.", ShadowToast.getTextOfLatestToast())

        driver.tap(R.id.btnLogIn)
        driver.until("the dashboard") { driver.started() == DashboardActivity::class.java.name }
    }

    @Test
    fun aPasswordNeverChangedMustBeChangedBeforeTheNextLogin() {
        val driver = loginAs(R.id.cardSignUpSurveyor)
        logIn(driver, "9437000004", "Temp@1234")
        // Temp@1234 is this account's initial password, and the login must stop at the
        // password-change screen instead of the dashboard.
        driver.until("the password change") { destination(driver) == R.id.chnagePasswordFragment2 }

        // The new password must then work for a normal login that reaches the dashboard.
        driver.type(R.id.edtOldPassword, "Temp@1234").type(R.id.edtNewPassword, "Field@2024").type(R.id.edtConfirmNewPassword, "Field@2024")
        driver.tap(R.id.btnSubmit)
        driver.until("the login screen") { destination(driver) == R.id.logInFragment }
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast())

        logIn(driver, "9437000004", "Field@2024")
        driver.until("the dashboard") { driver.started() == DashboardActivity::class.java.name }
    }

    @Test
    fun aForgottenPasswordIsResetForARegisteredNumberOnlyAndClearsTheStoredLoginAndPlots() {
        val officer = loginAs(R.id.cardSignUpInspection)
        // The inspection login leaves isLogin set and SurveyDetail rows stored, and the reset
        // below must clear both.
        logIn(officer, "9437000003", "Inspect@123")
        officer.until("the dashboard") { officer.started() == DashboardActivity::class.java.name }
        assertTrue(mPrefs.isLogin)
        assertTrue(count("SurveyDetail") > 0)

        val driver = loginAs(R.id.cardSignUpInspection)
        driver.tap(driver.app.getString(R.string.label_forgot_password))
        assertEquals(R.id.forgotPasswordFragment, destination(driver))
        // The forgot-password screen reuses the edtMobileNumber and btnLogIn ids.
        driver.type(R.id.edtMobileNumber, "9437999999").tap(R.id.btnLogIn)
        driver.until("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Mobile number is not registered", ShadowToast.getTextOfLatestToast())
        // An unregistered number shows the refusal and leaves the user on the forgot-password
        // screen.
        assertEquals(R.id.forgotPasswordFragment, destination(driver))

        driver.type(R.id.edtMobileNumber, "9437000003").tap(R.id.btnLogIn)
        driver.until("the login screen") { destination(driver) == R.id.logInFragment }
        // A registered number returns to logInFragment with the success text, clears isLogin and
        // empties both SurveyDetail and AllPlotDetail.
        assertEquals(driver.app.getString(R.string.forgot_pass_success_msg), ShadowToast.getTextOfLatestToast())
        assertFalse(mPrefs.isLogin)
        assertEquals(0, count("SurveyDetail"))
        assertEquals(0, count("AllPlotDetail"))
    }

    @Test
    fun aFarmerSignsInAndReachesTheFarmerHome() {
        val driver = loginAs(R.id.cardSignUpFarmer)
        // The farmer card leads to its own login fragment with a user name field, not
        // edtMobileNumber.
        assertEquals(R.id.farmerLoginFrament, destination(driver))
        driver.type(R.id.edtUserName, "Ramesh").type(R.id.edtPassword, "Farm@123").tap(R.id.btnLogIn)
        // login_type is read right after the tap, with no wait, and must be Farmer.
        assertEquals("Farmer", mPrefs.login_type)

        // The requested activity is followed so the farmer home destination can be checked in the
        // dashboard host.
        assertTrue(driver.followStartedActivity())
        val home = (driver.activity as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
        assertEquals(R.id.farmerTypeHomeDashBoardFragment2, home.navController.currentDestination?.id)
    }

    @Test
    fun theLoginScreenRefusesANineDigitMobileNumberAndAShortPasswordWithoutAskingTheServer() {
        val driver = loginAs(R.id.cardSignUpSurveyor)
        // The mobile number has nine digits and the password six characters, and each must show
        // its own validation text.
        logIn(driver, "943700000", "Survey@123")
        assertTrue(driver.visibleTexts().contains(driver.app.getString(R.string.please_enter_valid_mobile_number)))
        logIn(driver, "9437000001", "Sur@12")
        assertTrue(driver.visibleTexts().contains(driver.app.getString(R.string.please_enter_valid_password)))
        // After settling, the token is still empty and the screen is unchanged, so neither attempt
        // completed a login.
        driver.settle(2)
        assertEquals("", mPrefs.loginToken)
        assertEquals(R.id.logInFragment, destination(driver))
    }

    @Test
    fun aLoginWhoseMasterDataDownloadFailsStaysOnTheLoginScreen() {
        // breakPath makes the server fail the crop-list path. The finally block passes null to
        // restore it, so later tests in this class get a working server.
        server.breakPath("admin/crop/mobile/getCropList")
        try {
            val driver = loginAs(R.id.cardSignUpSurveyor)
            logIn(driver, "9437000001", "Survey@123")
            driver.until("the failure") { ShadowToast.getTextOfLatestToast() != null }
            // The extra settle leaves time for any late navigation before checking that no
            // activity was requested, alreadyLogin is still false and the screen stays on
            // logInFragment.
            driver.settle(3)
            assertEquals("something went wrong please try again late", ShadowToast.getTextOfLatestToast())
            assertNull(driver.started())
            assertFalse(mPrefs.alreadyLogin)
            assertEquals(R.id.logInFragment, destination(driver))
        } finally {
            server.breakPath(null)
        }
    }

    @Test
    fun aNewSurveyorRegistersThroughEveryScreenAndLogsIn() {
        val driver = welcome()
        driver.tap(driver.app.getString(R.string.label_become_a_surveyor))
        driver.type(R.id.edtLastName, "Sunita").type(R.id.edtName, "Behera").tap(R.id.btnNext)
        driver.type(R.id.edtMobileNo, "9437123456").tap(R.id.btnNext)
        // The OTP is read from the server for the MOBILE channel and this number, so it matches
        // the code issued for this request.
        enterOtp(driver) { server.lastOtp("MOBILE", "9437123456") }
        assertEquals(R.id.emailFragment, destination(driver))
        driver.type(R.id.edtEmailId, "sunita@example.org").tap(R.id.btnNext)
        enterOtp(driver) { server.lastOtp("EMAIL", "sunita@example.org") }
        assertEquals(R.id.manuallyAdharCardFragment, destination(driver))
        driver.type(R.id.edtAdharNo, "798765432108").tap(R.id.btnNext)
        // The Aadhaar step's OTP is also looked up under MOBILE, keyed by the Aadhaar number.
        enterOtp(driver) { server.lastOtp("MOBILE", "798765432108") }
        assertEquals(R.id.createPasswordFragment, destination(driver))
        driver.type(R.id.edtPassword, "Field@2025").type(R.id.edtConfirmPassword, "Field@2025").tap(R.id.btnNext)
        assertEquals(R.id.permanentAddressFragment, destination(driver))
        address(driver, "Khordha", "Bhubaneswar", "Daruthenga", "Chandaka")
        // Back on the home address, another district picked there replaces the one saved before
        assertEquals(R.id.surveyAddressFragment, destination(driver))
        driver.tap(R.id.btnBack)
        assertEquals(R.id.permanentAddressFragment, destination(driver))
        // The stored codes asserted below must follow the address chosen last on each screen, not
        // the first permanent address.
        address(driver, "Puri", "Puri Sadar", "Chandanpur", "Chandanpur")
        assertEquals(R.id.surveyAddressFragment, destination(driver))
        address(driver, "Khordha", "Bhubaneswar", "Daruthenga", "Daruthenga")
        assertEquals(R.id.bankDetailFragment, destination(driver))
        assertEquals(346, mPrefs.districtCode)
        assertEquals(410101, mPrefs.villageCode)
        assertEquals(400101, mPrefs.surveyVillageCode)

        // A bank name typed without picking it from the list is refused
        driver.type(R.id.edtBankName, "State Bank of India").type(R.id.edtBranchCode, "1234")
            .type(R.id.edtIFSCCode, "SBIN1001234").type(R.id.edtAccountNumber, "301122334455")
        driver.tap(R.id.checkBoxIsAvailable)
        driver.tap(R.id.btnCompleteRegistration)
        assertTrue(driver.visibleTexts().contains(driver.app.getString(R.string.please_select_bank_name)))
        // choose picks the entry from the list; typed text alone was refused above.
        driver.choose(R.id.edtBankName, "State Bank of India")
        driver.tap(R.id.btnCompleteRegistration)
        // IFSC codes have 0 as their fifth character. SBIN1001234 differs from the accepted
        // SBIN0001234 only there, and it gets the IFSC error.
        assertTrue(driver.visibleTexts().contains(driver.app.getString(R.string.please_enter_valid_ifsc_code)))
        driver.type(R.id.edtIFSCCode, "SBIN0001234").tap(R.id.btnCompleteRegistration)
        driver.until("the end of the registration") { destination(driver) == R.id.registrationCompleteFragment }

        // btnOkay returns to the login screen, where the new account must log in with the password
        // it created.
        driver.tap(R.id.btnOkay)
        logIn(driver, "9437123456", "Field@2025")
        driver.until("the dashboard") { driver.started() == DashboardActivity::class.java.name }
    }

    @Test
    fun registrationRefusesARegisteredMobileNumberAndAWrongOtp() {
        val driver = welcome()
        driver.tap(driver.app.getString(R.string.label_become_a_surveyor))
        driver.type(R.id.edtLastName, "Ravi").type(R.id.edtName, "Nayak").tap(R.id.btnNext)
        // 9437000002 is the verifier account used by other tests, so registration must refuse it
        // and stay on mobileNoFragment.
        driver.type(R.id.edtMobileNo, "9437000002").tap(R.id.btnNext)
        driver.until("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(driver.app.getString(R.string.mobile_number_alredy_exist), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.mobileNoFragment, destination(driver))

        driver.type(R.id.edtMobileNo, "9437654321").tap(R.id.btnNext)
        // A typed OTP of 000000 must show Invalid OTP and keep the user on the OTP screen.
        enterOtp(driver) { "000000" }
        driver.settle(2)
        assertTrue(driver.visibleTexts().contains("Invalid OTP"))
        assertEquals(R.id.OTPFragment, destination(driver))
    }

    // ---------------------------------------------------------------- helpers

    private fun address(driver: AppDriver, district: String, block: String, gramPanchayat: String, village: String) {
        driver.choose(R.id.districtAutoCompleteView, district).choose(R.id.blockAutoCompleteView, block)
            .choose(R.id.gpAutoCompleteView, gramPanchayat).choose(R.id.villageAutoCompleteView, village).tap(R.id.btnNext)
    }

    private fun welcome(): AppDriver {
        val driver = AppDriver()
        // The message_key extra isLogin opens MainActivity at the welcome screen whose buttons
        // these tests tap.
        return driver.start(Intent(driver.app, MainActivity::class.java).putExtra("message_key", "isLogin"))
    }

    private fun loginAs(card: Int): AppDriver {
        val driver = welcome()
        driver.tap(driver.app.getString(R.string.label_log_in)).tap(card)
        return driver
    }

    private fun logIn(driver: AppDriver, mobile: String, password: String) {
        driver.type(R.id.edtMobileNumber, mobile).type(R.id.edtPassword, password).tap(R.id.btnLogIn)
    }

    /** Types the OTP that [otp] gives once the OTP screen shows (the one the phone received). */
    private fun enterOtp(driver: AppDriver, otp: () -> String?) {
        driver.until("the OTP screen") { destination(driver) == R.id.OTPFragment }
        // The OTP is set straight on the OtpTextView, and then Next is tapped and the app is given
        // two seconds to answer.
        driver.activity.findViewById<OtpTextView>(R.id.otpView).setOTP(otp())
        driver.tap(R.id.btnNext)
        driver.settle(2)
    }

    /**
     * use closes the cursor. moveToFirst is needed before reading, and count(*) returns one row
     * even for an empty table.
     */
    private fun count(table: String): Int =
        MainDatabase.myDataBase.rawQuery("SELECT count(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    /**
     * The cast throws if nav_host_fragment_signup holds no fragment; the result is null only when
     * the host has no current destination.
     */
    private fun destination(driver: AppDriver): Int? =
        ((driver.activity as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_signup) as NavHostFragment)
            .navController.currentDestination?.id

    /** The class of the activity the app asked for last since the previous look, if any. */
    private fun AppDriver.started(): String? {
        var last: Intent? = null
        // Reads nextStartedActivity until it is null, keeping the last one, so each call empties
        // the queue of requested activities.
        while (true) last = shadowOf(app).nextStartedActivity ?: break
        return last?.component?.className
    }

    private fun AppDriver.until(what: String, done: () -> Boolean) {
        // Polls at most 120 times with settle(1) in between. The error lists the visible texts and
        // the last toast, to show where the flow stalled.
        repeat(120) { if (done()) return; settle(1) }
        throw AssertionError("no $what; shown: ${visibleTexts()}; toast: ${ShadowToast.getTextOfLatestToast()}")
    }
}
