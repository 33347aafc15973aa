/*
 * Hosts the signup navigation graph after applying the saved language and passing a device safety
 * check. The graph's start destination comes from the message_key extra, which
 * LanguageSelectionActivity sets to isLogin when it was opened from the splash flow. If the safety
 * check fails, only a toast and a warning dialog are shown.
 */
package com.syrizo.agristack.ui.activity

import android.os.Bundle
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import app.security.SecurityChecks
import com.syrizo.agristack.R
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.databinding.ActivityMainBinding
import com.syrizo.agristack.ui.base.BaseActivity
import com.syrizo.agristack.utils.LocaleHelper
import androidx.navigation.NavController

class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    lateinit var navHostFragment: NavHostFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated. The !! throws if MyApplication.mPrefs has not been
        // set.
        LocaleHelper.setLocale(this, MyApplication.mPrefs!!.selectedLang)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // When the check reports an unsafe device, setupUi is skipped, so the nav host never
        // receives a graph.
        if (SecurityChecks.isDeviceUnsafe(this)) {
            Toast.makeText(
                this,
                getString(R.string.disable_developer_option),
                Toast.LENGTH_SHORT
            ).show()
            SecurityChecks.showWarningDialog(
                this, getString(R.string.disable_developer_option)
            )
        } else {
            setupUi()
        }

    }

    private fun setupUi() {

        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_signup) as NavHostFragment
        navController = navHostFragment.navController
        // The graph is inflated without being set so its start destination can be changed first.
        // "isLogin" gives signUpFragment, "isChangePassword" gives logInFragment, and a missing or
        // other value gives splashFragment.
        val navInflater = navController.navInflater.inflate(R.navigation.nav_graph_signup)
        if (intent.getStringExtra("message_key")=="isLogin"){
            navInflater.setStartDestination(R.id.signUpFragment)
        }else  if (intent.getStringExtra("message_key")=="isChangePassword") {
            navInflater.setStartDestination(R.id.logInFragment)
        }else {
            navInflater.setStartDestination(R.id.splashFragment)
        }
        // The graph is set with no start arguments.
        navController.setGraph(navInflater, null)
    }
}
