/*
 * Forwards a view click to one of two static handlers on the trees details fragment, passing the
 * stored fragment and the clicked view. The index given at construction picks the handler.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.view.View;

public final class CropSurveyTreesClickListener implements View.OnClickListener {
    // Chooses which click handler of the fragment is called
    public final int handlerIndex;
    public final CropSurveyTreesDetailsFragment fragment;

    public CropSurveyTreesClickListener(CropSurveyTreesDetailsFragment cropSurveyTreesDetailsFragment, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.fragment = cropSurveyTreesDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the first handler; 1, 2 or a negative index all fall through to the
        // second.
        switch (handlerIndex) {
            case 0:
                CropSurveyTreesDetailsFragment.onViewClicked(fragment, view);
                return;
            default:
                CropSurveyTreesDetailsFragment.onSecondViewClicked(fragment, view);
                return;
        }
    }
}
