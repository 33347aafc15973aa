package com.syrizo.agristack.ui.main.fragment.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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

        @BeforeClass @JvmStatic
        fun startServer() {
            server = backend.Server.start(0)
            System.setProperty("agristack.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val db get() = MyApplication.dbAllPlotData

    @Before
    fun pendingPlots() {
        for (plot in 900001..900003) server.setPlotStatus(plot, "surveyStatusCode", Const.SURVEY_PENDING)
    }

    private fun loggedIn(mobile: String, password: String, role: Int): AppDriver {
        server.configure("CHECK_PLAYINTEGRITY_MOBILE", "false")
        val d = AppDriver().launch().settle(3)
        while (d.followStartedActivity()) d.settle(3)
        d.tap("English").tap(R.id.btn_nextLang)
        while (d.followStartedActivity()) d.settle(3)
        d.tap(R.id.btnLogIn).tap(d.app.getString(role))
        d.type(R.id.edtMobileNumber, mobile).type(R.id.edtPassword, password).tap(R.id.btnLogIn)
        waitFor(d) { shadowOf(d.app).peekNextStartedActivity() != null }
        assertTrue(d.followStartedActivity())
        d.settle(5)
        assertTrue(d.activity is DashboardActivity)
        return d
    }

    private fun waitFor(d: AppDriver, done: () -> Boolean): Boolean {
        repeat(120) { if (done()) return true; d.settle(1); Thread.sleep(400) }
        return done()
    }

    private fun current(d: AppDriver): Fragment =
        (d.activity as FragmentActivity).supportFragmentManager.fragments[0].childFragmentManager.fragments.last()

    private fun myTaskTab(d: AppDriver, position: Int, title: Int): AppDriver {
        d.tap(d.app.getString(R.string.my_task))
        d.activity.findViewById<RecyclerView>(R.id.rcvStatus).scrollToPosition(position)
        return d.settle(1).tap(d.app.getString(title)).settle(2)
    }

    private fun destination(d: AppDriver) = (d.activity as DashboardActivity).navController.currentDestination?.id

    @Test
    fun aRejectedRowOpensItsRemarksAndItsSurvey() {
        val d = loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        server.setPlotStatus(900001, "surveyStatusCode", Const.REJECTED)
        server.setPlotRemarks(900001, "Wrong crop", "Photos do not match")
        d.tap(R.id.iv_refresh)
        waitFor(d) { db.getSurveyRejectedData(Const.REJECTED).isNotEmpty() }

        myTaskTab(d, 4, R.string.survey_rejected).tap(R.id.txtViewRemarks)
        assertEquals(R.id.rejectionRemarkFragment, destination(d))
        assertTrue(d.visibleTexts().containsAll(listOf("Wrong crop", "Photos do not match")))
        d.tap(R.id.imgBack).settle(2).tap(R.id.btnSurveyRejected)
        assertEquals(R.id.farmerComplaintStatusDetailFragment2, destination(d))
    }

    @Test
    fun onTheMapAPendingPlotsPolygonOffersItsSurvey() {
        val d = loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        myTaskTab(d, 1, R.string.survey_pending).tap(d.app.getString(R.string.label_map_view))
        var map: com.google.android.gms.maps.GoogleMap? = null
        (current(d).childFragmentManager.findFragmentById(R.id.map) as com.google.android.gms.maps.SupportMapFragment).getMapAsync { map = it }
        d.settle(1)
        assertEquals(6, map!!.polygons.size)
        map!!.clickPolygon(map!!.polygons.first { it.tag == 900001 })
        d.settle(1)
        assertTrue(d.visibleTexts().toString(), d.visibleTexts().contains("101"))
        d.tap(d.app.getString(R.string.start_survey))
        assertEquals(R.id.cropSurveyMap, destination(d))
    }

    @Test
    fun aReassignedPlotIsSurveyedAgainAsReviewTwo() {
        val d = loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        server.setPlotStatus(900003, "surveyStatusCode", Const.REASSINED)
        d.tap(R.id.iv_refresh)
        waitFor(d) { db.getReassignData(Const.REASSINED).isNotEmpty() }
        d.activity.findViewById<RecyclerView>(R.id.rvTaskList).scrollToPosition(1)
        d.settle(1).tap(d.app.getString(R.string.supervisor_remarks)).settle(2)
        d.tap(R.id.btnUploadPendingEdit)
        assertEquals(R.id.cropSurveyMap, destination(d))
        assertEquals(2, com.syrizo.agristack.application.mPrefs.reviewNo)
    }
}
