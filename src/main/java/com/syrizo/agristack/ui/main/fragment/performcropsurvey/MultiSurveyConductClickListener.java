/*
 * Forwards a view click to one of two static handlers on the multi survey conduct fragment,
 * passing the fragment stored here and the clicked view.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.view.View;

public final class MultiSurveyConductClickListener implements View.OnClickListener {
    // Chooses which click handler of the fragment is called
    public final int handlerIndex;
    public final MultiSurveyConductFragment fragment;

    public MultiSurveyConductClickListener(MultiSurveyConductFragment multiSurveyConductFragment, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.fragment = multiSurveyConductFragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 picks the first handler; every other value, negative ones too, picks the second.
        switch (handlerIndex) {
            case 0:
                MultiSurveyConductFragment.onViewClicked(fragment, view);
                return;
            default:
                MultiSurveyConductFragment.onSecondViewClicked(fragment, view);
                return;
        }
    }
}
