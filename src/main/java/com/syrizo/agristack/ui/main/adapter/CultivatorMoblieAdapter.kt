/*
 * Feeds an autocomplete field with cultivators whose names contain the typed text, ignoring case.
 * Two copies of the list passed in are made: allcropName keeps every entry and mobileNumberList
 * holds what is shown now. getCount, getItem and getView read only mobileNumberList, and the
 * Filter rebuilds it from allcropName on each search. A chosen suggestion is written into the
 * field as the cultivator's name.
 */
package com.syrizo.agristack.ui.main.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.syrizo.agristack.R
import com.syrizo.agristack.data.apimodel.CultiVatorResponse

import java.util.ArrayList
import java.util.Locale

class CultivatorMoblieAdapter(
    private val mContext: Context, private val mLayoutResourceId: Int, cultiVatorResponse: ArrayList<CultiVatorResponse>
) :
    ArrayAdapter<CultiVatorResponse>(mContext, mLayoutResourceId, cultiVatorResponse) {
    /**
     * The visible subset, replaced in place by publishResults.
     */
    private val mobileNumberList: MutableList<CultiVatorResponse>
    override fun getCount(): Int {
        return mobileNumberList.size

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * The field's text after a pick comes from this, for example "Ramesh" rather than the
             * object's toString.
             */
            override fun convertResultToString(resultValue: Any): String {
                return (resultValue as CultiVatorResponse).cultivatorName.toString()
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val suggestions: MutableList<Any?> = ArrayList<Any?>()
                // A null constraint leaves results empty with count 0, which publishResults reads
                // as a request for the full list.
                if (constraint != null) {
                    for (CSOName in allcropName) {

                        // Both sides are lowercased with Locale.ROOT so matching does not depend
                        // on the device language; "ram" matches "Ramesh", and entries with a null
                        // name never match.
                        val b = CSOName.cultivatorName?.lowercase(Locale.ROOT)
                            ?.contains(constraint.toString().lowercase(Locale.ROOT))
                        if (b == true) {
                            suggestions.add(CSOName)
                        }
                    }
                    results.values = suggestions
                    results.count = suggestions.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // Cleared first, so a non-null search with no matches leaves nothing to show.
                mobileNumberList.clear()
                if (results.count > 0) {
                    for (`object` in results.values as List<*>) {
                        if (`object` is CultiVatorResponse) {
                            mobileNumberList.add(`object`)
                        }
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) {
                    // no filter, add entire original list back in
                    mobileNumberList.addAll(allcropName)
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var row = convertView
        if (row == null) {
            // The context must be an Activity, or this cast throws.
            val inflater: LayoutInflater = (mContext as Activity).layoutInflater
            row = inflater.inflate(mLayoutResourceId, parent, false)
        }
        // A failure while binding is printed and the row is still returned, possibly showing text
        // from an earlier item.
        try {
            val item: CultiVatorResponse = getItem(position)
            val name: TextView = row!!.findViewById<View>(R.id.autoCompleteTextView) as TextView
            name.text = item.cultivatorName

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return row!!
    }

    override fun getItem(position: Int): CultiVatorResponse {
        return mobileNumberList.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Full copy used as the source for every search and for the restore when there is no
     * constraint.
     */
    private var allcropName: MutableList<CultiVatorResponse>

    /**
     * Both lists are separate copies, so filtering never changes the caller's list or the base
     * ArrayAdapter's storage.
     */
    init {
        mobileNumberList = ArrayList<CultiVatorResponse>(cultiVatorResponse)
        allcropName = ArrayList<CultiVatorResponse>(cultiVatorResponse)
    }
}
