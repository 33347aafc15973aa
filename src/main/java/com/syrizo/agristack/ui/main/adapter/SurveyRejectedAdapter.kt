/*
 * Fills each recycled row of the rejected-plots list from farmerPlotData[position]. It hides the
 * row's pending and upload views, shows the rejected ones, and attaches one listener to the
 * remarks view and one to the view-survey button. The farmer name comes from a local owner lookup
 * by the plot's registry id, not from FarmerPlotData. The companion handlers read the list again
 * at click time and pass the item to mListeners.
 */
package com.syrizo.agristack.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.databinding.RowLayoutMyTaskReassign1Binding
import com.syrizo.agristack.utils.AdapterClickListener

/**
 * [RecyclerView.Adapter] for the rejected plots: remarks and view-survey taps go to the
 * [AdapterClickListener] with the row's [FarmerPlotData], and the listener tells them apart by the
 * clicked view.
 */
class SurveyRejectedAdapter(
    var farmerPlotData: ArrayList<FarmerPlotData>,
    private var mListeners: AdapterClickListener
) :
    RecyclerView.Adapter<SurveyRejectedAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowLayoutMyTaskReassign1Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The row layout also carries the pending and upload views, so every bind shows only the
        // rejected ones.
        holder.imgUploadPending.visibility = View.GONE
        holder.txtUploadPending.visibility = View.GONE
        holder.cardSurveyPendingEdit.visibility = View.GONE
        holder.cardUploadPendingView.visibility = View.GONE
        holder.btnUploadPendingEdit.visibility = View.GONE
        holder.imgSurveyRejected.visibility = View.VISIBLE
        holder.txtSurveyRejected.visibility = View.VISIBLE

        // A new listener is built on every bind with the bound position, so a recycled holder
        // never reports the row it showed before; code 0 is attached to the remarks view and 1 to
        // the button.
        holder.viewRemarks.setOnClickListener(SurveyRejectedClickListener(this, position, 0))
        holder.btnSurveyRejected.setOnClickListener(SurveyRejectedClickListener(this, position, 1))

        holder.txtVillageName.text = farmerPlotData[position].villageName
        // The survey number and farmland id are shown through toString rather than assigned as
        // text directly.
        holder.txtSurveyNo.text = farmerPlotData[position].surveyNumber.toString()
        holder.txtFarmerLandID.text = farmerPlotData[position].farmlandId.toString()

        // Only the first owner's mainOwner is shown; a null or empty result shows "-".
        val ownerDetail = farmerPlotData[position].farmlandPlotRegistryId?.let {
            // The registry id is converted with toInt for the lookup; a null id skips the lookup
            // entirely and leaves ownerDetail null, which falls to "-".
            MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(it.toInt())
        }
        if (ownerDetail != null && ownerDetail.size > 0) {
            holder.txtFarmerName.text = ownerDetail[0].mainOwner
        } else {
            holder.txtFarmerName.text = "-"
        }

        // Only null gives "-"; an empty sub-survey number is shown as an empty field.
        if (farmerPlotData[position].subSurveyNumber != null) {
            holder.txtsubSurveyNo.text = farmerPlotData[position].subSurveyNumber
        } else {
            holder.txtsubSurveyNo.text = "-"
        }
    }

    /**
     * Each view is looked up once per holder, so binds only set text and visibility.
     */
    inner class ViewHolder(binding: RowLayoutMyTaskReassign1Binding) :
        RecyclerView.ViewHolder(binding.root) {
        val viewRemarks: TextView = binding.txtViewRemarks
        val btnSurveyRejected: TextView = binding.btnSurveyRejected
        val btnUploadPendingEdit: TextView = binding.btnUploadPendingEdit
        val cardSurveyPendingEdit: View = binding.cardSurveyPendingEdit
        val cardUploadPendingView: View = binding.cardUploadPendingView
        val imgSurveyRejected: View = binding.imgSurveyRejected
        val imgUploadPending: View = binding.imgUploadPending
        val txtSurveyRejected: TextView = binding.txtSurveyRejected
        val txtUploadPending: TextView = binding.txtUploadPending
        val txtVillageName: TextView = binding.txtVillageName
        val txtSurveyNo: TextView = binding.txtSurveyNo
        val txtsubSurveyNo: TextView = binding.txtsubSurveyNo
        val txtFarmerLandID: TextView = binding.txtFarmerLandID
        val txtFarmerName: TextView = binding.txtFarmerName
    }

    override fun getItemCount(): Int =
        farmerPlotData.size

    companion object {
        @JvmStatic
        fun onItemClick(adapter: SurveyRejectedAdapter, position: Int, view: View) {
            // position indexes farmerPlotData when the click happens, so a list replaced through
            // the public var after binding is what gets read.
            adapter.mListeners.onItemClick(view, position, adapter.farmerPlotData[position], 0)
        }

        @JvmStatic
        fun onItemActionClick(adapter: SurveyRejectedAdapter, position: Int, view: View) {
            adapter.mListeners.onItemClick(view, position, adapter.farmerPlotData[position], 0)
        }
    }
}
