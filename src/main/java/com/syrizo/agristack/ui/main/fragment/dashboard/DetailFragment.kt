/*
 * Inflates the question layout and attaches a DetailClickListener to each card, tagged 0 and 1;
 * the companion's static handlers navigate through BaseFragment's navigateTo and navigateUp.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrizo.agristack.databinding.FragmentDetailBinding
import com.syrizo.agristack.ui.base.BaseFragment

/**
 * A yes/no question before the dashboard: yes opens DashboardActivity, no goes back.
 */
class DetailFragment : BaseFragment() {
    lateinit var binding: FragmentDetailBinding

    companion object {
        @JvmStatic
        fun onYesClick(fragment: DetailFragment, view: View?) {
            // The directions action takes no arguments.
            fragment.navigateTo(DetailFragmentDirections.actionDetailFragmentToDashboardActivity())
        }

        @JvmStatic
        fun onNoClick(fragment: DetailFragment, view: View?) {
            fragment.navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDetailBinding.inflate(inflater, container, false)
        binding.cardYes.setOnClickListener(DetailClickListener(this, 0))
        binding.cardNo.setOnClickListener(DetailClickListener(this, 1))
        return binding.root
    }
}
