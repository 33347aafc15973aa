/*
 * Shows the farmer's complaint status as a vertical list and opens the complaint detail screen
 * when a row is tapped. onCreateView inflates the binding first and then runs init, which builds
 * the adapter, so the binding exists before any setup step touches it.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrizo.agristack.databinding.FragmentFarmerComplaintStatusBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.adapter.farmerAdapter.FarmerComplaintStatusAdapter
import com.syrizo.agristack.utils.AdapterClickListener

class FarmerComplaintStatusFragment : BaseFragment() {
    lateinit var adapter: FarmerComplaintStatusAdapter
    lateinit var binding: FragmentFarmerComplaintStatusBinding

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
            FragmentFarmerComplaintStatusBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    private fun setAdapter() {
        // Every row click takes the same action whatever its position, item or type, and passes no
        // arguments. The action comes from the dashboard's directions because this fragment is
        // shown as a page of FarmerDashboardFragment's pager.
        adapter = FarmerComplaintStatusAdapter(object : AdapterClickListener {
            override fun onItemClick(view: View, position: Int, item: Any?, type: Any?) {
                navigateTo(FarmerDashboardFragmentDirections.actionFarmerDashboardFragmentToFarmerComplaintStatusDetailFragment())
            }
        })
        binding.rcvData.adapter = adapter
        binding.rcvData.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun onClick() {

    }
}
