/*
 * Backs a filterable dropdown of GpData entries, matched on grampanchayatName. The constructor
 * copies the input into two lists: allGpList stays as the full source, and gpList holds the rows
 * currently shown, which getCount, getItem and getView read. The Filter searches allGpList on a
 * worker thread, and publishResults then rewrites gpList on the UI thread, so the visible rows
 * change only there.
 */
package com.syrizo.agristack.ui.main.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.syrizo.agristack.R
import com.syrizo.agristack.data.apimodel.GpData
import java.util.Locale

class GpAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    gpData: List<GpData>
) : ArrayAdapter<GpData>(mContext, mLayoutResourceId, gpData) {

    /**
     * Filtering can shrink gpList without losing entries, because every search starts again from
     * allGpList.
     */
    private val gpList: MutableList<GpData> = ArrayList(gpData)
    private var allGpList: MutableList<GpData> = ArrayList(gpData)

    override fun getCount(): Int {
        return gpList.size
    }

    override fun getItem(position: Int): GpData {
        return gpList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getFilter(): Filter? {
        return object : Filter() {
            /**
             * Matching is a case-insensitive substring test in the default locale, so constraint
             * "pur" keeps "Rampur" and "PURNA". Entries with a null name never match. A null
             * constraint leaves count at 0 with no values set.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                if (constraint != null) {
                    val tempList: MutableList<GpData> = ArrayList()

                    for (gpData in allGpList) {
                        gpData.grampanchayatName?.let {
                            if (it.lowercase(Locale.getDefault())
                                    .contains(constraint.toString().lowercase(Locale.getDefault()))
                            )
                                tempList.add(gpData)
                        }

                    }
                    // following two lines is very important
                    // as publish result can only take FilterResults objects
                    filterResults.values = tempList
                    filterResults.count = tempList.size
                }
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // gpList is cleared first. With a non-null constraint and no matches it stays
                // empty, and only a null constraint puts the full list back.
                gpList.clear()
                if (results.count > 0) {
                    for (obj in results.values as List<*>) {
                        if (obj is GpData) {
                            gpList.add(obj)
                        }
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) {
                    // no filter, add entire original list back in
                    gpList.addAll(allGpList)
                    notifyDataSetInvalidated()
                }
            }

            /**
             * This text stands for a picked result. A null name becomes the string "null".
             */
            override fun convertResultToString(resultValue: Any): CharSequence {
                return (resultValue as GpData).grampanchayatName.toString()
            }
        }
    }

    override fun getView(position: Int, _convertView: View?, parent: ViewGroup): View {

        var convertView = _convertView

        if (null == convertView) {
            // mContext must be an Activity. This cast is outside the try, so any other Context
            // throws here.
            convertView = (mContext as Activity).layoutInflater.inflate(mLayoutResourceId, parent, false)
        }

        try {
            getItem(position).let { gpData ->
                val autoCompleteTextView = convertView!!.findViewById<View>(R.id.autoCompleteTextView) as TextView
                autoCompleteTextView.text = gpData.grampanchayatName
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return convertView!!
    }
}
