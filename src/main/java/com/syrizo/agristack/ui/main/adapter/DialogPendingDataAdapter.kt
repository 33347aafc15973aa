/*
 * Binds farmer plot records to a bottom-sheet list, with one RowMapBottamsheetBinding per holder.
 * Each row shows the plot's village, survey and sub-survey numbers, sub-district, district, state
 * and farmland id. When isFromSurveyPending is set, the row shows the survey-pending badge, hides
 * the edit button and turns the view button into a start-survey action. Taps on that button go
 * through dispatchItemClick to the caller's SurveyPendingClickListener, together with the position
 * and the plot record at that position.
 */
package com.syrizo.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.agristack.R
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.databinding.RowMapBottamsheetBinding

class DialogPendingDataAdapter(
    var context: Context,
    var farmerPlotData: ArrayList<FarmerPlotData>,
    private var mListeners: SurveyPendingClickListener,
    var isFromSurveyPending: Boolean,
    var isFromUploaded: Boolean,
    var isFromUploadPending: Boolean,
    var isFromReassigned: Boolean,
    var isFromReject: Boolean
) : RecyclerView.Adapter<DialogPendingDataAdapter.ViewHolder>() {

    /**
     * Implemented by the hosting screen; it receives the tapped view, the row position and the
     * matching plot record.
     */
    interface SurveyPendingClickListener {
        fun onItemClick(view: View?, position: Int, farmerPlotData: FarmerPlotData)
    }

    /**
     * Copies the binding's views into fields once per holder, so each bind reads them directly.
     */
    inner class ViewHolder(binding1: RowMapBottamsheetBinding) : RecyclerView.ViewHolder(binding1.root) {
        val imgUploadPending: ImageView
        val imgSurveyPending: ImageView
        val txtUploadPending: TextView
        val txtSurveyPending: TextView
        val btnSurveyPendingStartSurvey: TextView
        val txtVillageName: TextView
        val txtSurveyNo: TextView
        val txtsubSurveyNo: TextView
        val txtFarmerLandID: TextView
        val txtDistrictName: TextView
        val txtTalukaName: TextView
        val txtStateName: TextView
        val btnSurveyPendingEdit: TextView
        val btnSurveyPendingView: TextView

        init {
            this.imgUploadPending = binding1.imgUploadPending
            this.imgSurveyPending = binding1.imgSurveyPending
            this.txtUploadPending = binding1.txtUploadPending
            this.txtSurveyPending = binding1.txtSurveyPending
            this.btnSurveyPendingStartSurvey = binding1.txtSurveyPending
            this.txtVillageName = binding1.txtVillageName
            this.txtSurveyNo = binding1.txtSurveyNo
            this.txtsubSurveyNo = binding1.txtsubSurveyNo
            this.txtFarmerLandID = binding1.txtFarmerLandID
            this.txtDistrictName = binding1.txtDistrictName
            this.txtTalukaName = binding1.txtTalukaName
            this.txtStateName = binding1.txtStateName
            this.btnSurveyPendingEdit = binding1.btnSurveyPendingEdit
            this.btnSurveyPendingView = binding1.btnSurveyPendingView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowMapBottamsheetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Visibility changes only inside this branch, so when the flag is false rows keep whatever
        // the layout or an earlier bind gave them.
        if(isFromSurveyPending)
        {
            holder.imgUploadPending.visibility = View.GONE
            holder.imgSurveyPending.visibility = View.VISIBLE
            holder.txtUploadPending.visibility = View.GONE
            holder.txtSurveyPending.visibility = View.VISIBLE
            holder.btnSurveyPendingEdit.visibility = View.GONE
            holder.btnSurveyPendingView.visibility = View.VISIBLE
            holder.btnSurveyPendingView.text = context.getString(R.string.start_survey)
            // The lambda captures the position of this bind, and this here refers to the enclosing
            // adapter.
            holder.btnSurveyPendingView.setOnClickListener { view -> dispatchItemClick(this, position, view) }

        }

        holder.txtVillageName.text = farmerPlotData[position].villageName
        // Values are converted with toString before being set as label text.
        holder.txtSurveyNo.text = farmerPlotData[position].surveyNumber.toString()
        holder.txtsubSurveyNo.text = farmerPlotData[position].subSurveyNumber.toString()
        holder.txtTalukaName.text = farmerPlotData[position].subDistrictName.toString()
        holder.txtDistrictName.text = farmerPlotData[position].districtName.toString()
        holder.txtStateName.text = farmerPlotData[position].stateName.toString()
        holder.txtFarmerLandID.text = farmerPlotData[position].farmlandId.toString()
    }

    override fun getItemCount(): Int {
        return farmerPlotData.size
    }

    companion object
    {
        // The record is looked up by index at click time, so the list must still hold that index.
        // For example, with five rows and a tap on row 2, the listener gets the view, 2 and
        // farmerPlotData[2].
        @JvmStatic
        fun dispatchItemClick(
            adapter: DialogPendingDataAdapter, i: Int,
            view: View
        ) {
            adapter.mListeners.onItemClick(view, i, adapter.farmerPlotData[i])
        }
    }
}
