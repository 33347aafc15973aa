/*
 * Serves ViewPager pages from fragments registered through addFragment, pairing each page with a
 * tab title by insertion order.
 */
package com.syrizo.agristack.ui.main.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.syrizo.agristack.R

/**
 * fm must not be null, since the !! throws otherwise.
 */
class MyTaskTabLayoutAdapter(fm: FragmentManager?, private val mContext: Context) :
    FragmentPagerAdapter(fm!!) {
    var img = intArrayOf(R.drawable.ic_profile, R.drawable.ic_profile)
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }

    /**
     * Both lists grow together, so an index gives the matching fragment and title.
     */
    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }
}
