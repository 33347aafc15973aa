/*
 * Forwards a view click on the survey summary screen to one of four static handlers on the
 * fragment, passing the stored fragment and the clicked view.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.view.View;

public final class SurveySummaryClickListener implements View.OnClickListener {
    // Chooses which click handler of the fragment is called
    public final int handlerIndex;
    public final SurveySummaryFragment fragment;

    public SurveySummaryClickListener(SurveySummaryFragment surveySummaryFragment, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.fragment = surveySummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0, 1 and 2 pick the first three handlers; 3 and any other value, negative ones
        // too, reach the fourth.
        switch (handlerIndex) {
            case 0:
                SurveySummaryFragment.onViewClicked(fragment, view);
                return;
            case 1:
                SurveySummaryFragment.onSecondViewClicked(fragment, view);
                return;
            case 2:
                SurveySummaryFragment.onThirdViewClicked(fragment, view);
                return;
            default:
                SurveySummaryFragment.onFourthViewClicked(fragment, view);
                return;
        }
    }
}
