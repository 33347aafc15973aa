/*
 * Shows the farmer dashboard screen by inflating its generated view binding and setting the
 * binding's root as the content view; nothing else happens on create.
 */
package com.syrizo.agristack.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.syrizo.agristack.databinding.ActivityFarmerDashboardBinding

class FarmerDashboardActivity : AppCompatActivity() {
    lateinit var binding : ActivityFarmerDashboardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFarmerDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
