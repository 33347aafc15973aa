/*
 * Dialog button listener shared by seven survey screens. The id decides which fragment type the
 * stored BaseFragment is cast to, and which of that fragment's handlers receives the dialog and
 * the pressed button's code.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.content.DialogInterface;

import com.syrizo.agristack.ui.base.BaseFragment;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    /**
     * Held as the common BaseFragment type. The concrete class must match the id, otherwise the
     * cast in onClick throws ClassCastException.
     */
    public final BaseFragment fragment;

    public DialogButtonClickListener(BaseFragment baseFragment, int i) {
        this.classId = i;
        this.fragment = baseFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // For a plain button dialog, i is the pressed button, for example
        // DialogInterface.BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2). It is passed on for the
        // handler to test.
        switch (this.classId) {
            case 0:
                CropDetailsFragment.onDialogPositive((CropDetailsFragment) this.fragment, dialogInterface, i);
                return;
            case 1:
                CropSurveyAddPointOnMap.Companion.onSettingsDialogClick((CropSurveyAddPointOnMap) this.fragment, dialogInterface, i);
                return;
            case 2:
                CropSurveyHarvestedAreadetails.onDialogConfirm((CropSurveyHarvestedAreadetails) this.fragment, dialogInterface, i);
                return;
            case 3:
                CropSurveyMap.onDialogClick((CropSurveyMap) this.fragment, dialogInterface, i);
                return;
            case 4:
                CropSurveyTreesDetailsFragment.onDialogButtonClick((CropSurveyTreesDetailsFragment) this.fragment, dialogInterface, i);
                return;
            // Unlike the other cases, id 5 calls an instance method on the utilized-area fragment
            // instead of a static helper.
            case 5:
                ((CropSurveyUtilizedAreaDetailsFragment) this.fragment).requestCameraPermissionFromDialog(dialogInterface, i);
                return;
            default:
                CropSurveyVacantAreadetails.onDialogClick((CropSurveyVacantAreadetails) this.fragment, dialogInterface, i);
                return;
        }
    }
}
