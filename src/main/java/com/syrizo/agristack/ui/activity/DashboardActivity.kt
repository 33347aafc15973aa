/*
 * Hosts the dashboard's navigation graph and handles Back across it. onCreate inflates the layout,
 * then stops before setupUi if any of the three Const checks returns true, which leaves
 * navController unset. Otherwise setupUi picks the graph's start destination by login type.
 * onBackPressed treats both possible start destinations as home: from any other destination it
 * navigates up, and at home it may close the whole task.
 */
package com.syrizo.agristack.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.databinding.ActivityDashboardBinding
import com.syrizo.agristack.ui.base.BaseActivity
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment
import com.syrizo.agristack.utils.Const

class DashboardActivity : BaseActivity() {
    private var backPressedTime: Long = 0
    lateinit var binding : ActivityDashboardBinding
    lateinit var navController: NavController
    lateinit var navHostFragment:NavHostFragment

    private var doubleBackToExitPressedOnce = true

    override fun onBackPressed() {
        Log.d("Destination", navController.currentDestination.toString())
        // These two ids are the start destinations that setupUi can choose.
        if (navController.currentDestination?.id != R.id.homeDashBoardFragment && navController.currentDestination?.id != R.id.farmerTypeHomeDashBoardFragment2
        ) {
            navController.navigateUp()
            if (Const.isFromMyTaskFragment) {
                // Leaving a screen reached from MyTaskFragment also resets that fragment's shared
                // index to 0.
                MyTaskFragment.index = 0
            }
        } else {
            // While this flag is true, Back at home closes this activity and the activities below
            // it in the task through finishAffinity.
            if (doubleBackToExitPressedOnce) {
                finishAffinity()
                return
            }

            doubleBackToExitPressedOnce = true

            // myLooper is non-null here because onBackPressed runs on the main thread. After 2000
            // ms the flag goes back to false.
            Handler(Looper.myLooper()!!).postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if(Const.isHookedAppInstalled(this))
            return
        if(Const.checkGooglePlayServices(this))
            return
        if (Const.checkRoot(this))
            return
       setupUi()
    }

    private fun setupUi() {
        if (mPrefs.login_type == getString(R.string.farmer)){
            navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
                navController = navHostFragment.navController
                val inflater = navController.navInflater
                val graph = inflater.inflate(R.navigation.nav_graph_dashboard)
                // The farmer start destination must be set before the graph is assigned, because
                // assigning the graph navigates to its start destination.
                graph.setStartDestination(R.id.farmerTypeHomeDashBoardFragment2)
                navController.graph = graph
        }
        else{
                navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment
                navController = navHostFragment.navController
                val inflater = navController.navInflater
                val graph = inflater.inflate(R.navigation.nav_graph_dashboard)
                navController.graph = graph
        }

    }
}
