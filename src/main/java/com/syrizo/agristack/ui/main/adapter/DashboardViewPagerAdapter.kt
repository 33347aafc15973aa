/*
 * Backs a ViewPager with one inflated page per string in list. Each page is built in
 * instantiateItem, added to the container and returned as its own key object, so isViewFromObject
 * is an identity test and destroyItem removes that same view.
 */
package com.syrizo.agristack.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import com.syrizo.agristack.databinding.ViewPagerItemBinding

/**
 * Pager for the home dashboard's task cards: one view_pager_item page per text in list.
 */
class DashboardViewPagerAdapter(private val activity: FragmentActivity, private val list: ArrayList<String>) :
    PagerAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key handed out by instantiateItem is the page root itself, so a page matches only
        // its own view.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ViewPagerItemBinding.inflate(LayoutInflater.from(activity), container, false)
        binding.tvNewTask.text = list[position]
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
