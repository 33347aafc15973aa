/*
 * Routes clicks on the segment screen to four static handlers on PerformSegmentFragment: back,
 * search, clear search and confirm search. The handler is chosen by the caseId fixed at
 * construction, and the clicked view is passed through.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.view.View;

/**
 * Click dispatcher for PerformSegmentFragment. caseIds 0–2 have explicit handlers and every other
 * value runs onSearchOkClick, so an out-of-range id behaves as 3.
 */
public final class PerformSegmentClickListener implements View.OnClickListener {
    public final int caseId;
    public final PerformSegmentFragment fragment;

    public PerformSegmentClickListener(PerformSegmentFragment performSegmentFragment, int i) {
        this.caseId = i;
        this.fragment = performSegmentFragment;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns, so a clear click never also confirms the search. Ids are compared
        // exactly, with no range check.
        switch (this.caseId) {
            case 0:
                PerformSegmentFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                PerformSegmentFragment.onSearchClick(this.fragment, view);
                return;
            case 2:
                PerformSegmentFragment.onSearchClearClick(this.fragment, view);
                return;
            default:
                PerformSegmentFragment.onSearchOkClick(this.fragment, view);
                return;
        }
    }
}
