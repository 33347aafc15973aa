/*
 * Shows a fixed 20 rows of the complaint status layout without binding any data to them. Tapping a
 * row's farmerComplaintStatus view passes the tapped view and the row position to the
 * AdapterClickListener given to the constructor. The two remaining arguments are passed as null.
 */
package com.syrizo.agristack.ui.main.adapter.farmerAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.agristack.databinding.RowLayoutFarmerComplaintStatusBinding
import com.syrizo.agristack.utils.AdapterClickListener

class FarmerComplaintStatusAdapter(
    private var mListeners: AdapterClickListener,

    ) : RecyclerView.Adapter<FarmerComplaintStatusAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        // The count is constant and does not depend on any data, so binding a row only sets its
        // click handler.
        return 20
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.root.setOnClickListener { onRowClick(position, it) }
    }

    companion object {
        @JvmStatic
        fun FarmerComplaintStatusAdapter.onRowClick(position: Int, view: View) {
        mListeners.onItemClick(view, position,null,null)
        }
    }

    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowLayoutFarmerComplaintStatusBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: RowLayoutFarmerComplaintStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val root = binding.farmerComplaintStatus



    }
}
