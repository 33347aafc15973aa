/*
 * Supplies a ViewPager with fragments and tab titles registered in order through addFragment.
 * Position n returns the nth fragment and the nth title.
 */
package com.syrizo.agristack.ui.main.adapter.farmerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FarmerViewPager(supportFragmentManager: FragmentManager) :FragmentPagerAdapter(supportFragmentManager) {
    private val fragmentList: MutableList<Fragment> = ArrayList()
    private val fragmentTitleList: MutableList<String> = ArrayList()

    /**
     * Both lists grow together, so any valid index fits both. This method does not call
     * notifyDataSetChanged.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        // Throws IndexOutOfBoundsException for a position beyond the number of fragments added.
        return fragmentList.get(`position`)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return fragmentTitleList.get(`position`)
    }
}
