package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import com.syrizo.agristack.ui.main.adapter.AdapterSurveySummary

/**
 * Item listener of the survey summary list. AdapterSurveySummary opens a row's photos itself and
 * reports no item click, so the summary screen has nothing to do here.
 */
class SurveySummaryFragmentAdapterListener : AdapterSurveySummary.OnListItemClickListener {
    override fun onListItemClicked(selItem: String, position: Int) {
    }
}
