/*
 * Passes a dialog button press on the survey summary screen, with the fragment, the dialog and the
 * pressed button code, to one of two static handlers.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.content.DialogInterface;

public final class SurveySummaryDialogClickListener implements DialogInterface.OnClickListener {
    // Chooses which dialog handler of the fragment is called
    public final int handlerIndex;
    public final SurveySummaryFragment fragment;

    public SurveySummaryDialogClickListener(SurveySummaryFragment surveySummaryFragment, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.fragment = surveySummaryFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Index 0 picks the first dialog handler; any other index, for example 1 or -1, picks the
        // second.
        switch (handlerIndex) {
            case 0:
                SurveySummaryFragment.onDialogButtonClicked(fragment, dialog, which);
                return;
            default:
                SurveySummaryFragment.onSecondDialogButtonClicked(fragment, dialog, which);
                return;
        }
    }
}
