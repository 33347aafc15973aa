/*
 * Drives the app under Robolectric through an AppDriver against a backend.Server that is started
 * once for the class on a free port. Its base URL is published as a system property before any
 * test starts an activity. Most tests build a fresh driver through signInAs and farmerHome, which
 * walk the language screen, the log-in choice and the farmer credentials to the farmer home
 * destination. They then tap texts or views and check the navigation controller's current
 * destination or the texts on screen. Two tests start single activities directly, and the last
 * signs in as a surveyor to reach the segment list.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.syrizo.agristack.AppDriver
import com.syrizo.agristack.R
import com.syrizo.agristack.ui.activity.DashboardActivity
import com.syrizo.agristack.ui.activity.FarmerDashboardActivity
import com.syrizo.agristack.ui.activity.LanguageSelectionActivity
import com.syrizo.agristack.ui.activity.UserAccountActivity
import com.syrizo.agristack.ui.main.fragment.dashboard.HomeDashBoardFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** The farmer's screens after the farmer signs in, the segment survey's download, and the account list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class FarmerJobsTest {
    /**
     * One server serves every test in the class, so a setting given to it through configure stays
     * in force for all later tests.
     */
    companion object {
        lateinit var server: backend.Server

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Port 0 lets the server choose a free port, and the base URL is read back from it.
            // The property is set here, before any test builds a driver or starts an activity.
            server = backend.Server.start(0)
            System.setProperty("agristack.baseUrl", server.baseUrl())
            server.configure("CHECK_PLAYINTEGRITY_MOBILE", "false")
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    /**
     * Each test reassigns it, through signInAs or directly. Reading it, nav or text before that
     * throws, because the property is lateinit.
     */
    private lateinit var d: AppDriver
    /**
     * The cast throws unless the driver's current activity is a DashboardActivity, so nav only
     * works after followStartedActivity has moved onto the dashboard.
     */
    private val nav get() = (d.activity as DashboardActivity).navController
    /**
     * Labels are resolved from the app's resources, so taps and checks follow the shown strings
     * rather than copies of them.
     */
    private fun text(id: Int) = d.app.getString(id)

    /** From the language choice through "Log In" to the role chooser. */
    private fun signInAs(role: Int): AppDriver {
        d = AppDriver()
        d.start(Intent(d.app, LanguageSelectionActivity::class.java).putExtra("fromSplash", "fromSplash"))
        d.tap("English").tap(R.id.btn_nextLang)
        // The language screen starts the next activity, and the driver must be moved onto it
        // before the log-in label can be found.
        d.followStartedActivity()
        return d.tap(text(R.string.label_log_in)).tap(text(role))
    }

    private fun farmerHome() {
        signInAs(R.string.farmer).type(R.id.edtUserName, "farmer01").type(R.id.edtPassword, "Farm@123").tap(R.id.btnLogIn)
        // followStartedActivity reports whether an activity was started; a farmer log-in must
        // start one, whose first destination is the farmer home.
        assertTrue(d.followStartedActivity())
        assertEquals(R.id.farmerTypeHomeDashBoardFragment2, nav.currentDestination?.id)
    }

    @Test
    fun aFarmerSignsInAndStartsACropSurveyOnOneOfThePlots() {
        farmerHome()
        assertTrue(d.visibleTexts().containsAll(listOf(text(R.string.perform_crop_survey), text(R.string.view_crop_survey), text(R.string.my_complaint_status))))

        d.tap(text(R.string.perform_crop_survey))
        assertTrue(d.visibleTexts().containsAll(listOf("82", "32", "46")))
        d.tap("Start Survey")
        assertEquals(R.id.cropSurveyMap, nav.currentDestination?.id)
    }

    @Test
    fun viewingACropSurveyOpensItsSurveyDetails() {
        farmerHome()
        // The row showing 32 opens the same detail destination that an uploaded survey's card
        // opens in SurveyModesTest.
        d.tap(text(R.string.view_crop_survey)).tap("32")
        assertEquals(R.id.farmerComplaintStatusDetailFragment2, nav.currentDestination?.id)
        assertTrue(d.visibleTexts().contains(text(R.string.survey_details)))
    }

    @Test
    fun aComplaintStatusRowOpensItsDetail() {
        farmerHome()
        d.tap(text(R.string.my_complaint_status)).tap(text(R.string.label_rejection_remark))
        assertEquals(R.id.farmerComplaintStatusDetailFragment, nav.currentDestination?.id)
    }

    /** From a complaint's detail through its objection menu to the objection form. */
    private fun objectionForm() {
        farmerHome()
        d.tap(text(R.string.my_complaint_status)).tap(text(R.string.label_rejection_remark))
        // The detail screen's init() hides its objection icon; the icon's listener, as the screen wires it,
        // opens the raised_objection_menu popup.
        d.tap(d.activity.findViewById<View>(R.id.imgRaisedObjection))
        // The popup is not clicked through its view. The shadow's click listener is called
        // directly with the objection item, and settle lets the navigation it starts finish.
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.btnRaisedObjection))
        d.settle()
        assertEquals(R.id.raisedObjectionFragment2, nav.currentDestination?.id)
    }

    @Test
    fun anObjectionIsRaisedWithAPhotoAndEndsAtTheFarmerHome() {
        objectionForm()
        d.tap(R.id.rl_camera1)
        // nextStartedActivityForResult takes the next recorded start, so it has to be read before
        // anything else is started for a result.
        val camera = shadowOf(d.activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // A 40x30 bitmap is returned under the "data" extra of the same intent the screen started.
        // The exact same bitmap must then appear in the first photo slot, with the remove icon
        // shown.
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        shadowOf(d.activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        d.settle()
        assertEquals(photo, (d.activity.findViewById<ImageView>(R.id.iv_camera1).drawable as BitmapDrawable).bitmap)
        assertEquals(View.VISIBLE, d.activity.findViewById<View>(R.id.iv_removeimage).visibility)

        // Submitting opens the confirmation sheet, and its Okay leads back to the farmer home
        // rather than to the complaint detail.
        d.tap(R.id.txtRaisedObjection)
        assertEquals(R.id.raisedObjectionBottomSheetDialog2, nav.currentDestination?.id)
        d.tap(R.id.btnOkay)
        assertEquals(R.id.farmerTypeHomeDashBoardFragment2, nav.currentDestination?.id)
    }

    @Test
    fun withoutTheCameraPermissionThePhotoSlotAsksForItInsteadOfOpeningTheCamera() {
        objectionForm()
        // The permission is denied only once the form is shown, so the tap on the photo slot must
        // request it instead of starting a capture intent.
        shadowOf(d.app).denyPermissions(Manifest.permission.CAMERA)
        d.tap(R.id.rl_camera1)
        // The safe calls let this pass both when nothing was started, where the value is null, and
        // when some other intent was started.
        assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(d.activity).nextStartedActivityForResult?.intent?.action)
        val asked = shadowOf(d.activity).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0])
        // The answer reaches the screen that asked
        d.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        d.settle()
        // Every requested permission is answered as denied, and the screen must then show this
        // toast.
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theFarmerDashboardShowsSurveyDetailsAndComplaintStatusPages() {
        farmerHome()
        // The destination is reached by id without a tap, and settle lets its views appear before
        // visibleTexts reads them.
        nav.navigate(R.id.farmerDashboardFragment)
        d.settle()
        assertTrue(d.visibleTexts().containsAll(listOf(text(R.string.survey_details), text(R.string.my_complaint_status), text(R.string.label_farm_land))))
    }

    @Test
    fun farmerDashboardActivityShowsItsLayout() {
        d = AppDriver()
        val activity = d.start(Intent(d.app, FarmerDashboardActivity::class.java)).activity as FarmerDashboardActivity
        // The binding's root must be the first child of the content frame, so the activity has to
        // show its own binding rather than some other layout.
        assertEquals(activity.binding.root, activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    @Test
    fun userAccountActivityListsItsSettings() {
        d = AppDriver()
        d.start(Intent(d.app, UserAccountActivity::class.java))
        assertTrue(d.visibleTexts().containsAll(listOf("Personal Details", "Bank Details", "Language (English)", "Share App", "About Us", "Contact Us")))
    }

    @Test
    fun theSegmentSurveyListsTheSegmentsDownloadedForTheSurveyor() {
        signInAs(R.string.sign_in_as_surveyor)
        // The surveyor signs in with a mobile number instead of a user name, and the larger settle
        // counts leave more time for the log-in and the dashboard's loading.
        d.type(R.id.edtMobileNumber, "9437000001").type(R.id.edtPassword, "Survey@123").tap(R.id.btnLogIn).settle(10)
        assertTrue(d.followStartedActivity())
        d.settle(5)
        val host = d.activity as DashboardActivity
        // The cast fails unless the nav host's primary fragment is the home dashboard, which must
        // be the current destination after the log-in.
        val home = host.navHostFragment.childFragmentManager.primaryNavigationFragment as HomeDashBoardFragment
        // The segment survey is switched off (its drawer item is hidden); switched on, the home screen asks for
        // the surveyor's segments and opens their list.
        home.requestDownloadSegment(false)
        d.settle(5)
        assertEquals(R.id.performSegment, nav.currentDestination?.id)
        // The buttons are counted among the visible texts, so all six rows must fit in the
        // 1400dp-high window configured on the class.
        assertEquals(6, d.visibleTexts().count { it == "Start Survey" })
        assertTrue(d.visibleTexts().containsAll(listOf("101", "103", "Daruthenga", "Chandaka")))
    }
}
