/*
 * Routes clicks from the available-task screen's views to static handlers on
 * AvailableTaskFragments. The caseId fixed at construction decides which handler runs, and the
 * clicked view is passed through unchanged.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.view.View;

/**
 * Click dispatcher for AvailableTaskFragments. caseId 0 selects onBackClick, and every other
 * value, negatives included, selects onNextClick.
 */
public final class AvailableTaskClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always calls the same handler.
     */
    public final int caseId;
    public final AvailableTaskFragments fragment;

    public AvailableTaskClickListener(AvailableTaskFragments availableTaskFragments, int i) {
        this.caseId = i;
        this.fragment = availableTaskFragments;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                AvailableTaskFragments.onBackClick(this.fragment, view);
                return;
            default:
                AvailableTaskFragments.onNextClick(this.fragment, view);
                return;
        }
    }
}
