/*
 * Robolectric tests of My task's rows and map, resurvey of reassigned plots, the home screen's
 * automatic refresh and purge, and the profile's edits, against a backend.Server shared by the
 * class. The server writes its log into backendLog, which tests read to confirm what reached the
 * server. Native graphics mode lets the map's labels be measured. Before every test pendingPlots
 * clears the signed-in user and the log, resets six plots to pending and assigns 900006 and 900201
 * to different users.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import androidx.recyclerview.widget.RecyclerView
import com.syrizo.agristack.AppDriver
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.ui.activity.DashboardActivity
import com.syrizo.agristack.utils.Const
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** My task's rows and map, resurvey, the home screen's own work and the profile's edits, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the map's labels measure their text
class MyTaskAndHomeTest {
    companion object {
        lateinit var server: backend.Server
        /** What the stand-in backend reports (its log). */
        val backendLog = java.io.ByteArrayOutputStream()

        @BeforeClass @JvmStatic
        fun startServer() {
            // The PrintStream flushes on every line, so backendLog.toString() shows the server's
            // messages as soon as they are written.
            server = backend.Server.start(0, backend.Server.dataFile(), java.io.PrintStream(backendLog, true))
            System.setProperty("agristack.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val db get() = MyApplication.dbAllPlotData

    @Before
    fun pendingPlots() {
        // The app's database stays open across the tests of a JVM; a fresh phone holds no signed-in user.
        MyApplication.dbSurveyDetail.deleteAllTablesData()
        // Emptied so that each test's log checks see only its own server messages.
        backendLog.reset()
        for (plot in 900001..900006) server.setPlotStatus(plot, "surveyStatusCode", Const.SURVEY_PENDING)
        // 900006 goes to the surveyor's user and 900201 to another; the auto-refresh test swaps
        // them to see the plot list change.
        server.setPlotStatus(900006, "assignedUserId", 101)
        server.setPlotStatus(900201, "assignedUserId", 104)
    }

    private fun loggedIn(mobile: String, password: String, role: Int): AppDriver {
        server.configure("CHECK_PLAYINTEGRITY_MOBILE", "false")
        return AppDriver().logIn(role, mobile, password).also { assertTrue(it.activity is DashboardActivity) }
    }

    /**
     * Opens My task, scrolls the sideways status tabs to position, then taps the tab by its title.
     */
    private fun myTaskTab(d: AppDriver, position: Int, title: Int): AppDriver {
        d.tap(d.app.getString(R.string.my_task))
        d.activity.findViewById<RecyclerView>(R.id.rcvStatus).scrollToPosition(position)
        return d.settle(1).tap(d.app.getString(title)).settle(2)
    }

    @Test
    fun aRejectedRowOpensItsRemarksAndItsSurvey() {
        val d = loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        server.setPlotStatus(900001, "surveyStatusCode", Const.REJECTED)
        server.setPlotRemarks(900001, "Wrong crop", "Photos do not match")
        d.tap(R.id.iv_refresh)
        d.waitUntil(120) { db.getSurveyRejectedData(Const.REJECTED).isNotEmpty() }

        myTaskTab(d, 4, R.string.survey_rejected).tap(d.app.getString(R.string.label_view_remarks))
        assertEquals(R.id.rejectionRemarkFragment, d.destination())
        assertTrue(d.visibleTexts().containsAll(listOf("Wrong crop", "Photos do not match")))
        // Back from the remarks, then the row's survey button must open the survey detail
        // destination.
        d.tap(R.id.imgBack).settle(2).tap(R.id.btnSurveyRejected)
        assertEquals(R.id.farmerComplaintStatusDetailFragment2, d.destination())
    }

    @Test
    fun onTheMapAPendingPlotsPolygonOffersItsSurvey() {
        val d = loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        myTaskTab(d, 1, R.string.survey_pending).tap(d.app.getString(R.string.label_map_view))
        var map: com.google.android.gms.maps.GoogleMap? = null
        (d.screen().childFragmentManager.findFragmentById(R.id.map) as com.google.android.gms.maps.SupportMapFragment).getMapAsync { map = it }
        d.settle(1)
        // One polygon for each of the six pending plots.
        assertEquals(6, map!!.polygons.size)
        // Each polygon's tag holds its plot's registry id, which picks out 900001's polygon to
        // click.
        map!!.clickPolygon(map!!.polygons.first { it.tag == 900001 })
        d.settle(1)
        assertTrue(d.visibleTexts().toString(), d.visibleTexts().contains("101"))
        d.tap(d.app.getString(R.string.start_survey))
        assertEquals(R.id.cropSurveyMap, d.destination())
    }

    @Test
    fun aReassignedPlotIsSurveyedAgainAsReviewTwo() {
        val d = loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        server.setPlotStatus(900003, "surveyStatusCode", Const.REASSINED)
        d.tap(R.id.iv_refresh)
        d.waitUntil(120) { db.getReassignData(Const.REASSINED).isNotEmpty() }
        d.activity.findViewById<RecyclerView>(R.id.rvTaskList).scrollToPosition(1)
        d.settle(1).tap(d.app.getString(R.string.supervisor_remarks)).settle(2)
        d.tap(R.id.btnUploadPendingEdit)
        assertEquals(R.id.cropSurveyMap, d.destination())
        // A reassigned plot is surveyed with reviewNo 2 stored in mPrefs.
        assertEquals(2, com.syrizo.agristack.application.mPrefs.reviewNo)
    }

    /**
     * Unlike the other tests' helper, the !! fails the test if any plot lacks a registry id.
     */
    private fun ids(list: List<com.syrizo.agristack.data.apimodel.FarmerPlotData>) = list.map { it.farmlandPlotRegistryId!! }.toSet()

    @Test
    fun aDayAfterTheLastRefreshTheHomeScreenReconcilesThePlotsAndSendsWhatWasQueued() {
        val d = loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        server.setPlotStatus(900002, "surveyStatusCode", Const.REJECTED)
        server.setPlotStatus(900006, "assignedUserId", 104)
        server.setPlotStatus(900201, "assignedUserId", 101)
        // One queued unable-to-survey request and one fake-GPS log are stored locally; the
        // automatic refresh must send both and empty their tables.
        MyApplication.dbUnableToSurveyReason.insertUnableToSurveyRequestData(com.syrizo.agristack.data.apimodel.MarkUnableToSurveyRequestModel(
            900005, 101, 1, 2025, 2026, 1, 20.3401, 85.7401), 1)
        MyApplication.dbFakeGPSLocation.insertData(com.syrizo.agristack.data.apimodel.ExceptionLogModel(
            1001, 101, "Mock location in use", "Fake location", "CropSurveyMap", "fake-gps-1"))

        // An hour after the last refresh nothing happens; a day after it, the home screen refreshes by itself.
        val format = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault())
        // 3_600_000 ms is one hour; with the last refresh an hour old, restarting the dashboard
        // must leave the plot list alone, so 900006 stays though the server reassigned it.
        com.syrizo.agristack.application.mPrefs.setLastCapturedTimeAutoRefreshStatus(format.format(java.util.Date(System.currentTimeMillis() - 3_600_000)))
        d.start(android.content.Intent(d.app, DashboardActivity::class.java)).settle(3)
        assertTrue(900006 in ids(db.getAllPlotDetail()))
        // 25 × 3_600_000 = 90_000_000 ms, a day and an hour ago, which makes the restarted
        // dashboard refresh by itself.
        com.syrizo.agristack.application.mPrefs.setLastCapturedTimeAutoRefreshStatus(format.format(java.util.Date(System.currentTimeMillis() - 25 * 3_600_000)))
        d.start(android.content.Intent(d.app, DashboardActivity::class.java))
        // Waits for both effects: the newly assigned plot 900201 arrives and the fake-GPS log is
        // emptied.
        d.waitUntil(120) { 900201 in ids(db.getAllPlotDetail()) && MyApplication.dbFakeGPSLocation.getAllFakeGPSDataList().isEmpty() }

        // 900006 left with its reassignment, 900201 arrived, and 900005 stays in the list after
        // being marked unable to survey.
        assertEquals(setOf(900001, 900002, 900003, 900004, 900005, 900201), ids(db.getAllPlotDetail()))
        assertEquals(setOf(900002), ids(db.getSurveyRejectedData(Const.REJECTED)))
        assertTrue(MyApplication.dbUnableToSurveyReason.getAllUnableToSurveyRequestList(1).isEmpty())
        assertTrue(MyApplication.dbFakeGPSLocation.getAllFakeGPSDataList().isEmpty())
        // The log lines prove both queued items reached the server, not just that they left the
        // local tables.
        assertTrue(backendLog.toString().contains("plot 900005 marked unable to survey"))
        assertTrue(backendLog.toString().contains("exception 1001 from user 101: Fake location"))
    }

    @Test
    fun thePurgeDeletesThePhotosOfApprovedPlotsOnly() {
        // Set before logging in, unlike the other status changes, which need a refresh to reach
        // the app.
        server.setPlotStatus(900004, "surveyStatusCode", Const.APPROVED)
        val d = loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        for (plot in listOf(900004, 900005)) {
            // Each plot gets one crop row and one three-byte photo, linked by the key crop-<plot>.
            MyApplication.dbCropDetail.insertDataReassign(com.syrizo.agristack.data.apimodel.CropDataModel(), plot, 1, "crop-$plot")
            MyApplication.dbMedia.insertReassignData(com.syrizo.agristack.ui.custom_model.MediaLocalModel(), "crop-$plot", plot, byteArrayOf(1, 2, 3), 1)
        }
        d.tap(R.id.iv_purge).tap(d.app.getString(R.string.yes))
        // Only the approved plot's single photo counts, so the message reads Total 1.
        assertTrue(d.visibleTexts().contains("Total 1 Photo of " + d.app.getString(R.string.purge_success)))
        assertTrue(MyApplication.dbMedia.getMedia(900004).isEmpty())
        assertEquals(1, MyApplication.dbMedia.getMedia(900005).size)
    }

    @Test
    fun theHomeScreenKeepsTheAlertTextsOfTheServersDocument() {
        loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        val prefs = com.syrizo.agristack.application.mPrefs
        // The three alert texts are stored in mPrefs after a plain login, with no screen opened.
        assertEquals("Please verify the cultivator's details before tagging.", prefs.alert_rs_english)
        assertEquals("कृपया टैग करने से पहले कृषक का विवरण जाँच लें।", prefs.alert_rs_hindi)
        assertEquals("ଟ୍ୟାଗ କରିବା ପୂର୍ବରୁ ଚାଷୀଙ୍କ ବିବରଣୀ ଯାଞ୍ଚ କରନ୍ତୁ।", prefs.alert_rs_odia)
    }

    @Test
    fun anInspectionOfficerReachesAHomeWithTwoTiles() {
        val d = loggedIn("9437000003", "Inspect@123", R.string.label_inspection_officer)
        assertTrue(d.screen() is HomeDashBoardFragment)
        val tiles = d.activity.findViewById<RecyclerView>(R.id.rvTaskList)
        assertEquals(2, tiles.adapter!!.itemCount)
        assertTrue(d.visibleTexts().contains(d.app.getString(R.string.my_task)))
    }

    @Test
    fun theProfileChangesMobileAndEmailWithTheirOtpsAndSendsAPhotoFromTheCamera() {
        val d = loggedIn("9437000002", "Verify@123", R.string.sign_in_as_verifier)
        d.tap(R.id.imgMenu).tap(R.id.layoutProfile).tap(R.id.imgEditPersonalDetail)
        // Runs one OTP change: type the new value, request a code, wait for the server to hold it,
        // enter it, verify and wait for the success toast.
        fun verify(field: Int, value: String, request: Int, type: String, otpView: Int, verify: Int) {
            d.type(field, value).tap(request)
            d.waitUntil(120) { server.lastOtp(type, value) != null }
            // The verify button stays off while the 30-second resend countdown runs, and comes on with the whole OTP.
            d.settle(31)
            d.activity.findViewById<`in`.aabhasjindal.otptextview.OtpTextView>(otpView).setOTP(server.lastOtp(type, value))
            assertTrue(d.activity.findViewById<android.view.View>(verify).isEnabled)
            d.tap(verify)
            d.waitUntil(120) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == d.app.getString(R.string.otp_verified_successfully) }
            assertEquals(d.app.getString(R.string.otp_verified_successfully), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            // Clears the toast so the next round's wait cannot match this round's message.
            org.robolectric.shadows.ShadowToast.reset()
        }
        verify(R.id.edtMobileNumber, "9437000022", R.id.txtbtnRequestOtpMobile, "MOBILE", R.id.otpView, R.id.txtVerifyOtpMobile)
        verify(R.id.edtEmail, "sunita.new@example.org", R.id.txtbtnRequestOtpEmail, "EMAIL", R.id.otpViewEmail, R.id.txtVerifyOtpEmail)

        // The camera app writes its photo where the app asked it to, then answers.
        d.tap(R.id.circleImageView).tap(R.id.tv_Camera).takePhoto()

        // Each profile submit in these tests first picks a bank from the drop-down in the same
        // way.
        val bank = d.reach(d.activity.findViewById<android.widget.AutoCompleteTextView>(R.id.edtBankName))
        bank.setText("Punjab National Bank")
        bank.onItemClickListener.onItemClick(null, null, 1, 1L)
        d.tap(R.id.btnSubmitBankDetail)
        // The new mobile number in the local survey detail marks that the save came back from the
        // server.
        d.waitUntil(120) { MyApplication.dbSurveyDetail.getAllSurveyDetail().userMobileNumber == "9437000022" }
        val saved = MyApplication.dbSurveyDetail.getAllSurveyDetail()
        assertEquals("9437000022", saved.userMobileNumber)
        assertEquals("sunita.new@example.org", saved.userEmailAddress)
        // User 102 is the verifier signed in above; both log lines must appear, for the profile
        // and for the photo.
        assertTrue(backendLog.toString().contains("profile updated for user 102"))
        assertTrue(backendLog.toString().contains("profile photo of user 102: "))
    }

    @Test
    fun theProfileSendsAPhotoPickedFromTheGallery() {
        val d = loggedIn("9437000003", "Inspect@123", R.string.label_inspection_officer)
        // An empty MediaStore entry is created, then a 4×4 JPEG at quality 90 is written into it,
        // so the gallery result points at a real image.
        val photo = d.app.contentResolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, android.content.ContentValues())!!
        d.app.contentResolver.openOutputStream(photo)!!.use {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }
        d.tap(R.id.imgMenu).tap(R.id.layoutProfile).tap(R.id.imgEditPersonalDetail)
        d.tap(R.id.circleImageView).tap(R.id.tv_gallery)
        // The pick request the profile started; the test answers it itself as a gallery app would.
        val gallery = shadowOf(d.activity).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_PICK, gallery.intent.action)
        // RESULT_OK with the photo's URI as data is what the profile's result handler receives.
        shadowOf(d.activity).receiveResult(gallery.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(photo))
        d.settle(1)

        val bank = d.reach(d.activity.findViewById<android.widget.AutoCompleteTextView>(R.id.edtBankName))
        bank.setText("Punjab National Bank")
        bank.onItemClickListener.onItemClick(null, null, 1, 1L)
        d.tap(R.id.btnSubmitBankDetail)
        // Completion is judged from the server's log, since this test checks nothing saved
        // locally.
        d.waitUntil(120) { backendLog.toString().contains("profile updated for user 103") }
        assertTrue(backendLog.toString().contains("profile photo of user 103: "))
    }
}
