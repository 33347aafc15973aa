/*
 * Shows a fixed 20 rows of the survey detail layout without binding any data to them. The only
 * work done per row is showing or hiding its separator view.
 */
package com.syrizo.agristack.ui.main.adapter.farmerAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.agristack.databinding.RowLayoutFarmerSurveyDetailBinding

class FarmerSurveyDetailAdapter: RecyclerView.Adapter<FarmerSurveyDetailAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return 20
    }

    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The last row hides its separator view
        if(position==19){
            holder.view.visibility=View.GONE
        } else {
            holder.view.visibility=View.VISIBLE
        }
    }

    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowLayoutFarmerSurveyDetailBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: RowLayoutFarmerSurveyDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val view=binding.view

    }
}
