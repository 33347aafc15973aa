/*
 * Routes a view click to one of two static handlers on the utilized area details fragment, handing
 * over the fragment held here and the clicked view.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.view.View;

public final class CropSurveyUtilizedAreaClickListener implements View.OnClickListener {
    // Chooses which click handler of the fragment is called
    public final int handlerIndex;
    public final CropSurveyUtilizedAreaDetailsFragment fragment;

    public CropSurveyUtilizedAreaClickListener(CropSurveyUtilizedAreaDetailsFragment cropSurveyUtilizedAreaDetailsFragment, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.fragment = cropSurveyUtilizedAreaDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 calls the first handler and every other index, such as 1 or -1, calls the
        // second, so a third handler would need a new case.
        switch (handlerIndex) {
            case 0:
                CropSurveyUtilizedAreaDetailsFragment.onViewClicked(fragment, view);
                return;
            default:
                CropSurveyUtilizedAreaDetailsFragment.onSecondViewClicked(fragment, view);
                return;
        }
    }
}
