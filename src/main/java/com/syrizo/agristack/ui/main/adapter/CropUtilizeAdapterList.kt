/*
 * Lists crop entries with their type name and area in a RecyclerView, each with a remove icon that
 * reports back through OnListItemClickListener. Type names are looked up in naTypeList, which is
 * read from MyApplication.dbNAType when the adapter is built. onBindViewHolder points
 * getSelectedCropList at values. onRemoveCropClick reads the clicked entry from that same list,
 * hands it to the listener, then redraws every row.
 */
package com.syrizo.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.data.apimodel.NATypeListModel
import com.syrizo.agristack.databinding.AdapterNaListBinding

class CropUtilizeAdapterList(
    context: Context,
    private val values: ArrayList<CropDataModel>,
    val listItemClickListener: OnListItemClickListener
) : RecyclerView.Adapter<CropUtilizeAdapterList.ViewHolder>( ){
    /**
     * Read once when the adapter is created.
     */
    val naTypeList: ArrayList<NATypeListModel>? = MyApplication.dbNAType.allNATypeList
    var getSelectedCropList=ArrayList<CropDataModel>()

    /**
     * Linear search by naTypeId: id 3 returns the naType of the entry whose naTypeId is 3. It
     * returns an empty string when nothing matches or the list is absent.
     */
    private fun returnSelectPosition(naTypeId:Int?):String {
        try {
            val listSize = naTypeList?.size!!
            for (i in 0 until listSize) {
                if (naTypeId == naTypeList?.get(i)?.naTypeId) {
                    return naTypeList?.get(i)?.naType.toString()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return ""
    }
    override fun getItemCount(): Int {
        return values.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Aliases values rather than copying, so the remove handler reads the same list.
        getSelectedCropList= values
        var naTypeName = returnSelectPosition(getSelectedCropList.get(position).naTypeId)
        holder.tvCroptype.text = naTypeName
        if (getSelectedCropList[position].area!=null){
            try {
                val d: Float = getSelectedCropList[position].area!!
                // Four decimals plus the saved unit name: 1.5 becomes "1.5000 " followed by
                // mPrefs.unitNameUtilized.
                holder.tvCropArea.text =  String.format("%.4f", d) + " " + mPrefs.unitNameUtilized
            }catch (e:Exception){
                e.printStackTrace()
            }
        }else{
            // A missing area is shown as a dash.
            holder.tvCropArea.text="-"
        }
        // The lambda captures the position at bind time, not the row's current adapter position.
        holder.iv_removecrop.setOnClickListener { view -> onRemoveCropClick(position, view) }
    }

    companion object {
        @JvmStatic
        fun CropUtilizeAdapterList.onRemoveCropClick(position: Int, view: View) {
            try {
                listItemClickListener.onListItemClicked(position,getSelectedCropList[position].uniqueId!!,getSelectedCropList[position])
            }catch (e:Exception){
                e.printStackTrace()
            }
            notifyDataSetChanged()
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterNaListBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
    /**
     * Receives the clicked row's position, its uniqueId and the whole model.
     */
    interface OnListItemClickListener {
        fun onListItemClicked(`position`: Int, uniqueID: String, cropDataModel:CropDataModel)
    }


    /**
     * Caches the three views from the binding so binding a row avoids repeated lookups.
     */
    inner class ViewHolder(binding: AdapterNaListBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvCroptype: TextView = binding.tvCroptype
        val tvCropArea: TextView = binding.tvCropArea
        val iv_removecrop: ImageView = binding.ivRemovecrop
    }
}
