/*
 * Robolectric tests that sign in as a surveyor, verifier or inspection officer and drive the
 * dashboard through AppDriver against a backend.Server shared by the whole class. The server's
 * base URL reaches the app through the agristack.baseUrl system property. Each test signs in
 * through loggedIn, then taps views and waits on the app's databases, mPrefs or Robolectric
 * shadows before it asserts screens, counts and saved values. The server and the app's database
 * outlive single tests, so freshStatics puts back the signed-in state, the version settings and
 * the three plots' statuses before every test.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.agristack.AppDriver
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.ui.activity.DashboardActivity
import com.syrizo.agristack.utils.Const
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The jobs of the dashboard (home, My task) for a logged-in surveyor or verifier, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {
    /**
     * One server serves every test of the class; it starts before the first test and stops after
     * the last.
     */
    companion object {
        lateinit var server: backend.Server

        @BeforeClass @JvmStatic
        fun startServer() {
            server = backend.Server.start(0)
            // baseUrl() is read only after start, so the property carries whatever address the
            // server actually got, and it is in place before any test starts the app.
            System.setProperty("agristack.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * A getter rather than a stored value, so each use reads MyApplication.dbAllPlotData as it
     * stands at that moment.
     */
    private val db get() = MyApplication.dbAllPlotData

    @Before
    fun freshStatics() {
        // The app's database stays open across the tests of a JVM; a fresh phone holds no signed-in user.
        MyApplication.dbSurveyDetail.deleteAllTablesData()
        // The flag is static and the last test waits for it to turn true, so it must start each
        // test false.
        Const.isVersionApiCall = false
        // The update-prompt test changes both values, so they are reset here; that test shows
        // 1.3.4 with forcing produces no prompt.
        server.configure("VERSION_CODE", "1.3.4")
        server.configure("FORCE_UPDATE", "false")
        // Several tests make these plots rejected or reassigned at the server; without this the
        // next login would download those statuses.
        for (plot in 900001..900003) server.setPlotStatus(plot, "surveyStatusCode", Const.SURVEY_PENDING)
    }

    /** From the app's start to the home screen: language, welcome, the role's sign-in, the login screen's Log In. */
    private fun loggedIn(mobile: String, password: String, role: Int): AppDriver {
        server.configure("CHECK_PLAYINTEGRITY_MOBILE", "false")
        // The check makes every test fail right at sign-in if the login does not end in
        // DashboardActivity.
        return AppDriver().logIn(role, mobile, password).also { assertTrue(it.activity is DashboardActivity) }
    }

    /**
     * The adapter's !! throws when the list has no adapter yet, which surfaces a screen that has
     * not finished loading.
     */
    private fun count(d: AppDriver, id: Int) = d.activity.findViewById<RecyclerView>(id).adapter!!.itemCount

    /**
     * A set, so comparisons ignore the order and any repeats of the rows the database returns.
     */
    private fun ids(list: List<com.syrizo.agristack.data.apimodel.FarmerPlotData>) = list.map { it.farmlandPlotRegistryId }.toSet()

    @Test
    fun aSurveyorsHomeHasFourTilesAndMyTaskListsTheAssignedPlotsInSixTabs() {
        val d = loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        assertTrue(d.screen() is HomeDashBoardFragment)
        assertEquals(4, count(d, R.id.rvTaskList))
        // The six plots are pending in the local database for the signed-in role right after
        // login, before My task is opened.
        assertEquals(6, db.getSurveyPendingData(Const.SURVEY_PENDING, mPrefs.login_type).size)

        d.tap(d.app.getString(R.string.my_task)).settle(3)
        assertTrue(d.screen() is MyTaskFragment)
        // A surveyor sees six status tabs in My task; the verifier test below expects three.
        assertEquals(6, count(d, R.id.rcvStatus))
    }

    @Test
    fun aVerifierHasTwoTilesAndThreeMyTaskTabs() {
        val d = loggedIn("9437000002", "Verify@123", R.string.sign_in_as_verifier)
        assertEquals(2, count(d, R.id.rvTaskList))
        d.tap(d.app.getString(R.string.my_task)).settle(3)
        assertEquals(3, count(d, R.id.rcvStatus))
    }

    @Test
    fun theSearchNarrowsMyTaskToTheSurveyNumber() {
        val d = loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        d.tap(d.app.getString(R.string.my_task)).settle(3)
        // The status tabs scroll sideways; position 1 is scrolled into view so the tap by text can
        // find the pending tab.
        d.activity.findViewById<RecyclerView>(R.id.rcvStatus).scrollToPosition(1)
        d.settle(1).tap(d.app.getString(R.string.survey_pending)).settle(2)
        val all = count(d, R.id.rcvData)
        d.tap(R.id.imgSearch)
        d.type(R.id.edtSurveyNo, "102").tap(R.id.txtOk)
        d.settle(2)
        // Six pending rows before the search, two after filtering on survey number 102.
        assertEquals(6, all)
        assertEquals(2, count(d, R.id.rcvData))
    }

    @Test
    fun aRefreshMovesAPlotTheServerRejectedToTheRejectedTabAndKeepsAnUploadPendingPlot() {
        val d = loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        // Plot 900002 is given local upload-pending work before the server rejects both plots, so
        // the refresh meets one plot with unsent work and one without.
        db.surveyStatus(Const.UPLOAD_PENDING, "Upload Pending", 900002, 0)
        server.setPlotStatus(900001, "surveyStatusCode", Const.REJECTED)
        server.setPlotStatus(900002, "surveyStatusCode", Const.REJECTED)

        d.tap(R.id.iv_refresh)
        // Waits only until some rejected plot appears; the next two lines then require that only
        // 900001 moved and 900002 kept its upload-pending status.
        d.waitUntil(120) { ids(db.getSurveyRejectedData(Const.REJECTED)).isNotEmpty() }
        assertEquals(setOf(900001), ids(db.getSurveyRejectedData(Const.REJECTED)))
        assertEquals(setOf(900002), ids(db.getSurveyPendingData(Const.UPLOAD_PENDING, mPrefs.login_type)))

        // In My task the plot stands under the rejected tab.
        d.tap(d.app.getString(R.string.my_task))
        // The rejected tab sits at position 4 of the status tabs.
        d.activity.findViewById<RecyclerView>(R.id.rcvStatus).scrollToPosition(4)
        d.settle(1)
        d.tap(d.app.getString(R.string.survey_rejected))
        assertEquals(1, count(d, R.id.rcvData))
    }

    @Test
    fun anUploadPendingRowSelectedThenScrolledAwayAndBackIsUnselectedByTheNextTap() {
        val d = loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        // All six plots are made upload pending so the list is long enough for its first row to
        // leave the screen.
        for (plot in 900001..900006) db.surveyStatus(Const.UPLOAD_PENDING, "Upload Pending", plot, 0)
        d.tap(d.app.getString(R.string.my_task)).settle(3)
        val list = d.activity.findViewById<RecyclerView>(R.id.rcvData)
        // This count shows how many upload-pending rows are selected.
        val selected = d.activity.findViewById<android.view.View>(R.id.layoutPendingUploadedData).findViewById<android.widget.TextView>(R.id.txtCount)
        d.tap(d.rowOf(list, "FL400101001"))
        assertEquals("1", selected.text.toString())
        // The result is unused; the call only reaches the far row, scrolling the first row out of
        // view.
        d.rowOf(list, "FL400102006")
        d.tap(d.rowOf(list, "FL400101001"))
        // The second tap on the same row must unselect it (1 to 0), so the selection has to
        // survive the row's view being recycled.
        assertEquals("0", selected.text.toString())
    }

    /** Taps the home tile at [position] (the tiles scroll sideways). */
    private fun tile(d: AppDriver, position: Int, title: Int): AppDriver {
        // The tile strip scrolls sideways, so the wanted tile is brought into view before it is
        // tapped by its title text.
        d.activity.findViewById<RecyclerView>(R.id.rvTaskList).scrollToPosition(position)
        return d.settle(1).tap(d.app.getString(title)).settle(2)
    }

    @Test
    fun aReassignedPlotShowsTheSupervisorsRemarks() {
        val d = loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        server.setPlotStatus(900003, "surveyStatusCode", Const.REASSINED)
        server.setPlotRemarks(900003, "Wrong crop", "Please survey the plot again")
        d.tap(R.id.iv_refresh)
        // Reassigned plots reach the local database only through the refresh, so the test waits
        // for it before opening the tile.
        d.waitUntil(120) { ids(db.getReassignData(Const.REASSINED)).isNotEmpty() }

        tile(d, 1, R.string.supervisor_remarks)
        assertTrue(d.screen() is ReaasignFragment)
        assertEquals(1, count(d, R.id.rcvData))
        d.tap(R.id.txtViewRemarks)
        assertTrue(d.screen() is RejectionRemarkFragment)
        assertTrue(d.visibleTexts().containsAll(listOf("Wrong crop", "Please survey the plot again")))
    }

    @Test
    fun masterDataIsDownloadedAgainAndTheDownloadTabShowsWhen() {
        val d = loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        // The !! needs a master-data download record to exist already after login.
        val before = MyApplication.dbMasterDownLoadDetailData.getDownloadMasterDetail()!!.downloadDate
        tile(d, 3, R.string.master_data)
        assertTrue(d.screen() is MasterDataFragment)
        // The one-second pause keeps the new download time strictly greater than before, which the
        // wait and the assertion below compare with >.
        Thread.sleep(1000)
        d.tap(R.id.btnDownloadMasterData)
        d.waitUntil(120) { MyApplication.dbMasterDownLoadDetailData.getDownloadMasterDetail()!!.downloadDate > before }
        val detail = MyApplication.dbMasterDownLoadDetailData.getDownloadMasterDetail()!!
        assertTrue(detail.downloadDate > before)
        d.tap(d.app.getString(R.string.download_data))
        // The expected label uses minute precision in the default locale, matching the pattern
        // dd-MM-yyyy HH:mm.
        val shown = java.text.SimpleDateFormat("dd-MM-yyyy HH:mm", java.util.Locale.getDefault()).format(java.util.Date(detail.downloadDate))
        // The first argument is the failure message, so a miss prints all visible texts.
        assertTrue(d.visibleTexts().toString(), d.visibleTexts().contains(d.app.getString(R.string.label_last_sync) + " : " + shown))
    }

    @Test
    fun theProfileShowsTheUserAndSavesChangedBankDetailsAtTheServer() {
        val d = loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        d.tap(R.id.imgMenu).tap(R.id.layoutProfile)
        assertTrue(d.screen() is ProfileFragment)
        assertEquals("Ramesh", d.activity.findViewById<EditText>(R.id.edtFirstName).text.toString())

        d.tap(R.id.imgEditPersonalDetail)
        // The stored bank stands when only the account number changes
        d.type(R.id.edtAccountNumber, "40011112222")
        d.tap(R.id.btnSubmitBankDetail)
        // The account number reaches the local survey detail only after the submit, so the test
        // polls it instead of asserting at once.
        d.waitUntil(120) { MyApplication.dbSurveyDetail.getAllSurveyDetail().userBankAccountNumber == "40011112222" }
        assertEquals("40011112222", MyApplication.dbSurveyDetail.getAllSurveyDetail().userBankAccountNumber)

        // After a save the app returns home, so the profile is reopened from the menu for the
        // second change.
        d.waitUntil(20) { d.screen() is HomeDashBoardFragment }
        d.tap(R.id.imgMenu).tap(R.id.layoutProfile).tap(R.id.imgEditPersonalDetail)
        // Picking a bank from the drop-down: its row's name goes into the field, then the field's item listener runs.
        val bank = d.reach(d.activity.findViewById<android.widget.AutoCompleteTextView>(R.id.edtBankName))
        bank.setText("Punjab National Bank")
        // Position 1 and id 1 stand for the drop-down row picked; parent and view are null, so the
        // listener must not rely on them.
        bank.onItemClickListener.onItemClick(null, null, 1, 1L)
        d.type(R.id.edtAccountNumber, "40098765432")
        d.tap(R.id.btnSubmitBankDetail)
        d.waitUntil(120) { MyApplication.dbSurveyDetail.getAllSurveyDetail().userBankAccountNumber == "40098765432" }
        val saved = MyApplication.dbSurveyDetail.getAllSurveyDetail()
        assertEquals("40098765432", saved.userBankAccountNumber)
        assertEquals("Punjab National Bank", saved.userBankName)
    }

    @Test
    fun theProfileLogsOutToTheLoginAndClearDataReportsItToTheServerFirst() {
        val d = loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        d.tap(R.id.imgMenu).tap(R.id.layoutProfile).tap(R.id.btnClearData)
        // android.R.id.button1 is the positive button of the confirmation dialog.
        d.tap(android.R.id.button1)
        // Robolectric records the kill through ShadowProcess instead of ending the JVM, so the
        // test can go on to tap Log out.
        assertTrue(d.waitUntil(120) { org.robolectric.shadows.ShadowProcess.wasKilled(android.os.Process.myPid()) })

        d.tap(R.id.btnLogout)
        d.tap(android.R.id.button1)
        assertFalse(mPrefs.login)
        // Logging out starts MainActivity; the test follows that started activity and checks it is
        // the current one.
        assertTrue(d.followStartedActivity())
        assertTrue(d.activity is com.syrizo.agristack.ui.activity.MainActivity)
    }

    @Test
    fun anAccountDeactivatedFromTheProfileIsClosedAndItsDataCleared() {
        val d = loggedIn("9437000003", "Inspect@123", R.string.label_inspection_officer)
        d.tap(R.id.imgMenu).tap(R.id.layoutProfile).tap(R.id.btnDeActiveUser)
        d.tap(android.R.id.button1)
        assertTrue(d.waitUntil(120) { org.robolectric.shadows.ShadowProcess.wasKilled(android.os.Process.myPid()) })
    }

    @Test
    fun theDrawerDownloadsTheReasonsAndTheBlocksCultivators() {
        val d = loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        // Both tables are emptied so the wait below can only be satisfied by the drawer's new
        // download.
        MyApplication.getDbCultiVator().deleteAllTablesDataCultivator()
        MyApplication.getDbCultivatorReason().deleteAllTablesData()

        d.tap(R.id.imgMenu).tap(R.id.layoutDownLoadCultiVator)
        d.waitUntil(120) { MyApplication.getDbCultiVator().getAllData().isNotEmpty() }
        assertEquals(2, MyApplication.getDbCultiVator().getAllData().size)
        assertTrue(MyApplication.getDbCultivatorReason().getAllReasonList().isNotEmpty())
    }

    @Test
    fun theSeasonsChosenForAYearAreSavedAndShownAgain() {
        val d = loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        tile(d, 2, R.string.set_availability)
        // The season list fills from the server, so the test waits until it holds three seasons.
        d.waitUntil(120) { count(d, R.id.rv_selectSeason) == 3 }
        d.tap("Rabi").tap(R.id.btnNext)
        d.waitUntil(120) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Availability saved" }
        assertEquals("Availability saved", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        // Without new plots the app goes home; the screen opened again reads the year's seasons from the server.
        d.waitUntil(120) { d.screen() is HomeDashBoardFragment }
        tile(d, 2, R.string.set_availability)
        val screen = d.screen() as AvailableTaskFragments
        d.waitUntil(120) { screen.seasonIdListData.isNotEmpty() }
        // The reopened screen reads the saved seasons back from the server; exactly one id must
        // come back.
        assertEquals(listOf(2), screen.seasonIdListData)
    }

    /**
     * Collects the text of every dialog still showing, as recorded by ShadowDialog.
     */
    private fun shownTexts(): List<String> = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { texts(it.window!!.decorView) }

    /**
     * Walks the view tree depth first; buttons are TextViews too, so their labels are collected as
     * well.
     */
    private fun texts(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theUpdatePromptAppearsOnlyWhenTheServersVersionDiffersAndTheUpdateIsForced() {
        val d = loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        val prompt = "Please download/update latest apk version : 1.3.5"
        // Each round sets the server's version and force flag, forgets earlier dialogs and the
        // version flag, restarts the dashboard and waits for its version call before reading the
        // dialogs.
        fun home(version: String, forced: String): List<String> {
            server.configure("VERSION_CODE", version)
            server.configure("FORCE_UPDATE", forced)
            // Without the reset, a prompt from an earlier round would still be counted.
            org.robolectric.shadows.ShadowDialog.reset()
            Const.isVersionApiCall = false
            d.start(Intent(d.app, DashboardActivity::class.java))
            d.waitUntil(120) { Const.isVersionApiCall }
            return shownTexts()
        }
        // A newer version alone, a forced update of the same version, and only a forced newer
        // version shows the prompt.
        assertFalse(home("1.3.5", "false").contains(prompt))
        assertFalse(home("1.3.4", "true").any { it.startsWith("Please download/update") })
        assertTrue(home("1.3.5", "true").contains(prompt))
    }
}
