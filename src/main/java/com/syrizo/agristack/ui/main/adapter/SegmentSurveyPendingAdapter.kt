/*
 * Lists pending survey segments with their village name and survey number, and each row offers a
 * start-survey button. A click goes through the extension handleSurveyButtonClick. It hands the
 * clicked view, the position and that row's data to the SurveyPendingClickListener given at
 * construction.
 */
package com.syrizo.agristack.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.agristack.data.apimodel.SegmentDataResponseData
import com.syrizo.agristack.databinding.RowLayoutSegmentListBinding

class SegmentSurveyPendingAdapter(var farmerPlotData: ArrayList<SegmentDataResponseData>, private var mListeners: SurveyPendingClickListener) : RecyclerView.Adapter<SegmentSurveyPendingAdapter.ViewHolder>() {

    override fun getItemCount(): Int = farmerPlotData.size

    inner class ViewHolder(binding: RowLayoutSegmentListBinding) : RecyclerView.ViewHolder(binding.root) {
        val btnSurveyPendingStartSurvey: TextView = binding.btnSurveyPendingStartSurvey
        val txtVillageName: TextView = binding.txtVillageName
        val txtSurveyNo: TextView = binding.txtSurveyNo

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.btnSurveyPendingStartSurvey.visibility = View.VISIBLE
        // The lambda captures the position from this bind call, so the item passed on click is
        // whatever sits at that index in farmerPlotData when the button is tapped.
        holder.btnSurveyPendingStartSurvey.setOnClickListener { view -> handleSurveyButtonClick(position, view) }
        holder.txtVillageName.text = farmerPlotData[position].villageName
        holder.txtSurveyNo.text = farmerPlotData[position].surveyNumber.toString()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowLayoutSegmentListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


    interface SurveyPendingClickListener {
        fun onItemClick(view: View?, position: Int, farmerPlotData: SegmentDataResponseData)
    }

    companion object {
        /**
         * Declared as an extension inside the companion so it can reach the adapter's listener and
         * data through the receiver. Within the adapter it is called on the adapter itself.
         */
        @JvmStatic
        fun SegmentSurveyPendingAdapter.handleSurveyButtonClick(position: Int, view: View) {
            mListeners.onItemClick(view, position, farmerPlotData[position])
        }
    }
}
