/*
 * Shows a list of CropDataModel rows, each with crop name, variety, type and area, plus a remove
 * icon. onBindViewHolder fills the views cached in each ViewHolder. A tap on the remove icon goes
 * through onRemoveClicked, which passes the row's position, uniqueId and model to the
 * OnListItemClickListener and then asks the list to redraw. The code here never removes the row
 * itself and leaves that to the listener.
 */
package com.syrizo.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.databinding.AdapterCropDetailsBinding

class CropDetailsAdapterList(
    context: Context,
    values: ArrayList<CropDataModel>,
    listItemClickListener: OnListItemClickListener
) : RecyclerView.Adapter<CropDetailsAdapterList.ViewHolder>() {
    private val values: ArrayList<CropDataModel>
    var getSelectedCropList: ArrayList<CropDataModel>
    val listItemClickListener: OnListItemClickListener

    init {
        this.values = values
        this.listItemClickListener = listItemClickListener
        getSelectedCropList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterCropDetailsBinding = AdapterCropDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return values.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // After this assignment getSelectedCropList refers to the same list as values, so
        // onRemoveClicked reads the same entries that were bound.
        getSelectedCropList = values
        holder.tv_cropName.text = getSelectedCropList[position].cropName
        holder.tvCropVarietyname.text = getSelectedCropList[position].cropVariety
        holder.tvCroptype.text = getSelectedCropList[position].cropType
        if (getSelectedCropList[position].area != null) {
            try {
                // Formats the area to four decimals in the default locale and appends the saved
                // unit name, so an area of 1.5 shows as "1.5000" followed by the unit.
                val area: String = String.format(
                    "%.4f", getSelectedCropList[position]
                        .area!!
                )
                holder.tvCropArea.text = area + " " + mPrefs.getUnitNameUtilized()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            holder.tvCropArea.text = "-"
        }
        // The position captured here is the one this row had when it was bound, and it is the
        // index onRemoveClicked uses for lookup and hands to the listener.
        holder.iv_removecrop.setOnClickListener { view -> onRemoveClicked(position, view) }
    }

    companion object {
        @JvmStatic
        fun CropDetailsAdapterList.onRemoveClicked(position: Int, view: View) {
            try {
                val uniqueID = getSelectedCropList[position].uniqueId
                listItemClickListener.onListItemClicked(
                    position,
                    uniqueID!!,
                    getSelectedCropList[position]
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            notifyDataSetChanged()
            notifyItemChanged(position)
        }
    }

    inner class ViewHolder(binding: AdapterCropDetailsBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    ) {
        val tv_cropName: TextView
        val tvCropVarietyname: TextView
        val tvCroptype: TextView
        val tvCropArea: TextView
        val iv_removecrop: ImageView

        init {
            tv_cropName = binding.tvCropName
            tvCropVarietyname = binding.tvCropVarietyname
            tvCroptype = binding.tvCroptype
            tvCropArea = binding.tvCropArea
            iv_removecrop = binding.ivRemovecrop
        }
    }

    interface OnListItemClickListener {
        /**
         * Receives the tapped row's position, its non-null uniqueId and the model itself.
         */
        fun onListItemClicked(position: Int, uniqueID: String, cropDataModel: CropDataModel)
    }
}
