/*
 * Supplies crop-name suggestions to an auto-complete field, keeping every entry in allcropName and
 * the currently shown subset in cropNameList. The Filter from getFilter matches typed text against
 * allcropName, and publishResults rewrites cropNameList before telling the view to redraw.
 * getCount, getItem and getView all read cropNameList rather than the list ArrayAdapter holds, so
 * only the filtered subset is displayed. When a suggestion is picked, convertResultToString
 * supplies the crop name as the text.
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
import com.syrizo.agristack.data.apimodel.CropListId

class CropNameAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    cropNameCons: List<CropListId>
) : ArrayAdapter<CropListId>(mContext, mLayoutResourceId, cropNameCons) {
    /**
     * Visible subset, cleared and refilled on every filter pass.
     */
    private val cropNameList: MutableList<CropListId>
    /**
     * Master list that every filter pass searches.
     */
    private var allcropName: List<CropListId>
    override fun getCount(): Int {
        return cropNameList.size
    }

    override fun getFilter(): Filter =
        object : Filter() {
            // Case-insensitive substring match: typing "WH" becomes "wh" and keeps both "Wheat"
            // and "Buckwheat". A null constraint leaves the results at count 0 with no values.
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val suggestions: MutableList<CropListId> = ArrayList()
                if (constraint != null) {
                    for (cropVarietListId in allcropName) {
                        if (cropVarietListId.cropName?.lowercase()
                                ?.contains(
                                    constraint.toString().lowercase()
                                )!!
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
                    for (`object` in (results.values as List<*>)) {
                        if (`object` is CropListId) cropNameList.add(`object`)
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) {
                    cropNameList.addAll(allcropName)
                    notifyDataSetInvalidated()
                }
            }

            override fun convertResultToString(resultValue: Any): String {
                return (resultValue as CropListId).cropName.toString()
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
            view!!.findViewById<TextView>(AppResources.id.autoCompleteTextView).text = cropVariet!!.cropName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view!!
    }

    override fun getItem(position: Int): CropListId {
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
