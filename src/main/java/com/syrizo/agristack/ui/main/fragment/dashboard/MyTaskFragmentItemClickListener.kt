/*
 * Handles taps on the status list by position, 0 to 5. Each tap clears the saved search survey
 * numbers, shows the record list, hides the download card and refreshes the time difference. It
 * then stores the position in selectedPos and either opens the map view, if map mode is on, or
 * loads that status's adapter. Position 5 shows the download card instead of a list. Any other
 * position gets only the shared steps and the scroll.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.view.View
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.utils.AdapterClickListener

class MyTaskFragmentItemClickListener(private val fragment: MyTaskFragment) : AdapterClickListener {
    override fun onItemClick(view: View, position: Int, obj1: Any?, obj2: Any?) {
        // Both search values are reset to empty strings before any list is loaded.
        mPrefs.searchsurveyNo = ""
        mPrefs.searchSubsurveyNo = ""
        // These visibilities are the default; position 5 outside map mode reverses them.
        fragment.binding.cardDownload.visibility = View.GONE
        fragment.binding.rcvData.visibility = View.VISIBLE
        fragment.setTimeDifference()
        when (position) {
            0 -> {
                // Only position 0 replaces farmIdList with a new empty list; other positions keep
                // its current entries.
                fragment.farmIdList = arrayListOf()
                fragment.selectedPos = 0
                // selectedPos is set before this check, so showMapView already sees the new
                // position.
                if (fragment.isMApViewClick) {
                    fragment.showMapView()
                } else {
                    // Only positions 0 and 1 pass the village chosen in the spinner; 0 means no
                    // village was chosen.
                    fragment.setUploadedPendingAdapter(false, false, "", "", MyTaskFragment.selectedVillageId)
                }
            }

            1 -> {
                fragment.selectedPos = 1
                if (fragment.isMApViewClick) {
                    fragment.showMapView()
                } else {
                    fragment.setSurveyPendingAdapter(false, "", "", MyTaskFragment.selectedVillageId)
                }
            }

            2 -> {
                fragment.selectedPos = 2
                if (fragment.isMApViewClick) {
                    fragment.showMapView()
                } else {
                    fragment.setUploadedAdapter(false, "", "")
                }
            }

            3 -> {
                fragment.selectedPos = 3
                if (fragment.isMApViewClick) {
                    fragment.showMapView()
                } else {
                    fragment.setReassignAdapter(false, "", "")
                }
            }

            4 -> {
                fragment.selectedPos = 4
                if (fragment.isMApViewClick) {
                    fragment.showMapView()
                } else {
                    fragment.setSurveyRejectedAdapter(false, "", "")
                }
            }

            5 -> {
                fragment.selectedPos = 5
                if (fragment.isMApViewClick) {
                    fragment.showMapView()
                } else {
                    fragment.binding.cardDownload.visibility = View.VISIBLE
                    fragment.binding.rcvData.visibility = View.GONE
                    fragment.binding.txtNoDataFound.visibility = View.GONE
                    // A new click listener is set each time position 5 is tapped while map mode is
                    // off.
                    fragment.binding.cardDownload.setOnClickListener { fragment.requestNAAllPlotData() }
                }
            }
        }
        // Scrolls the status strip so the tapped item comes into view.
        fragment.binding.rcvStatus.smoothScrollToPosition(position)
    }
}
