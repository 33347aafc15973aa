package com.syrizo.agristack.ui.main.fragment.dashboard

import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.agristack.AppDriver
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.ui.activity.DashboardActivity
import com.syrizo.agristack.ui.main.fragment.auth.LogInFragment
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

/** The jobs of the dashboard (home, My task) for a logged-in surveyor or verifier, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest {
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
    fun freshStatics() {
        Const.isVersionApiCall = false
    }

    /**
     * From the app's start to the home screen: language, welcome, the role's sign-in, the login screen.
     * The login button's Play Integrity step needs the phone's Play services, so the screen's own login call
     * (logIn, as the button makes it once it has a token) is made directly, with the server not asking for a token.
     */
    private fun loggedIn(mobile: String, password: String, role: Int): AppDriver {
        server.configure("CHECK_PLAYINTEGRITY_MOBILE", "false")
        val d = AppDriver().launch().settle(3)
        while (d.followStartedActivity()) d.settle(3)
        d.tap("English").tap(R.id.btn_nextLang)
        while (d.followStartedActivity()) d.settle(3)
        d.tap(R.id.btnLogIn).tap(d.app.getString(role))
        d.activity.findViewById<EditText>(R.id.edtMobileNumber).setText(mobile)
        d.activity.findViewById<EditText>(R.id.edtPassword).setText(password)
        val login = current(d) as LogInFragment
        LogInFragment::class.java.getDeclaredMethod("logIn", Boolean::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(login, false, "")
        d.settle(10)
        assertTrue(d.followStartedActivity())
        d.settle(5)
        assertTrue(d.activity is DashboardActivity)
        return d
    }

    private fun current(d: AppDriver): Fragment =
        (d.activity as FragmentActivity).supportFragmentManager.fragments[0].childFragmentManager.fragments.last()

    private fun count(d: AppDriver, id: Int) = d.activity.findViewById<RecyclerView>(id).adapter!!.itemCount

    private fun ids(list: List<com.syrizo.agristack.data.apimodel.FarmerPlotData>) = list.map { it.farmlandPlotRegistryId }.toSet()

    @Test
    fun aSurveyorsHomeHasFourTilesAndMyTaskListsTheAssignedPlotsInSixTabs() {
        val d = loggedIn("9437000001", "Survey@123", R.string.sign_in_as_surveyor)
        assertTrue(current(d) is HomeDashBoardFragment)
        assertEquals(4, count(d, R.id.rvTaskList))
        assertEquals(6, db.getSurveyPendingData(Const.SURVEY_PENDING, mPrefs.login_type).size)

        d.tap(d.app.getString(R.string.my_task)).settle(3)
        assertTrue(current(d) is MyTaskFragment)
        assertEquals(6, count(d, R.id.rcvStatus))
    }
}
