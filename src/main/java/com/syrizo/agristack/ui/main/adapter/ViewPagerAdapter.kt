/*
 * Supplies a ViewPager2 with totalCount pages, each a new CropDetailsFragment.
 */
package com.syrizo.agristack.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment

class ViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val totalCount: Int
) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Every branch returns a fresh CropDetailsFragment with no arguments, so pages differ only by
     * their position.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                CropDetailsFragment()
            }
            1 -> {
                CropDetailsFragment()
            }
            2 -> {
                CropDetailsFragment()
            }
            else -> {
                CropDetailsFragment()
            }
        }
    }

    override fun getItemCount(): Int {
        return totalCount
    }
}
