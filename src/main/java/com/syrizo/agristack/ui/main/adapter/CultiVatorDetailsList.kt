/*
 * Shows cultivator records in a RecyclerView, one card per CultiVatorResponse with name, mobile,
 * Aadhaar and father's name, plus a delete icon that can be shown or hidden. onCreateViewHolder
 * inflates RowCultivatorListBinding and ViewHolder keeps its views, then onBindViewHolder fills
 * them from values by position. A tap on the delete icon goes through dispatchListItemClick to the
 * OnListItemClickListener given to the constructor, which receives only the row position. The list
 * is kept by reference, so when the caller changes it, the caller must also tell the adapter.
 */
package com.syrizo.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.agristack.data.apimodel.CultiVatorResponse
import com.syrizo.agristack.databinding.RowCultivatorListBinding

import java.util.ArrayList

class CultiVatorDetailsList(context: Context, isDeleteVisible: Boolean, values: ArrayList<CultiVatorResponse>,
    mListeners: OnListItemClickListener,
) :
    RecyclerView.Adapter<CultiVatorDetailsList.ViewHolder>() {

    private val values:  ArrayList<CultiVatorResponse>
    /**
     * Public and mutable, but a change shows only on rows that are bound again, for example after
     * notifyDataSetChanged.
     */
    var isDeleteVisible: Boolean=true
    private val mListeners: OnListItemClickListener

    override fun getItemCount(): Int {
        return values.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Visibility is set in both branches because a recycled holder keeps whatever state its
        // last row left behind.
        if (isDeleteVisible) {
            holder.btnDelete.visibility = View.VISIBLE
        } else {
            holder.btnDelete.visibility = View.GONE
        }

        holder.textName.text = "Name : " + values[position].cultivatorName
        holder.textMobile.text = "Mobile : " + values[position].cultivatorMobileNo
        holder.textAadhaar.text = "Aadhaar : " + values[position].cultivatorAadharNo
        // The view named textVillageLGD holds the father's name in this list.
        holder.textVillageLGD.text = "Father Name : " + values[position].cultivatorFatherName
        // The lambda captures the position from this bind and passes it on unchanged.
        holder.btnDelete.setOnClickListener { view -> dispatchListItemClick(position, view) }



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowCultivatorListBinding =
            RowCultivatorListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    inner class ViewHolder(binding: RowCultivatorListBinding) : RecyclerView.ViewHolder(binding.root) {
        val textName: TextView
        val textMobile: TextView
        val textAadhaar: TextView
        val textVillageLGD: TextView
        val btnDelete: ImageView

        init {
            textName = binding.textOwner
            textMobile = binding.textMobile
            textAadhaar = binding.textAadhar
            textVillageLGD = binding.textVillageLGD
            btnDelete = binding.ivDelete



        }


    }

    interface OnListItemClickListener {
        fun onListItemClicked(position: Int)
    }

    companion object {
        @JvmStatic
        fun CultiVatorDetailsList.dispatchListItemClick(position: Int, view: View) {
            mListeners.onListItemClicked(position)
        }
    }

    /**
     * Runs after the property initializers, so the default true of isDeleteVisible is replaced by
     * the constructor value.
     */
    init {
        this.values = values
        this.mListeners = mListeners
        this.isDeleteVisible = isDeleteVisible

    }
}
