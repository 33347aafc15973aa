/*
 * Supplies crop-variety suggestions to an auto-complete field, keeping every entry in allcropName
 * and the currently shown subset in cropNameList. The Filter from getFilter matches typed text
 * against allcropName on a worker thread. publishResults then rewrites cropNameList on the UI
 * thread and triggers a redraw. getCount, getItem and getView read only cropNameList, bypassing
 * the list ArrayAdapter holds. convertResultToString puts the chosen variety name into the text
 * box.
 */
package com.syrizo.agristack.ui.main.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.syrizo.agristack.AppResources
import com.syrizo.agristack.data.apimodel.CropVarietyListId

class CropVarietyAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    cropNameCons: List<CropVarietyListId>
) : ArrayAdapter<CropVarietyListId>(mContext, mLayoutResourceId, cropNameCons) {
    /**
     * Visible subset, cleared and refilled on every filter pass.
     */
    private val cropNameList: MutableList<CropVarietyListId>
    /**
     * Master list that every filter pass searches.
     */
    private var allcropName: List<CropVarietyListId>
    override fun getCount(): Int {
        return cropNameList.size
    }

    override fun getFilter(): Filter =
        object : Filter() {
            // Case-insensitive substring match: "SO" becomes "so" and keeps "Sona Masoori" and
            // "Basmati Sona". A null constraint leaves the results at count 0 with no values.
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val suggestions: MutableList<CropVarietyListId> = ArrayList()
                if (constraint != null) {
                    for (cropVarietListId in allcropName) {
                        // An entry with a null cropVarietyName never matches, because the safe
                        // calls yield null and null == true is false.
                        if (cropVarietListId.cropVarietyName?.lowercase()
                                ?.contains(
                                    constraint.toString().lowercase()
                                ) == true
                        ) suggestions.add(
                            cropVarietListId
                        )
                    }
                    results.values = suggestions
                    results.count = suggestions.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                cropNameList.clear()
                if (results.count > 0) {
                    // Only CropVarietyListId items are copied back, since results.values is
                    // untyped.
                    for (`object` in (results.values as List<*>)) {
                        if (`object` is CropVarietyListId) cropNameList.add(`object`)
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) {
                    cropNameList.addAll(allcropName)
                    notifyDataSetInvalidated()
                }
            }

            override fun convertResultToString(resultValue: Any): String {
                return (resultValue as CropVarietyListId).cropVarietyName.toString()
            }
        }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            // The context has to be an Activity for this cast to supply an inflater.
            val inflater = (mContext as Activity).layoutInflater
            view = inflater.inflate(mLayoutResourceId, parent, false)
        }
        try {
            val cropVariet = getItem(position)
            // The layout passed as mLayoutResourceId must contain a TextView with id
            // autoCompleteTextView.
            view!!.findViewById<TextView>(AppResources.id.autoCompleteTextView).text =
                cropVariet!!.cropVarietyName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view!!
    }

    override fun getItem(position: Int): CropVarietyListId {
        return cropNameList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    init {
        // Both are copies, so clearing cropNameList never touches allcropName or the caller's
        // list.
        cropNameList = ArrayList(cropNameCons)
        allcropName = ArrayList(cropNameCons)
    }
}
