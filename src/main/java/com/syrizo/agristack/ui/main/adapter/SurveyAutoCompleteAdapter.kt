/*
 * Supplies suggestions to an auto-complete field from a list of segment records, matching typed
 * text against each record's survey number. The filter builds a matching sublist from the full
 * surveyNumList, and publishResults swaps that sublist into filteredObjects. getCount, getItem and
 * getView all read filteredObjects rather than the list handed to ArrayAdapter. Each suggestion is
 * shown as the survey number and sub-survey number joined by a slash.
 */
package com.syrizo.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.syrizo.agristack.R
import com.syrizo.agristack.data.apimodel.SegmentDataResponseData
import java.util.Locale

class SurveyAutoCompleteAdapter(
    private val mContext: Context,
    private var surveyNumList: List<SegmentDataResponseData>
) : ArrayAdapter<SegmentDataResponseData>(mContext, R.layout.auto_complete_text_view, surveyNumList),
    Filterable {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Starts as the full list, so every record is offered until a filter publishes results.
     */
    private var filteredObjects: List<SegmentDataResponseData> = surveyNumList

    override fun getCount(): Int {
        return filteredObjects.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A null constraint leaves the results empty with count 0.
                if (charSequence != null) {
                    val filteredList = surveyNumList.filter {
                        // Case-insensitive substring match under Locale.ROOT; records with a null
                        // surveyNumber never match. For example, typing "12a" matches "112A".
                        it.surveyNumber?.lowercase(Locale.ROOT)?.contains(charSequence.toString().lowercase(Locale.ROOT)) == true
                    }
                    filterResults.values = filteredList
                    filterResults.count = filteredList.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // With zero matches, filteredObjects keeps its previous contents and the view is
                // invalidated rather than updated.
                if (results != null && results.count > 0) {
                    filteredObjects = results.values as List<SegmentDataResponseData>
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(
            R.layout.auto_complete_text_view,
            parent,
            false
        )

        val textViewName: TextView = view.findViewById(R.id.text_view_name)
        // Survey number 45 with sub-survey number 2 displays as "45/2".
        textViewName.text = filteredObjects[position].surveyNumber +"/"+filteredObjects[position].subSurveyNumber

        return view
    }

    override fun getItem(position: Int): SegmentDataResponseData? {
        // A position past the end of filteredObjects returns null instead of throwing.
        return filteredObjects.getOrNull(position)
    }
}
