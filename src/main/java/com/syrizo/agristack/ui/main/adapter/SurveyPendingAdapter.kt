/*
 * Fills rows of the shared task-list layout from a FarmerPlotData list, and every row is shown as
 * a pending survey. Inflation creates a ViewHolder that keeps its views. Binding copies the plot
 * fields, looks up the owner name through MyApplication.dbOwnerDetail on the calling thread, and
 * wires the start-survey button. A tap then reaches SurveyPendingClickListener through
 * dispatchItemClick, which passes the view, the position and the item.
 */
package com.syrizo.agristack.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.databinding.RowLayoutMyTaskListBinding

import java.util.ArrayList

/**
 * The list is a public var that callers may reassign; the item count and binding always read the
 * current list.
 */
class SurveyPendingAdapter(
    var farmerPlotData: ArrayList<FarmerPlotData>,
    private val mListeners: SurveyPendingClickListener
) : RecyclerView.Adapter<SurveyPendingAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowLayoutMyTaskListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // All of the upload-pending image, text, card and edit button are hidden, and the
        // survey-pending views are shown on each bind, so rows that come back from the recycler
        // look the same.
        holder.imgUploadPending.visibility = View.GONE
        holder.imgSurveyPending.visibility = View.VISIBLE

        holder.txtUploadPending.visibility = View.GONE
        holder.txtSurveyPending.visibility = View.VISIBLE

        holder.cardUploadPendingView.visibility = View.GONE

        holder.btnUploadPendingEdit.visibility = View.GONE

        holder.btnSurveyPendingStartSurvey.visibility = View.VISIBLE
        // The captured position comes from this bind, so changes to the list need a notify call
        // and a rebind before clicks index farmerPlotData again.
        holder.btnSurveyPendingStartSurvey.setOnClickListener { v -> dispatchItemClick(position, v) }

        holder.txtVillageName.text = farmerPlotData[position].villageName
        holder.txtSurveyNo.text = farmerPlotData[position].surveyNumber.toString()
        holder.txtFarmerLandID.text = farmerPlotData[position].farmlandId.toString()
        // The area takes a round trip through String into Float and is shown with four decimals,
        // so 3.25 displays as "3.2500"; the default locale decides the decimal separator.
        holder.farmArea.text = java.lang.String.format("%.04f", farmerPlotData[position].totalArea.toString().toFloat())

        // Owner lookup only happens when the plot has a registry id
        val listCitizen = farmerPlotData[position].farmlandPlotRegistryId?.toInt()?.let {
            MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(it)
        }
        // A null result means there was no registry id, and an empty list means no owner row was
        // found; either case shows "-", and otherwise the first owner's mainOwner is used.
        if (listCitizen != null && listCitizen.size > 0) {
            holder.txtFarmerName.text = listCitizen[0].mainOwner
        } else {
            holder.txtFarmerName.text = "-"
        }

        // A dash replaces a null subSurveyNumber so that a reused row never shows an old value.
        if (farmerPlotData[position].subSurveyNumber != null) {
            holder.txtsubSurveyNo.text = farmerPlotData[position].subSurveyNumber
        } else {
            holder.txtsubSurveyNo.text = "-"
        }
    }

    override fun getItemCount(): Int {
        return farmerPlotData.size
    }

    inner class ViewHolder(binding: RowLayoutMyTaskListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val imgUploadPending: ImageView = binding.imgUploadPending
        val imgSurveyPending: ImageView = binding.imgSurveyPending

        val txtUploadPending: TextView = binding.txtUploadPending
        val txtSurveyPending: TextView = binding.txtSurveyPending

        val cardUploadPendingView: CardView = binding.cardUploadPendingView

        val btnUploadPendingEdit: TextView = binding.btnUploadPendingEdit

        val btnSurveyPendingStartSurvey: TextView = binding.btnSurveyPendingStartSurvey


        val txtVillageName: TextView = binding.txtVillageName
        val txtSurveyNo: TextView = binding.txtSurveyNo
        val txtFarmerName: TextView = binding.txtFarmerName
        val txtsubSurveyNo: TextView = binding.txtsubSurveyNo
        val txtFarmerLandID: TextView = binding.txtFarmerLandID
        val farmArea: TextView = binding.txtArea
    }

    interface SurveyPendingClickListener {
        fun onItemClick(v: View?, position: Int, farmerPlotData: FarmerPlotData)
    }

    companion object {
        @JvmStatic
        fun SurveyPendingAdapter.dispatchItemClick(position: Int, v: View) {
            mListeners.onItemClick(
                v,
                position,
                farmerPlotData[position]
            )
        }
    }
}
