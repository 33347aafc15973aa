/*
 * Shows the farmer's survey details as a vertical list inside the dashboard pager. onCreateView
 * inflates the binding and then runs init, which creates the list adapter and attaches it with a
 * linear layout manager.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrizo.agristack.databinding.FragmentFarmerSurveyDetailBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.adapter.farmerAdapter.FarmerSurveyDetailAdapter

class FarmerSurveyDetailFragment : BaseFragment() {
    lateinit var binding: FragmentFarmerSurveyDetailBinding
    lateinit var adapter: FarmerSurveyDetailAdapter
    fun init() {
        onClick()
        setAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentFarmerSurveyDetailBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    private fun setAdapter() {
        // A new adapter and layout manager are set each time the view is created, since init runs
        // from onCreateView.
        adapter = FarmerSurveyDetailAdapter()
        binding.rcvData.adapter = adapter
        binding.rcvData.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun onClick() {

    }
}
