package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.view.View;

/**
 * Click dispatcher for PerformSegmentFragment. caseIds 0–2 have explicit handlers and every other
 * value runs onClickCase3, so an out-of-range id behaves as 3.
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
        switch (this.caseId) {
            case 0:
                PerformSegmentFragment.onClickCase0(this.fragment, view);
                return;
            case 1:
                PerformSegmentFragment.onClickCase1(this.fragment, view);
                return;
            case 2:
                PerformSegmentFragment.onClickCase2(this.fragment, view);
                return;
            default:
                PerformSegmentFragment.onClickCase3(this.fragment, view);
                return;
        }
    }
}
