/*
 * Shows a list of FarmerPlotData as rows of the shared task-list layout, each set to its
 * survey-pending look. onCreateViewHolder inflates a row, and its ViewHolder keeps the views.
 * onBindViewHolder fills those views from the item at that position and reads the owner name from
 * MyApplication.dbOwnerDetail during the bind. A tap on the start-survey button goes through
 * dispatchItemClick to the SurveyPendingClickListener.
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
 * farmerPlotData is a public var, so a caller can replace the list; getItemCount and every bind
 * read whichever list is current.
 */
class SurveyNAPendingAdapter(
    var farmerPlotData: ArrayList<FarmerPlotData>,
    private val mListeners: SurveyPendingClickListener
) : RecyclerView.Adapter<SurveyNAPendingAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowLayoutMyTaskListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Each bind sets every visibility itself, hiding the upload-pending views and showing the
        // survey-pending ones, so a recycled row always ends in this state.
        holder.imgUploadPending.visibility = View.GONE
        holder.imgSurveyPending.visibility = View.VISIBLE

        holder.txtUploadPending.visibility = View.GONE
        holder.txtSurveyPending.visibility = View.VISIBLE

        holder.cardUploadPendingView.visibility = View.GONE

        holder.btnUploadPendingEdit.visibility = View.GONE

        holder.btnSurveyPendingStartSurvey.visibility = View.VISIBLE
        // The lambda keeps the position from this bind, so after the list changes the adapter must
        // be notified and the rows bound again before a tap reads farmerPlotData.
        holder.btnSurveyPendingStartSurvey.setOnClickListener { v -> dispatchItemClick(position, v) }

        holder.txtVillageName.text = farmerPlotData[position].villageName
        holder.txtSurveyNo.text = farmerPlotData[position].surveyNumber.toString()
        holder.txtFarmerLandID.text = farmerPlotData[position].farmlandId.toString()
        // totalArea is turned into a string and then a Float, then printed with four decimals, so
        // 2.5 becomes "2.5000"; String.format uses the default locale, so the decimal mark can
        // differ.
        holder.farmArea.text = java.lang.String.format("%.04f", farmerPlotData[position].totalArea.toString().toFloat())

        // Owner lookup only happens when the plot has a registry id
        val listCitizen = farmerPlotData[position].farmlandPlotRegistryId?.toInt()?.let {
            MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(it)
        }
        // A missing registry id gives null and a plot with no stored owner gives an empty list;
        // both show "-", and otherwise the first entry's mainOwner is shown.
        if (listCitizen != null && listCitizen.size > 0) {
            holder.txtFarmerName.text = listCitizen[0].mainOwner
        } else {
            holder.txtFarmerName.text = "-"
        }

        // A null subSurveyNumber is shown as "-" so that a recycled row does not keep a stale
        // value.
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
        fun SurveyNAPendingAdapter.dispatchItemClick(position: Int, v: View) {
            mListeners.onItemClick(
                v,
                position,
                farmerPlotData[position]
            )
        }
    }
}
