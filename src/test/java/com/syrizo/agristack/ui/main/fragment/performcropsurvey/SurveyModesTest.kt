/*
 * Covers the other ways a survey can go, under Robolectric against a backend.Server whose log is
 * captured in backendLog. myTask signs a user in and opens one tab of My task by position and
 * title. online takes the phone's network away or restores it through the ConnectivityManager
 * shadow. pastTheOwners, noCultivator, noToTheOtherAreas and noTo carry a survey from the map past
 * the owners and the remaining areas. The tests cover an unable-to-survey reason first kept
 * offline then sent, NA plots downloaded and surveyed, an expired session, the flexible survey
 * mode with its reason, and the detail screens of uploaded and rejected surveys.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.agristack.AppDriver
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The other ways of a survey: unable to survey sent later, NA plots, the flexible mode and a submitted survey's details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class SurveyModesTest {
    companion object {
        lateinit var server: backend.Server
        /**
         * Shared by all tests and never cleared, so checks look for text naming their own plot.
         */
        val backendLog = java.io.ByteArrayOutputStream()

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = backend.Server.start(0, backend.Server.dataFile(), java.io.PrintStream(backendLog, true))
            System.setProperty("agristack.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    /** Takes the phone's network away or gives it back. */
    private fun online(d: AppDriver, on: Boolean) {
        // The first call remembers the active NetworkInfo, and that must happen while the network
        // is still up. After that, on restores the same object and off sets none.
        val cm = d.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (network == null) network = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(if (on) network else null)
    }
    /**
     * JUnit makes a new instance for each test, so each test captures it anew.
     */
    private var network: android.net.NetworkInfo? = null

    /** Logs a user (the surveyor unless said otherwise) in through the app and opens My task on the tab [tab] (its position and title). */
    private fun myTask(tab: Int, title: Int, signIn: Int = R.string.sign_in_as_surveyor, mobile: String = "9437000001", password: String = "Survey@123"): AppDriver {
        val d = AppDriver()
        mPrefs.selectedLang = "en"
        d.logIn(signIn, mobile, password)
        d.waitUntil(20) { d.visibleTexts().contains(d.app.getString(R.string.my_task)) }
        d.tap(d.app.getString(R.string.my_task))
        // My task's first tab must not offer the NA download; that button belongs to the NA plots
        // tab, at position 5.
        assertFalse(d.visibleTexts().contains(d.app.getString(R.string.label_download_nearby_plots)))
        // The tabs are reached by position: 1 is Survey Pending, 2 is Uploaded, 4 is Rejected and
        // 5 is NA Plots.
        d.activity.findViewById<RecyclerView>(R.id.rcvStatus).scrollToPosition(tab)
        d.settle()
        d.tap(d.app.getString(title))
        return d
    }

    /** The row of My task's list that shows [text], scrolled to. */
    private fun rowOf(d: AppDriver, text: String) = d.rowOf(d.activity.findViewById(R.id.rcvData), text)

    @Test
    fun aPlotMarkedUnableToSurveyOfflineIsSentFromMyTask() {
        val d = myTask(1, R.string.survey_pending)
        d.at(20.34055, 85.74015)
        // With the network gone, submitting a reason keeps it locally under flag 1, logs nothing
        // on the server and shows no_internet.
        online(d, false)
        d.tap(rowOf(d, "FL400101004").findViewById<View>(R.id.btnSurveyPendingStartSurvey))
        d.settle(2)
        d.tap(d.app.getString(R.string.label_unable_to_survey))
        d.choose(d.dialog()!!.findViewById(R.id.spn_selection), 1).tap(R.id.btnSubmit)
        d.settle(2)
        assertEquals(R.id.myTaskFragment, d.destination())
        assertEquals(1, MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyDataFromParcelID(900004, 1).size)
        assertTrue(!backendLog.toString().contains("plot 900004 marked unable to survey"))
        assertTrue(d.visibleTexts().contains(d.app.getString(R.string.no_internet)))
        d.tap(d.app.getString(R.string.ok))

        online(d, true)
        // Back online, starting the same plot offers to send the kept reason. Submitting sends it
        // and moves its row from flag 1 to flag 0.
        d.tap(rowOf(d, "FL400101004").findViewById<View>(R.id.btnSurveyPendingStartSurvey))
        d.settle()
        assertTrue(d.visibleTexts().contains(d.app.getString(R.string.unable_to_survey_pending_dialog)))
        d.tap(d.app.getString(R.string.submit))
        d.waitUntil(20) { backendLog.toString().contains("plot 900004 marked unable to survey") }

        assertTrue(backendLog.toString().contains("plot 900004 marked unable to survey: Plot not accessible"))
        assertTrue(MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyDataFromParcelID(900004, 1).isEmpty())
        assertEquals(1, MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyDataFromParcelID(900004, 0).size)
        d.tap(rowOf(d, "FL400101004").findViewById<View>(R.id.btnSurveyPendingStartSurvey))
        d.settle()
        // Once the reason is sent, a further start shows the refresh variant of the dialog.
        assertTrue(d.visibleTexts().contains(d.app.getString(R.string.unable_to_survey_pending_dialog_refresh)))
    }

    @Test
    fun theVillagesNaPlotsAreDownloadedAndOneIsSurveyed() {
        val d = myTask(5, R.string.na_plots)
        d.tap(d.app.getString(R.string.label_download_nearby_plots))
        // The test waits on the server's log for the download, then settles until the list shows
        // both NA plots.
        d.waitUntil(20) { backendLog.toString().contains("NA plots") }
        d.settle(3)
        assertTrue(d.visibleTexts().toString(), d.visibleTexts().containsAll(listOf("FL400101NA1", "FL400101NA2")))

        d.at(20.34215, 85.74215)
        d.tap(rowOf(d, "FL400101NA1").findViewById<View>(R.id.btnSurveyPendingStartSurvey))
        d.settle(7)
        assertEquals(R.id.cropSurveyMap, d.destination())
        d.tap(R.id.btnNext)
        assertEquals(R.id.cropSurveyOwnerDetailsFragment, d.destination())
        noCultivator(d)
        assertEquals(R.id.cropSurveyUtilizedAreaDetailsFragment2, d.destination())
        assertTrue(d.visibleTexts().toString(), d.visibleTexts().contains("Government of Odisha"))
        d.tap(R.id.radioYes)
        d.choose(d.activity.findViewById<View>(R.id.spn_NaType).findViewById(R.id.spn_selection), 1)
        d.type(R.id.tv_area, "0.1000")
        d.tap(R.id.rl_camera1).takePhoto()
        d.tap(R.id.btnNext)
        noToTheOtherAreas(d)
        assertEquals(R.id.surveySummaryFragment, d.destination())
        online(d, false)
        // Saving an NA survey offline is refused with no_internet, and the plot is not stored as
        // pending, unlike the flexible survey below.
        d.tap(d.app.getString(R.string.label_i_have_verified_the_survey_details)).tap("Save")
        assertTrue(d.visibleTexts().toString(), d.visibleTexts().contains(d.app.getString(R.string.no_internet)))
        assertTrue(MyApplication.dbAllPlotData.getSurveyPendingData(com.syrizo.agristack.utils.Const.UPLOAD_PENDING, "Surveyor").none { it.farmlandPlotRegistryId == 900101 })
        d.dialog()!!.dismiss()
        online(d, true)

        // Online the NA survey is sent, with the integrity token that the tap fetches.
        d.tap("Save")
        d.waitUntil(20) { backendLog.toString().contains("of plot 900101 ") }
        assertTrue(backendLog.toString().contains("of plot 900101 by user 101"))
        assertEquals(R.id.myTaskFragment, d.destination())
    }

    @Test
    fun aSessionExpiredAtTheNaDownloadSignsTheUserOut() {
        val d = myTask(5, R.string.na_plots)
        assertFalse(mPrefs.sessionOut)
        // Expiring the sessions on the server must make the next request sign the user out, which
        // sets sessionOut and clears isLogin.
        server.expireSessions()
        d.tap(d.app.getString(R.string.label_download_nearby_plots))
        d.waitUntil(20) { mPrefs.sessionOut }
        assertTrue(mPrefs.sessionOut)
        assertFalse(mPrefs.isLogin)
    }

    /** From the survey map of a pending plot, standing inside it, to the screen after the owners. */
    private fun pastTheOwners(farmlandId: String, lat: Double, lon: Double): AppDriver {
        val d = myTask(1, R.string.survey_pending)
        d.at(lat, lon)
        d.tap(rowOf(d, farmlandId).findViewById<View>(R.id.btnSurveyPendingStartSurvey))
        d.settle(7)
        d.tap(R.id.btnNext)
        assertEquals(R.id.cropSurveyOwnerDetailsFragment, d.destination())
        noCultivator(d)
        return d
    }

    /** On the owners: no cultivator to tag, for the first reason, confirmed. */
    private fun noCultivator(d: AppDriver) {
        d.tap(R.id.radioNo)
        val spinner = d.activity.findViewById<View>(R.id.spn_reason).findViewById<Spinner>(R.id.spn_selection)
        d.choose(spinner, 1)
        d.tap(R.id.btnNext)
        // The confirmation is an AlertDialog, and its positive button is tapped.
        d.tap((d.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        d.settle()
    }

    /** With the plot's area used up: No to the fallow and harvested areas and to each class of crops, on to the summary. */
    private fun noToTheOtherAreas(d: AppDriver) {
        // repeat is inline, so the return leaves the whole helper as soon as the summary is
        // reached; at most three screens are walked.
        repeat(3) {
            if (d.destination() == R.id.surveySummaryFragment) return
            // On the crop pager, each of its pages 0 to 2 is shown and answered No in turn. Any
            // other screen is answered once.
            val crops = d.screen() as? CropDetailsFragment_ViewPager
            for (page in if (crops == null) listOf(0) else listOf(0, 1, 2)) {
                crops?.binding?.pager?.currentItem = page
                d.settle()
                noTo(d)
            }
            // The pager's own bottom Next is used when present, and otherwise the btnNext found by
            // id.
            crops?.binding?.layoutBottom?.btnNext?.let { d.tap(it) } ?: d.tap(R.id.btnNext)
            d.settle()
        }
    }

    /** Answers the shown yes/no question with No. */
    private fun noTo(d: AppDriver) {
        // Searches depth-first and skips hidden subtrees, because isShown is false for them. It
        // returns the first shown radio button labelled No, and taps nothing if there is none.
        fun shownNo(v: View): View? = when {
            !v.isShown -> null
            v is android.widget.RadioButton && v.text.toString() == d.app.getString(R.string.no) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shownNo(v.getChildAt(it)) }
            else -> null
        }
        shownNo(d.activity.window.decorView)?.let { d.tap(it) }
        d.settle()
    }

    /**
     * requireArguments throws if the current screen has no arguments.
     */
    private fun arguments(d: AppDriver) = d.screen().requireArguments()

    @Test
    fun aFlexibleVillagesPlotIsSurveyedForTheReasonPicked() {
        val d = pastTheOwners("FL400102006", 20.34055, 85.75095)
        assertEquals(R.id.wholeSurveyConductFragment, d.destination())
        d.tap(R.id.radioYes)
        assertTrue(d.visibleTexts().toString(), d.visibleTexts().containsAll(listOf("Flood", "Drought", "Cyclone")))
        d.tap("Drought").tap(R.id.btnNext)

        assertEquals(R.id.cropSurveyVacantAreadetails2, d.destination())
        // Picking Drought sends mode 2 and the vacant reason, and the saved survey keeps mode 2
        // and reason 2.
        assertEquals(2, arguments(d).getInt("mode_id"))
        assertEquals(com.syrizo.agristack.utils.Const.vacantID, arguments(d).getInt("reason_id"))

        // The whole plot lies fallow: its area, a photo, and the survey is kept offline with its mode and reason.
        d.tap(R.id.radioYes).type(R.id.tv_area, "0.5000")
        d.tap(R.id.rl_camera1).takePhoto()
        d.tap(R.id.btnNext)
        noToTheOtherAreas(d)
        online(d, false)
        // Offline, this survey is kept as pending, unlike the NA survey above.
        d.tap(d.app.getString(R.string.label_i_have_verified_the_survey_details)).tap("Save")
        assertEquals(R.id.myTaskFragment, d.destination())
        assertTrue(MyApplication.dbAllPlotData.getSurveyPendingData(com.syrizo.agristack.utils.Const.UPLOAD_PENDING, "Surveyor").any { it.farmlandPlotRegistryId == 900006 })
        val saved = MyApplication.dbCropSurveyDetail.getCropSurveyWithReviewNo(900006, 1)!!
        assertEquals(2, saved.surveyMode)
        assertEquals(2, saved.flexibleSurveyReasonId)
    }

    @Test
    fun aFlexibleVillagesPlotSurveyedWholeGoesToTheNonAgriculturalArea() {
        val d = pastTheOwners("FL400102006", 20.34055, 85.75095)
        d.tap(R.id.radioNo).tap(R.id.btnNext)
        assertEquals(R.id.cropSurveyUtilizedAreaDetailsFragment2, d.destination())
        // Answering No to the whole-plot question keeps mode 1 and goes to the non-agricultural
        // area.
        assertEquals(1, arguments(d).getInt("mode_id"))

    }

    @Test
    fun anUploadedSurveysDetailsAndARejectedOnesRemarksAreShown() {
        // The statuses and remarks are set on the server before sign-in, so My task finds 900002
        // among the uploaded plots and 900003 among the rejected ones.
        server.setPlotStatus(900002, "surveyStatusCode", 103)
        server.setPlotStatus(900003, "surveyStatusCode", 102)
        server.setPlotRemarks(900003, "Wrong crop", "The crop seen is paddy, not maize")
        val d = myTask(2, R.string.uploaded)
        d.tap(rowOf(d, "FL400101002").findViewById<View>(R.id.cardUploadedView))
        d.settle(2)
        assertEquals(R.id.farmerComplaintStatusDetailFragment2, d.destination())
        val shown = d.visibleTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf(d.app.getString(R.string._1st_survey), "Daruthenga", "101", "2", "FL400101002", "Sarojini Pradhan")))

        // Back on My task, the list is scrolled to tab 4 before the rejected tab is tapped.
        d.activity.onBackPressed()
        d.settle()
        d.activity.findViewById<RecyclerView>(R.id.rcvStatus).scrollToPosition(4)
        d.settle()
        d.tap(d.app.getString(R.string.survey_rejected))
        d.tap(rowOf(d, "FL400101003").findViewById<View>(R.id.txtViewRemarks))
        d.settle()
        assertEquals(R.id.rejectionRemarkFragment, d.destination())
        assertTrue(d.visibleTexts().containsAll(listOf(d.app.getString(R.string.second_rejection_remark), "Wrong crop", "The crop seen is paddy, not maize")))
    }

    @Test
    fun aVerifierSeesTheirOwnReviewOfASubmittedSurvey() {
        server.setPlotStatus(900005, "verifierStatusCode", 103)
        val d = myTask(2, R.string.uploaded, R.string.sign_in_as_verifier, "9437000002", "Verify@123")
        d.tap(rowOf(d, "FL400101005").findViewById<View>(R.id.cardUploadedView))
        d.settle(2)
        assertEquals(R.id.farmerComplaintStatusDetailFragment2, d.destination())
        assertTrue(d.visibleTexts().toString(), d.visibleTexts().containsAll(listOf(d.app.getString(R.string.verifier), d.app.getString(R.string.verifier_detail), "FL400101005", "Duryodhan Sethi")))
        // The verifier's view shows the verifier labels and not the surveyor's first-survey
        // heading.
        assertFalse(d.visibleTexts().contains(d.app.getString(R.string._1st_survey)))
    }
}
