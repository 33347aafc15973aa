/*
 * Shows seasons as checkboxes and keeps seasonIdListData, a list shared with the caller, in step
 * with what the user ticks. Binding checks a row when its seasonId is in that list. A click adds
 * or removes the id, then passes the season id, the new state and the whole list to
 * SeasonAdapterListener. selectedData exposes seasonCheckList, which binding rebuilds.
 */
package com.syrizo.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.agristack.data.apimodel.seasonDataId
import com.syrizo.agristack.databinding.TaskSeasonAdapterlistBinding
import com.syrizo.agristack.ui.custom_model.CheckBoxModel

class SeasonAdapterList(
    context: Context,
    private val values: ArrayList<seasonDataId>,
    private val seasonIdListData: ArrayList<Int>,
    private var mListeners: SeasonAdapterListener
) :
    RecyclerView.Adapter<SeasonAdapterList.ViewHolder?>() {

    var mContext: Context = context
    var seasonCheckList = ArrayList<CheckBoxModel>()
    var isSelected: Boolean = false


    interface SeasonAdapterListener {
        fun onItemClick(view: View, position: Int, item: Any, isSelected : Boolean, seasonIdListData : ArrayList<Int>)
    }

    val selectedData: ArrayList<CheckBoxModel>
        get() = seasonCheckList


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.ivseasonCheckbox.text = values[position].seasonName
        val checkBoxModel = CheckBoxModel()

        // seasonCheckList is emptied on every bind, so after a bind it holds only entries for the
        // row just bound.
        seasonCheckList.clear()

        val selectedDatas = ArrayList<Boolean>()
        selectedDatas.clear()

        // The checkbox is reset first so a recycled row shows as checked only when its season id
        // is found below; with an empty id list every row starts unchecked.
        holder.ivseasonCheckbox.isChecked = false
        if (seasonIdListData.size != 0) {
            for (i in 0 until values.size) {
                for (j in 0 until seasonIdListData.size) {
                    if (seasonIdListData[j] == values[position].seasonId) {
                        holder.ivseasonCheckbox.isChecked = true
                        selectedDatas.add(true)
                        checkBoxModel.checkBoxId = values[position].seasonId
                        checkBoxModel.isChecked = true
                        seasonCheckList.add(checkBoxModel)
                    }
                }
            }
        }

        holder.ivseasonCheckbox.setOnClickListener { onSeasonCheckClick(holder, this, position, it) }
    }

    companion object {
        @JvmStatic
        fun onSeasonCheckClick(holder: ViewHolder, adapter: SeasonAdapterList, position: Int, view: View) = with(adapter) {
            // A CheckBox toggles itself before its click listener runs, so isChecked here is
            // already the new state.
            if (holder.ivseasonCheckbox.isChecked) {
                isSelected = true
                seasonIdListData.add(values[position].seasonId)
            } else {
                isSelected = false
                // On an ArrayList<Int> this removes the first element equal to the id, not the
                // element at that index; unchecking season 7 in [3, 7] leaves [3].
                seasonIdListData.remove(values[position].seasonId)
            }
            // The caller receives the same list object that this adapter changes, not a copy.
            mListeners.onItemClick(
                view,
                position,
                values[position].seasonId,
                isSelected,
                seasonIdListData
            )
        }
    }

    override fun getItemCount(): Int {
        return values.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: TaskSeasonAdapterlistBinding? =
            TaskSeasonAdapterlistBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(view!!)
    }

    inner class ViewHolder(binding: TaskSeasonAdapterlistBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val tvTaskName: TextView = binding.tvSelectSeason
        val ivseasonCheckbox: CheckBox = binding.cbSeason
    }
}
