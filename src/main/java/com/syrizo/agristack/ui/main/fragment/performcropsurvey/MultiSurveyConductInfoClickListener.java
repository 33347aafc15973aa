package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.view.View;

/**
 * Sends a view click to one of two static handlers on the multi survey conduct info fragment,
 * chosen by the index.
 */
public final class MultiSurveyConductInfoClickListener implements View.OnClickListener {
    // Chooses which click handler of the fragment is called
    public final int handlerIndex;
    public final MultiSurveyConductInfoFragment fragment;

    public MultiSurveyConductInfoClickListener(MultiSurveyConductInfoFragment multiSurveyConductInfoFragment, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.fragment = multiSurveyConductInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched exactly; any other index reaches the second handler.
        switch (handlerIndex) {
            case 0:
                MultiSurveyConductInfoFragment.Companion.onNextClick(fragment, view);
                return;
            default:
                MultiSurveyConductInfoFragment.Companion.onBackClick(fragment, view);
                return;
        }
    }
}
