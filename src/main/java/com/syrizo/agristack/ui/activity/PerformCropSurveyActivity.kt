/*
 * Shows the crop survey layout only after a series of device checks in Const and SecurityChecks
 * pass.
 */
package com.syrizo.agristack.ui.activity

import android.os.Bundle
import android.widget.Toast
import app.security.SecurityChecks
import com.syrizo.agristack.R
import com.syrizo.agristack.databinding.ActivityPerformCropBinding
import com.syrizo.agristack.ui.base.BaseActivity
import com.syrizo.agristack.utils.Const

class PerformCropSurveyActivity : BaseActivity() {
    lateinit var binding: ActivityPerformCropBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPerformCropBinding.inflate(layoutInflater)
        // If any of these checks returns true, onCreate ends at once. The binding is already
        // inflated but is never set as content, so the screen stays empty.
        if (Const.checkRoot(this)) return
        if (Const.isHookedAppInstalled(this)) return
        if (Const.checkGooglePlayServices(this)) return
        if (SecurityChecks.isDeviceUnsafe(this)) {
           Toast.makeText(this, getString(R.string.disable_developer_option), Toast.LENGTH_SHORT).show()
            SecurityChecks.showWarningDialog(
                this, getString(R.string.disable_developer_option)
            )
        } else {
            // Reached only when all four checks pass.
            setContentView(binding.root)
        }

    }
}
