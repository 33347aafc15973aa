/*
 * Lists FarmerPlotData entries for reassignment. Each row shows the village, survey and sub-survey
 * numbers, the farmland id, the area to four decimals and the main owner name, which is fetched
 * from MyApplication.dbOwnerDetail by plot registry id. Three tappable texts per row forward to
 * AdapterClickListener.onItemClick through companion extension functions, which can reach the
 * adapter's private listener and list because they extend ReassignAdapter.
 */
package com.syrizo.agristack.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.databinding.RowLayoutMyTaskReassignBinding
import com.syrizo.agristack.utils.AdapterClickListener

/**
 * [RecyclerView.Adapter] that can display a list of [FarmerPlotData] and makes a call to the
 * specified [AdapterClickListener].
 *
 */
class ReassignAdapter(
    var farmerPlotData: ArrayList<FarmerPlotData>,
    private var mListeners: AdapterClickListener
) :
    RecyclerView.Adapter<ReassignAdapter.ViewHolder?>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view: RowLayoutMyTaskReassignBinding? =
            RowLayoutMyTaskReassignBinding.inflate(LayoutInflater.from(parent.context), parent!!, false)

        return ViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // All three buttons go to the same callback with identical arguments, so the listener
        // tells them apart by the clicked view.
        // The position and item passed are the ones captured when this row was bound.
        holder.viewRemarks.setOnClickListener { onViewRemarksClick(position, it) }

        holder.btnUploadPendingEdit.setOnClickListener { onUploadPendingEditClick(position, it) }

        holder.viewData.setOnClickListener { onViewDataClick(position, it) }

        holder.txtVillageName.text = farmerPlotData[position].villageName

        // Calling toString on a null survey number or farmland id gives the text null rather than
        // a dash.
        holder.txtSurveyNo.text = farmerPlotData?.get(position)?.surveyNumber.toString()

        holder.txtFarmerLandID.text = farmerPlotData?.get(position)?.farmlandId.toString()

        // The area is turned into a string, then a float, then formatted to four decimals in the
        // default locale; a totalArea of 1.5 shows as 1.5000.
        holder.farmArea.text = String.format("%.04f",farmerPlotData[position].totalArea.toString().toFloat())

        // The owner lookup runs on every bind; when there is no registry id it is skipped and
        // ownerDetail stays null.
        val ownerDetail = farmerPlotData[position].farmlandPlotRegistryId?.let {
            MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(it.toInt())
        }

        // Only the first owner row's mainOwner is shown; a missing or empty result shows a dash.
        if (ownerDetail != null && ownerDetail.size > 0) {
            holder.txtFarmerName.text = ownerDetail[0].mainOwner
        } else {
            holder.txtFarmerName.text = "-"
        }

        // Both branches set the text, so a recycled row never keeps the previous row's sub-survey
        // number.
        if (farmerPlotData[position].subSurveyNumber != null) {
            holder.txtsubSurveyNo.text = farmerPlotData[position].subSurveyNumber
        }
        else {
            holder.txtsubSurveyNo.text = "-"
        }

    }

    inner class ViewHolder(binding: RowLayoutMyTaskReassignBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * viewData below is bound to btnUploadPendingView, not to a view with a matching name.
         */
        val viewRemarks: TextView = binding.txtViewRemarks
        val txtVillageName: TextView = binding.txtVillageName
        val txtSurveyNo: TextView = binding.txtSurveyNo
        val btnUploadPendingEdit: TextView = binding.btnUploadPendingEdit
        val viewData: TextView = binding.btnUploadPendingView
        val txtsubSurveyNo: TextView = binding.txtsubSurveyNo
        val txtFarmerLandID: TextView = binding.txtFarmerLandID
        val txtFarmerName: TextView = binding.txtFarmerName
        val farmArea: TextView = binding.txtArea
    }

    override fun getItemCount(): Int =
        farmerPlotData.size

    companion object {
        @JvmStatic
        fun ReassignAdapter.onViewRemarksClick(position: Int, view: View) {
            mListeners.onItemClick(view, position, farmerPlotData[position], 0)
        }

        @JvmStatic
        fun ReassignAdapter.onUploadPendingEditClick(position: Int, view: View) {
            mListeners.onItemClick(view, position, farmerPlotData[position], 0)
        }

        @JvmStatic
        fun ReassignAdapter.onViewDataClick(position: Int, view: View) {
            mListeners.onItemClick(view, position, farmerPlotData[position], 0)
        }
    }
}
