/*
 * Handles a tap on a cultivator list row by deleting that cultivator's locally stored row for the
 * current plot, refreshing the cultivator list and dismissing the summary fragment's dialog.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import android.content.ContentValues
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.data.apimodel.CultiVatorResponse
import com.syrizo.agristack.databinding.FragmentViewCultivatorBinding
import com.syrizo.agristack.ui.main.adapter.CultiVatorDetailsList
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment

class CultivatorDialogItemClickListener(val listCultiVator: ArrayList<CultiVatorResponse>, val binding: FragmentViewCultivatorBinding, val dialog: SurveySummaryFragment)  : CultiVatorDetailsList.OnListItemClickListener {
    override fun onListItemClicked(position: Int) {
        val cv = ContentValues()
        cv.put("isOffline", 0)
        // Both ids are force-unwrapped, so a null plot request model, plot id or cultivator id
        // throws before anything is deleted.
        MyApplication.dbCultiVator.deleteRowLocalData(
            MyTaskFragment.addCropSurveyRequestModel?.farmlandPlotRegisterId!!,
            listCultiVator[position].cultivatorId!!
        )
        binding.rvCultiVatorType.adapter?.notifyDataSetChanged()
        dialog.dialog!!.dismiss()
    }
}
