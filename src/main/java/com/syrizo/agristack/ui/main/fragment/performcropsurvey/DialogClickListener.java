/*
 * Passes a dialog button press, with the dialog and the pressed button code, to a static handler
 * on one of two screens.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Chooses which screen's dialog handler is called
    public final int handlerIndex;

    public DialogClickListener(int handlerIndex) {
        this.handlerIndex = handlerIndex;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // No screen instance is held, so both targets are static calls. Index 0 reaches the vacant
        // area screen, and any other index reaches the utilized area fragment.
        switch (handlerIndex) {
            case 0:
                CropSurveyVacantAreadetails.onDialogButtonClicked(dialog, which);
                return;
            default:
                CropSurveyUtilizedAreaDetailsFragment.dismissPermissionDialog(dialog, which);
                return;
        }
    }
}
