/*
 * Handles a click on a cultivator row by setting isOffline to 0 on its stored row, deleting its
 * local record for the current plot, refreshing the list and closing the fragment's dialog.
 * Cultivators with id 0 are deleted by mobile number and all others by id. Both paths need
 * MyTaskFragment's survey request model, its plot id and the fragment's dialog to be non-null, or
 * !! throws.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.content.ContentValues
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.data.apimodel.CultiVatorResponse
import com.syrizo.agristack.databinding.FragmentViewCultivatorBinding
import com.syrizo.agristack.ui.main.adapter.CultiVatorDetailsList
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment

class CultivatorListItemClickListener(
    private val listCultiVator: ArrayList<CultiVatorResponse>,
    private val binding: FragmentViewCultivatorBinding,
    private val fragment: CropSurveyOwnerDetailsFragment
) : CultiVatorDetailsList.OnListItemClickListener {
    override fun onListItemClicked(position: Int) {
        val values = ContentValues()
        values.put("isOffline", 0)
        // The update is keyed by cultivatorId, so for a row whose id is 0 it targets id 0 rather
        // than that row's mobile number.
        MyApplication.dbCultiVator.updateData(values, listCultiVator[position].cultivatorId)
        // Locally added cultivators have id 0 and are identified by mobile number
        if (listCultiVator[position].cultivatorId == 0) {
            MyApplication.dbCultiVator.deleteRowLocalDataByMobile(
                MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                listCultiVator[position].cultivatorMobileNo!!
            )
            // Only the adapter is told to redraw; listCultiVator itself is not changed here, so
            // the adapter's own data decides what disappears.
            binding.rvCultiVatorType.adapter?.notifyDataSetChanged()
        } else {
            MyApplication.dbCultiVator.deleteRowLocalData(
                MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
                listCultiVator[position].cultivatorId!!
            )
            binding.rvCultiVatorType.adapter?.notifyDataSetChanged()
        }
        fragment.dialog!!.dismiss()
    }
}
