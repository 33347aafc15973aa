/*
 * Backs an autocomplete field of districts, filtering by district name without regard to case. Two
 * copies of the input are kept. allDistrict stays whole as the search source, while districtList
 * holds what is displayed and is what getCount, getItem and getView read. The Filter picks matches
 * from allDistrict, and publishResults refills districtList and then notifies the view.
 */
package com.syrizo.agristack.ui.main.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.syrizo.agristack.R
import com.syrizo.agristack.data.apimodel.DistrictData

class DistrictAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    district: List<DistrictData>
) : ArrayAdapter<DistrictData>(mContext, mLayoutResourceId, district) {
    /**
     * Copied from the caller's list, so filtering never alters the list passed in.
     */
    private val districtList: MutableList<DistrictData> = ArrayList(district)
    private var allDistrict: MutableList<DistrictData>

    init {
        allDistrict = ArrayList<DistrictData>(district)
    }

    override fun getCount(): Int {
        return districtList.size
    }

    override fun getItem(position: Int): DistrictData {
        return districtList.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView

        if (convertView == null) {
            // Requires mContext to be an Activity; the cast fails for any other context.
            val layoutInflater = (mContext as Activity).layoutInflater
            convertView = layoutInflater.inflate(mLayoutResourceId, parent, false)
        }

        try {
            val district = getItem(position)
            val name = convertView!!.findViewById<View>(R.id.autoCompleteTextView) as TextView
            name.text = district.districtName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertView!!
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val suggestion: MutableList<DistrictData> = ArrayList<DistrictData>()

                if (constraint != null) {
                    for (data in allDistrict) {
                        // Substring match after lowercasing both sides, so typing "PUR" keeps a
                        // district named "Nagpur". Entries with a null name never match.
                        if (data.districtName?.lowercase()?.contains(constraint.toString().lowercase()) == true) {
                            suggestion.add(data)
                        }
                    }

                    results.values = suggestion
                    results.count = suggestion.size
                }
                return results
            }

            /**
             * Supplies the text the autocomplete field places in its box when a suggestion is
             * chosen.
             */
            override fun convertResultToString(resultValue: Any): String {
                return (resultValue as DistrictData).districtName.toString()
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                districtList.clear()
                if (results.count > 0) {
                    // Only DistrictData elements are copied back into the displayed list.
                    for (any in results.values as List<*>) {
                        if (any is DistrictData) {
                            districtList.add(any)
                        }
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) {
                    districtList.addAll(allDistrict)
                    notifyDataSetInvalidated()
                }
            }
        }
    }
}
