/*
 * Backs a tabbed ViewPager with fragments registered through addFragment, and with tab titles that
 * carry an icon from img at the same index. addFragment keeps the fragment and title lists
 * index-aligned. getCount, getItem and getPageTitle all read those lists by position, so pages
 * must be added before the pager uses the adapter.
 */
package com.syrizo.agristack.ui.main.adapter

import androidx.core.content.ContextCompat

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.syrizo.agristack.R

/**
 * A null FragmentManager throws at fm!! when the adapter is constructed.
 */
class ViewPagerMasterDataAdapter(fm: FragmentManager?, private val mContext: Context) :
    FragmentPagerAdapter(fm!!) {

    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private val mFragmentTitleList: MutableList<String> = ArrayList()

    /**
     * Icons are matched to pages by position, so only positions 0 and 1 have one; a third page's
     * title would index past this array.
     */
    var img = intArrayOf(
        R.drawable.ic_sync_data,
        R.drawable.ic_doenload_data
    )

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    /**
     * setBounds is needed because ImageSpan draws with the drawable's bounds. The span covers only
     * the first of the three leading spaces and uses alignment 0, which is ALIGN_BOTTOM.
     */
    override fun getPageTitle(position: Int): CharSequence {
        val drawable =
            ContextCompat.getDrawable(mContext, img[position])
        drawable!!.setBounds(
            0,
            0,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )

        // The tab icon is drawn over the leading spaces of the title
        val stringBuilder = SpannableString(
            """   ${mFragmentTitleList[position]}"""
        )
        stringBuilder.setSpan(
            ImageSpan(
                drawable,
                0
            ), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return stringBuilder
    }
}
