/*
 * Feeds an auto-complete field with states and filters them by name as the user types. It keeps
 * two copies of the given list. allstate stays whole and is searched on every pass, while
 * stateList holds what is currently shown. stateList backs getCount, getItem and getView in place
 * of ArrayAdapter's own storage. The filter builds its results on a worker thread, and
 * publishResults then rewrites stateList before telling the view to refresh.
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
import com.syrizo.agristack.data.apimodel.StateData
import java.util.Locale

class StateAdapter(private val mContext: Context, private val mLayoutResourceId: Int, state: List<StateData>) : ArrayAdapter<StateData>(mContext, mLayoutResourceId, state) {

    private var stateList: MutableList<StateData> = ArrayList(state)
    private var allstate: MutableList<StateData> = ArrayList(state)


    override fun getCount(): Int = stateList.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun convertResultToString(resultValue: Any): String {
                // The chosen state's name is the text the field shows after a suggestion is
                // picked.
                return (resultValue as StateData).stateName.toString()
            }

            /**
             * Matching is a case-insensitive substring test in the default locale. For example,
             * "ra" matches both "Maharashtra" and "Andhra Pradesh". A null constraint returns
             * empty results with a count of 0.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val strList: MutableList<StateData> = java.util.ArrayList()
                if (constraint != null) {
                    for (item in allstate) {
                        if (item.stateName?.lowercase(Locale.getDefault())?.contains(constraint.toString().lowercase(Locale.getDefault())) == true) strList.add(item)
                    }
                    results.values = strList
                    results.count = strList.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // With a non-null constraint and no matches, the list is left empty. Only a null
                // constraint restores all states.
                stateList.clear()
                if (results.count > 0) {
                    for (`object` in results.values as List<*>) {
                        if (`object` is StateData) stateList.add(`object`)
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) {
                    // no filter, add entire original list back in
                    stateList.addAll(allstate)
                    // notify
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            // The context must be an Activity, because its layout inflater is taken by a cast.
            val inflater = (mContext as Activity).layoutInflater
            convertView = inflater.inflate(mLayoutResourceId, parent, false)

        }
        try {
            // Get the current item from ListView
            val releasedList = getItem(position)

            val autoCompleteTextView = convertView!!.findViewById<View>(R.id.autoCompleteTextView) as TextView
            autoCompleteTextView.text = releasedList.stateName

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return convertView!!
    }

    override fun getItem(position: Int): StateData {
        return stateList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
