/*
 * Builds a two-page master data screen. The toolbar gets a title, a visible profile icon and a
 * back button that navigates up. A ViewPager holds a sync page and a download page and is linked
 * to a TabLayout. onCreateView inflates the binding before init runs, because every later step
 * reads it. Choosing a tab colours its indicator view green and the other one light grey.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.syrizo.agristack.R
import com.syrizo.agristack.databinding.FragmentMasterDataBinding
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.adapter.ViewPagerMasterDataAdapter

public class MasterDataFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMasterDataBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMasterDataBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    fun init() {
        binding.toolbarLayout.txtTitle.text = resources.getString(R.string.master_data)
        binding.toolbarLayout.imgProfile.visibility = View.VISIBLE
        val tabNameList = arrayListOf<String>()
        tabNameList.add(resources.getString(R.string.sync_data))
        tabNameList.add(resources.getString(R.string.download_data))
        // The tabs are linked to the pager here, and the pager's adapter is assigned afterwards in
        // viewPagetSetUp.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        viewPagetSetUp(binding.viewPager)
        onClick()
    }

    /**
     * Pages are added sync first, then download, so position 0 is sync and position 1 is download,
     * matching the colour checks in onClick. The child fragment manager makes these pages belong
     * to this fragment.
     */
    private fun viewPagetSetUp(viewPager: ViewPager) {
        val adapter = ViewPagerMasterDataAdapter(childFragmentManager, requireContext())
        adapter.addFragment(SyncDataFragment(), resources.getString(R.string.sync_data))
        adapter.addFragment(
            DownloadDataFragment(),
            resources.getString(R.string.download_data)
        )
        viewPager.adapter = adapter
    }

    private fun onClick() {
        binding.toolbarLayout.imgBack.setOnClickListener { navigateUp() }
        // Only positions 0 and 1 change colours. Unselecting or reselecting a tab does nothing.
        binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    binding.viewSyncData.setBackgroundColor(resources.getColor(R.color.green))
                    binding.viewDownloadData.setBackgroundColor(resources.getColor(R.color.light_grey))
                }
                if (tab.position == 1) {
                    binding.viewDownloadData.setBackgroundColor(resources.getColor(R.color.green))
                    binding.viewSyncData.setBackgroundColor(resources.getColor(R.color.light_grey))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }
}
