/*
 * Runs a surveyor's crop survey through the real screens under Robolectric, against a
 * backend.Server started once per class with its data file and a log stream captured in
 * backendLog. The helpers build on one another: surveyPending signs in and opens the pending tab,
 * and surveyMap starts one plot's survey at a set location. toFallowArea and mangoForm then walk
 * the owner, non-agricultural, fallow and crop screens, and survey finishes the summary and saves.
 * Tests check the destination, toasts and shown texts, and the local stores in MyApplication read
 * through surveyStatus. They also check lines the server wrote to its log, which are matched as
 * substrings.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.agristack.AppDriver
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.utils.Const
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A surveyor's crop survey of an assigned plot, from the app's start against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class CropSurveyTest {
    companion object {
        lateinit var server: backend.Server
        /** What the stand-in backend reports (its log). */
        val backendLog = java.io.ByteArrayOutputStream()

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Autoflush makes each printed line reach backendLog at once, so a test that reads the
            // log right after waiting sees it.
            server = backend.Server.start(0, backend.Server.dataFile(), java.io.PrintStream(backendLog, true))
            System.setProperty("agristack.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()

    }

    /** Logs the surveyor in through the app (switched to offline surveys in the drawer if [offline]) and opens My task's Survey Pending tab. */
    private fun surveyPending(offline: Boolean = false): AppDriver {
        val d = AppDriver()
        // The language preference is set before logIn, so the app starts in English and the
        // English labels looked up below match.
        mPrefs.selectedLang = "en"
        d.logIn(R.string.sign_in_as_surveyor, "9437000001", "Survey@123")
        // The My task entry appears only after the log-in completes, so the test waits for it,
        // with a limit of 20.
        d.waitUntil(20) { d.visibleTexts().contains(d.app.getString(R.string.my_task)) }
        // Opening the drawer, flipping swOnOff and closing it again switches to offline surveys
        // before My task is opened.
        if (offline) d.tap(R.id.imgMenu).tap(R.id.swOnOff).tap(R.id.imgCancel)
        d.tap(d.app.getString(R.string.my_task))
        // The Survey Pending tab sits at position 1 of the status list, and it is scrolled into
        // view and laid out before it is tapped by its text.
        d.activity.findViewById<RecyclerView>(R.id.rcvStatus).scrollToPosition(1)
        d.settle()
        d.tap(d.app.getString(R.string.survey_pending))
        return d
    }

    /** Starts the survey of a pending plot (by its farmland id, stubs/backend/data.json) standing at a place: the survey map. */
    private fun surveyMap(farmlandId: String, lat: Double, lon: Double, offline: Boolean = false): AppDriver {
        val d = surveyPending(offline)
        // The location is set before the survey starts, so the map screen measures its distance
        // from this point.
        d.at(lat, lon)
        // The Start Survey button is taken from the row that shows the farmland id, not the first
        // one on screen.
        d.tap(d.rowOf(d.activity.findViewById(R.id.rcvData), farmlandId).findViewById<View>(R.id.btnSurveyPendingStartSurvey))
        d.settle(2)
        assertEquals(R.id.cropSurveyMap, d.destination())
        return d
    }

    @Test
    fun aSurveyorTooFarFromThePlotIsStoppedAndOneInsideItGoesOnToTheOwners() {
        // The first point lies outside the plot: Next must keep the map open and show a toast that
        // starts with "You have to be within".
        val d = surveyMap("FL400101001", 20.35, 85.75)
        d.tap(R.id.btnNext)
        assertEquals(R.id.cropSurveyMap, d.destination())
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have to be within"))

        // Moving to a point inside the plot and settling 7 lets the map update, and the distance
        // must read exactly 0.0 m before Next leads to the owners.
        d.at(20.34015, 85.74015).settle(7)
        // The first argument prints all visible texts if the check fails.
        assertTrue(d.visibleTexts().toString(), d.visibleTexts().contains(d.app.getString(R.string.label_distance) + ": 0.0 m"))
        d.tap(R.id.btnNext)
        assertEquals(R.id.cropSurveyOwnerDetailsFragment, d.destination())
    }

    @Test
    fun aPlotMarkedUnableToSurveyIsSentToTheServer() {
        val d = surveyMap("FL400101004", 20.34055, 85.74015)
        d.tap(d.app.getString(R.string.label_unable_to_survey))
        // The first reason in the dialog is picked, and the server is expected to log it as "Plot
        // not accessible".
        d.choose(d.dialog()!!.findViewById(R.id.spn_selection), 1).tap(R.id.btnSubmit)
        // The plot's rows are read with flag 0 and with flag 1. An online submit must leave one
        // row under 0 and none under 1, while an offline one in SurveyModesTest is first kept
        // under 1.
        d.waitUntil(20) { MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyDataFromParcelID(900004, 0).isNotEmpty() }

        assertTrue(backendLog.toString().contains("plot 900004 marked unable to survey: Plot not accessible"))
        assertEquals(1, MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyDataFromParcelID(900004, 0).size)
        assertTrue(MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyDataFromParcelID(900004, 1).isEmpty())
    }

    @Test
    fun aStoredCultivatorPickedTwiceKeepsHisAadhaarNumber() {
        val d = surveyMap("FL400101001", 20.34015, 85.74015)
        d.settle(7).tap(R.id.btnNext).tap(R.id.btnAddCultivator).tap(R.id.txtChangeManually)
        // Picking the same stored cultivator a second time must not clear the Aadhaar field that
        // the first pick filled in.
        repeat(2) { d.choose(R.id.cultivatorNameAutoCompleteView, "Sankar Das") }
        assertEquals("678901234560", d.dialog()!!.findViewById<android.widget.EditText>(R.id.etCultivatorAadhar).text.toString())
    }

    /**
     * Goes from the survey map through the owners (a cultivator added: a tenant with a relation, or a share-cropper
     * with a photo; or none, with a reason) and the non-agricultural area (none) to the fallow area.
     */
    private fun toFallowArea(d: AppDriver, cultivator: String? = null, shareCropper: Boolean = false) {
        d.settle(7).tap(R.id.btnNext)
        if (cultivator != null) {
            d.tap(R.id.btnAddCultivator)
            // The cultivator type is 3 for a share-cropper and 2 for a tenant. A share-cropper
            // then needs a photo and the verified tick, and a tenant needs a relation at position
            // 2.
            d.choose(d.dialog()!!.findViewById<View>(R.id.spnCultivatorType).findViewById(R.id.spn_selection), if (shareCropper) 3 else 2)
            if (shareCropper) d.tap(R.id.llImage).takePhoto().tap(R.id.cbVarified)
            else d.choose(d.dialog()!!.findViewById<View>(R.id.spnRelationWithOwner).findViewById(R.id.spn_selection), 2)
            d.type(R.id.etCultivatorName, cultivator).type(R.id.etCultivatorAadhar, if (shareCropper) "345678901235" else "234567890124")
            d.type(R.id.etCultivatorMobile, "9437011111").tap(R.id.txtNext).tap(R.id.btnNext)
        } else {
            d.tap(R.id.radioNo)
            d.choose(d.activity.findViewById<View>(R.id.spn_reason).findViewById(R.id.spn_selection), 1)
            // Without a cultivator, the no_cultivator text shown after Next is tapped to confirm.
            d.tap(R.id.btnNext).tap(d.app.getString(R.string.no_cultivator))
        }
        // No to the non-agricultural area is the step that leads to the fallow area screen.
        d.tap(R.id.radioNo).tap(R.id.btnNext)
        assertEquals(R.id.cropSurveyVacantAreadetails2, d.destination())
    }

    /** Opens the add-crop form of the perennial crops (the harvested area: none) and fills in a mango crop of [area] but its photo. */
    private fun mangoForm(d: AppDriver, area: String) {
        // No to the harvested area comes first, and it leads to the crop details.
        d.tap(R.id.radioNo).tap(R.id.btnNext)
        assertEquals(R.id.cropDetailsFragment, d.destination())
        d.tap(R.id.rbYesPerennial).tap(R.id.btnAddCropPerennial)
        d.choose(R.id.cropNameAutoCompleteView, "Mango").type(R.id.tv_area, area)
        // Each dropdown of the crop dialog is set by position: crop type 4, and status, irrigation
        // type and irrigation source 1 each.
        for ((spinner, position) in listOf(R.id.spn_cropType to 4, R.id.spn_cropStatus to 1, R.id.spn_Irrigation_Type to 1, R.id.spn_Source_Irrigation to 1)) {
            d.choose(d.dialog()!!.findViewById<View>(spinner).findViewById(R.id.spn_selection), position)
        }
    }

    /**
     * Surveys a plot: a fallow area of 0.1 and the rest under one crop, each with a photo (the fallow area's second
     * photo is removed again); on the summary, ticks and saves.
     */
    private fun survey(d: AppDriver, rest: String, cultivator: String? = null, shareCropper: Boolean = false) {
        toFallowArea(d, cultivator, shareCropper)
        d.tap(R.id.radioYes).type(R.id.tv_area, "0.1").tap(R.id.rl_camera1).takePhoto()
        // The second fallow photo is taken at 48x64 and then removed, so one fallow photo and one
        // crop photo are left. The online upload below logs 2 files, and the share-cropper upload
        // logs 3, its photo added.
        d.tap(R.id.rl_camera2).takePhoto(48, 64).tap(R.id.iv_removeimage2).tap(R.id.btnNext)
        mangoForm(d, rest)
        d.tap(R.id.rl_camera1).takePhoto().tap(R.id.btnNext)
        d.tap("Biennial").tap(R.id.rbNoBiennial).tap("Seasonal").tap(R.id.rbNoSessional).tap(R.id.btnNext)
        assertEquals(R.id.surveySummaryFragment, d.destination())
        d.tap(R.id.cbVarified).tap(R.id.btnSave)
    }

    /**
     * Returns UPLOADED when the surveyor's uploaded list holds the plot, else UPLOAD_PENDING when
     * the pending list does, else null.
     */
    private fun surveyStatus(plotId: Int) =
        listOf(Const.UPLOADED, Const.UPLOAD_PENDING).firstOrNull { status ->
            MyApplication.dbAllPlotData.getSurveyPendingData(status, "Surveyor").any { it.farmlandPlotRegistryId == plotId }
        }

    @Test
    fun aSurveyWithATenantAFallowAreaAndACropWithTheirPhotosIsUploadedOnline() {
        val d = surveyMap("FL400101002", 20.34015, 85.74055)
        // With a fallow area of 0.1 and a crop of 0.2, the plot's whole area is covered.
        survey(d, "0.2", "Ramesh Nayak")
        d.waitUntil(20) { d.destination() == R.id.myTaskFragment }

        assertTrue(backendLog.toString().contains("of plot 900002 by user 101 (review 1, 2 crops, 2 files)"))
        assertTrue(Regex("cultivator \\d+ registered: Ramesh Nayak").containsMatchIn(backendLog.toString()))
        assertEquals(Const.UPLOADED, surveyStatus(900002))
    }

    @Test
    fun aSurveyWithAShareCropperSavedOfflineIsUploadedLaterFromMyTask() {
        // This plot is saved offline: the screen goes back to My task, the plot becomes
        // UPLOAD_PENDING and nothing about it reaches the server's log.
        val d = surveyMap("FL400101003", 20.34015, 85.74095, offline = true)
        survey(d, "0.25", "Lata Behera", shareCropper = true)
        assertEquals(R.id.myTaskFragment, d.destination())
        assertEquals(Const.UPLOAD_PENDING, surveyStatus(900003))
        assertTrue(!backendLog.toString().contains("of plot 900003"))

        // A fixed past capture time makes opening the row show the time-limit dialog first.
        mPrefs.lastCapturedTime = "2026-01-01 10:00"
        d.tap(d.rowOf(d.activity.findViewById(R.id.rcvData), "FL400101003").findViewById<View>(R.id.rowLayoutMyTaskList))
        assertTrue(d.visibleTexts().contains(d.app.getString(R.string.morethan_time_limit_dialog)))
        d.tap(d.app.getString(R.string.ok))
        // One tap fetches the integrity token and uploads the survey with it.
        d.tap(R.id.linUpload)
        // The test waits for both the uploaded status and the closed dialog, so the final
        // assertNull cannot catch the dialog still open.
        d.waitUntil(20) { surveyStatus(900003) == Const.UPLOADED && d.dialog() == null }

        assertTrue(backendLog.toString().contains("of plot 900003 by user 101 (review 1, 2 crops, 3 files)"))
        assertTrue(Regex("cultivator \\d+ registered: Lata Behera").containsMatchIn(backendLog.toString()))
        assertEquals(Const.UPLOADED, surveyStatus(900003))
        assertNull(d.dialog())
    }

    @Test
    fun aFallowAreaOverTheBalanceIsRefusedAndOneThatUsesItUpLeavesNoRoomForCrops() {
        val d = surveyMap("FL400101001", 20.34015, 85.74015)
        toFallowArea(d)
        // 0.3 is refused against the balance. The 0.25 accepted next leaves nothing, so adding a
        // perennial crop shows avaiable_must_zero_area.
        d.tap(R.id.radioYes).type(R.id.tv_area, "0.3").tap(R.id.rl_camera1).takePhoto().tap(R.id.btnNext)
        assertEquals(d.app.getString(R.string.vacant_area_less_then_balance_area), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.cropSurveyVacantAreadetails2, d.destination())

        d.type(R.id.tv_area, "0.25").tap(R.id.rl_camera1).takePhoto().tap(R.id.btnNext)
        d.tap(R.id.radioNo).tap(R.id.btnNext)
        d.tap(R.id.btnAddCropPerennial)
        assertEquals(d.app.getString(R.string.avaiable_must_zero_area), ShadowToast.getTextOfLatestToast())
        d.tap(R.id.rbNoPerennial).tap("Biennial").tap(R.id.rbNoBiennial).tap("Seasonal").tap(R.id.rbNoSessional).tap(R.id.btnNext)
        assertEquals(R.id.surveySummaryFragment, d.destination())
    }

    @Test
    fun aCropOverTheBalanceOrWithoutAPhotoIsNotSaved() {
        val d = surveyMap("FL400101001", 20.34015, 85.74015)
        toFallowArea(d)
        // With 0.1 fallow, a mango crop of 0.2 exceeds the 0.15 left and is refused. 0.15 fits but
        // still fails for lack of a photo, and readCrops(1) stays empty.
        d.tap(R.id.radioYes).type(R.id.tv_area, "0.1").tap(R.id.rl_camera1).takePhoto().tap(R.id.btnNext)
        mangoForm(d, "0.2")
        d.tap(R.id.btnNext)
        assertTrue(d.visibleTexts().contains(d.app.getString(R.string.avaiable_must_zero_area)))
        d.type(R.id.tv_area, "0.15").tap(R.id.btnNext)
        assertTrue(d.visibleTexts().contains(d.app.getString(R.string.please_cature_minimum_one_image)))
        assertTrue(CropDetailsFragment.readCrops(1).isEmpty())
    }

    @Test
    fun theOfflineSaveStopsAtTheConfiguredCount() {
        // The limit lives on the shared server, so the finally puts it back to 10 for the other
        // tests, whether this one passes or not.
        server.configure("MAX_UPLOAD_PENDING_COUNT", "0")
        try {
            val d = surveyMap("FL400101001", 20.34015, 85.74015, offline = true)
            survey(d, "0.15")
            // The message starts with the configured limit, here 0.
            assertTrue(d.visibleTexts().contains("Upload pending limit is 0, " + d.app.getString(R.string.morethan_limit_dialog)))
            // null means the plot is in neither the uploaded nor the pending list, so nothing was
            // stored.
            assertEquals(null, surveyStatus(900001))
        } finally {
            server.configure("MAX_UPLOAD_PENDING_COUNT", "10")
        }
    }

    @Test
    fun anUploadOfNothingOrWithoutAnIntegrityTokenOrThatTheServerRefusesLeavesThePlotUploadPending() {
        val d = surveyMap("FL400101005", 20.34055, 85.74055, offline = true)
        survey(d, "0.35")
        d.tap(d.rowOf(d.activity.findViewById(R.id.rcvData), "FL400101005").findViewById<View>(R.id.rowLayoutMyTaskList))
        // Without Play services the integrity request fails, and the upload with it.
        d.playServices(false)
        // checkBoxItem selects the row for upload, and the next tap on it clears the selection
        // again.
        d.tap(R.id.checkBoxItem).tap(R.id.linUpload).settle(2)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("App side error"))
        assertNull(d.dialog())

        // With nothing selected the token is fetched and nothing is sent.
        d.playServices(true)
        d.tap(R.id.checkBoxItem).tap(R.id.linUpload).settle(2)
        assertTrue(mPrefs.playIntegrityToken.isNotEmpty())
        assertNull(d.dialog())

        d.tap(R.id.checkBoxItem)
        // breakPath makes the server fail that path, which it logs as a 500. The finally clears it
        // so later uploads go through.
        server.breakPath("survey-review/addSurvey")
        try {
            d.tap(R.id.linUpload).settle(5)
        } finally {
            server.breakPath(null)
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("something went wrong"))
        assertTrue(backendLog.toString().contains("survey-review/addSurvey -> 500") && !backendLog.toString().contains("of plot 900005"))
        assertEquals(Const.UPLOAD_PENDING, surveyStatus(900005))
        assertNull(d.dialog())
    }
}
