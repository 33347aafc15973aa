/*
 * Stores the spinner's choice in MyTaskFragment.selectedVillageId. Index 0 stores 0; any other
 * index stores the village code at the same index of the supplied list.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard

import android.view.View
import android.widget.AdapterView
import com.syrizo.agristack.data.apimodel.VillageData

class VillageSpinnerListener(
    private val villageList: () -> ArrayList<VillageData>?
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
        if (position != 0) {
            // The list is read through the lambda on every selection. A null list or a null code
            // throws.
            MyTaskFragment.selectedVillageId = villageList()?.get(position)?.villageLgdCode!!
        } else {
            MyTaskFragment.selectedVillageId = 0
        }
    }

    override fun onNothingSelected(parentView: AdapterView<*>) {
        // Do nothing
    }
}
