/*
 * Shows one card per ModelPerformCropsurvey with its survey number, sub-survey number, village,
 * district and sub-district. Taps on the card's start-crop-survey button are forwarded to the
 * AdapterClickListener passed in. onCreateViewHolder builds each row through view binding,
 * ViewHolder caches the bound views, and onBindViewHolder fills them and attaches the click
 * handler. The list is read in place, so callers that change it must notify the adapter
 * themselves.
 */
package com.syrizo.agristack.ui.main.adapter.farmerAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.agristack.databinding.AdapterPerformCropSurveyBinding
import com.syrizo.agristack.ui.custom_model.ModelPerformCropsurvey
import com.syrizo.agristack.utils.AdapterClickListener

class AdapterFarmerPerformCropSurvey(context: Context, private val values: ArrayList<ModelPerformCropsurvey>, private var mListeners: AdapterClickListener) : RecyclerView.Adapter<AdapterFarmerPerformCropSurvey.ViewHolder>() {
    override fun getItemCount(): Int {
        return values.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(values[position]) {


        holder.tvSurveyNo.text = values[position].surveyno.toString()


        holder.tvSubSurveyNo.text = values[position].sub_surveyNo.toString()
        holder.village.text = values[position].village
        holder.tvDistrict.text = values[position].distrct
          holder.tvSubDistrict.text=values[position].sub_district
        // The position is captured when the row is bound. Rebinding a recycled holder replaces the
        // listener, so a tap reports the index of the row it currently shows.
        holder.btnStartCropSurvey.setOnClickListener { bindClickHandler(position, it) }
    }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //inflate item view via xml
        val rowBinding = AdapterPerformCropSurveyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(rowBinding)
    }




    /**
     * Each view is looked up once per holder through the binding; binding a row only reads these
     * fields.
     */
    inner class ViewHolder (binding: AdapterPerformCropSurveyBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvSurveyNo: TextView =binding.tvSurveyNo
        val tvDistrict: TextView = binding.tvDistrict
       val tvSubDistrict: TextView =binding.tvSubDistrict
        val tvSubSurveyNo: TextView =binding.tvSubSurveyNo
         val village: TextView = binding.tvVillage
        val btnStartCropSurvey: LinearLayout = binding.btnStartCropSurvey



    }

    // interface for click listener
    interface OnListItemClickListener {
        fun onListItemClicked(selItem: String, position: Int)
    }

    companion object {
        @JvmStatic
        fun AdapterFarmerPerformCropSurvey.bindClickHandler(position: Int, view: View) { mListeners.onItemClick(view, position, null, null) }
    }



}
