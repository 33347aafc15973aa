/*
 * Handles alert dialog button presses on the owner details screen. The dialog and the pressed
 * button code go to one of two static CropSurveyOwnerDetailsFragment handlers.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.content.DialogInterface;

public final class OwnerDetailsDialogClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final CropSurveyOwnerDetailsFragment fragment;

    public OwnerDetailsDialogClickListener(CropSurveyOwnerDetailsFragment cropSurveyOwnerDetailsFragment, int i) {
        this.classId = i;
        this.fragment = cropSurveyOwnerDetailsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.classId;
        CropSurveyOwnerDetailsFragment cropSurveyOwnerDetailsFragment = this.fragment;
        // Id 0 confirms the camera rationale dialog, and any other id handles the validation
        // alert. This lets both dialogs share this class through different ids.
        switch (i2) {
            case 0:
                CropSurveyOwnerDetailsFragment.onCameraRationaleConfirmed(cropSurveyOwnerDetailsFragment, dialogInterface, i);
                return;
            default:
                CropSurveyOwnerDetailsFragment.onValidationAlertResult(cropSurveyOwnerDetailsFragment, dialogInterface, i);
                return;
        }
    }
}
