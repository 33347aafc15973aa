/*
 * Backs an auto-complete dropdown of bankDataId entries, matching typed text against each entry's
 * bankName. The constructor makes two copies of the given list: allstate keeps every entry, while
 * stateList holds the entries now shown and is the list that getCount, getItem and getView read.
 * Typed text goes to the Filter. Its performFiltering builds a match list off the UI thread, and
 * its publishResults then replaces the contents of stateList and notifies the view. getView writes
 * each shown entry's bank name into the row's text view.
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
import com.syrizo.agristack.data.apimodel.bankDataId

import java.util.Locale

class BankAdapter(mContext: Context, mLayoutResourceId: Int, state: List<bankDataId>) :
    ArrayAdapter<bankDataId>(mContext, mLayoutResourceId, state) {
    private val mContext: Context
    private val mLayoutResourceId: Int
    private var stateList: MutableList<bankDataId>
    /**
     * Unfiltered copy that filtering always searches, so narrowing the typed text and then
     * widening it again finds entries an earlier filter dropped.
     */
    private var allstate: MutableList<bankDataId>

    init {
        this.mContext = mContext
        this.mLayoutResourceId = mLayoutResourceId
        stateList = state.toMutableList()
        allstate = state.toMutableList()
    }

    override fun getCount(): Int {
        return stateList.size
    }

    override fun getFilter(): Filter? {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val aList = ArrayList<bankDataId>()
                if (constraint != null) {
                    for (stateData in allstate) {
                        // Case-insensitive substring match in the default locale, so typing "nor"
                        // keeps "North Bank". An entry whose bankName is null never matches.
                        if (stateData.bankName?.lowercase(Locale.getDefault())?.contains(
                                constraint.toString().lowercase(Locale.getDefault())
                            ) == true
                        ) {
                            aList.add(stateData)
                        }
                    }
                    results.values = aList
                    results.count = aList.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                stateList.clear()
                if (results.count > 0) {
                    for (`object` in results.values as List<*>) {
                        if (`object` is bankDataId) {
                            stateList.add(`object`)
                        }
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) {
                    stateList.addAll(allstate)
                    notifyDataSetInvalidated()
                }
            }

            override fun convertResultToString(resultValue: Any): String {
                return (resultValue as bankDataId).bankName.toString()
            }
        }
    }

    override fun getItem(position: Int): bankDataId {
        return stateList[position]
    }

    /**
     * Ids are just positions, so an entry's id changes when filtering moves it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            // Needs mContext to be an Activity. This cast sits outside the try, so any other
            // Context throws here.
            val layoutInflater = (mContext as Activity).layoutInflater
            convertView = layoutInflater.inflate(mLayoutResourceId, parent, false)
        }
        try {
            val stateData: bankDataId = getItem(position)
            convertView!!.findViewById<TextView>(R.id.autoCompleteTextView).text =
                stateData.bankName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertView!!
    }
}
