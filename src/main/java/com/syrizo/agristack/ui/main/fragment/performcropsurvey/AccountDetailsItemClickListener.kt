package com.syrizo.agristack.ui.main.fragment.performcropsurvey

import com.syrizo.agristack.ui.main.adapter.AdapterSurveySummary

/**
 * Supplied where the summary adapter requires a listener.
 */
class AccountDetailsItemClickListener()  : AdapterSurveySummary.OnListItemClickListener {
    override fun onListItemClicked(selItem: String, position: Int) {
        // Clicks on summary items need no handling.
    }
}
