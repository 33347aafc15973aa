/*
 * Hosts the farmer's two tabs, survey details and complaint status, in a pager joined to a tab
 * layout. onCreateView inflates the binding and then calls init, which builds the pager adapter.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrizo.agristack.R
import com.syrizo.agristack.databinding.FragmentFarmerDashboardBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.adapter.farmerAdapter.FarmerViewPager

class FarmerDashboardFragment : BaseFragment() {
    lateinit var binding: FragmentFarmerDashboardBinding

    private fun setAdapters() {
        // childFragmentManager ties the page fragments to this fragment. New page instances are
        // made each time the view is created.
        val adapter = FarmerViewPager(childFragmentManager)
        adapter.addFragment(
            FarmerSurveyDetailFragment(),
            getString(R.string.survey_details)
        )
        adapter.addFragment(
            FarmerComplaintStatusFragment(),
            getString(R.string.my_complaint_status)
        )

        // Tab order follows the addFragment calls, so survey details is first and complaint status
        // second. setupWithViewPager builds the tabs from the pager's adapter, so the adapter must
        // be set before it.
        binding.pager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.pager)
    }

    fun init() {
        onClick();
        setAdapters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentFarmerDashboardBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    private fun onClick() {

    }
}
