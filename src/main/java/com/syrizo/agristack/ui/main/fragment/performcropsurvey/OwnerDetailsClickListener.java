/*
 * Sends clicks from the owner details screen and its cultivator dialogs to static
 * CropSurveyOwnerDetailsFragment handlers. The handler is chosen by the id fixed when the listener
 * is created.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.view.View;

public final class OwnerDetailsClickListener implements View.OnClickListener {
    public final int classId;
    public final CropSurveyOwnerDetailsFragment fragment;

    public OwnerDetailsClickListener(CropSurveyOwnerDetailsFragment cropSurveyOwnerDetailsFragment, int i) {
        this.classId = i;
        this.fragment = cropSurveyOwnerDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 5 cover viewing a cultivator, the camera, back, adding a cultivator and the two
        // dialog close buttons. Any other id is treated as next.
        switch (this.classId) {
            case 0:
                CropSurveyOwnerDetailsFragment.onViewCultivatorClicked(this.fragment, view);
                return;
            case 1:
                CropSurveyOwnerDetailsFragment.onCameraButtonClicked(this.fragment, view);
                return;
            case 2:
                CropSurveyOwnerDetailsFragment.onBackClicked(this.fragment, view);
                return;
            case 3:
                CropSurveyOwnerDetailsFragment.onAddCultivatorClicked(this.fragment, view);
                return;
            // Ids 4 and 5 close the add dialog and the view dialog respectively. Each dialog's
            // close button therefore needs its own instance with the matching id.
            case 4:
                CropSurveyOwnerDetailsFragment.onAddDialogCloseClicked(this.fragment, view);
                return;
            case 5:
                CropSurveyOwnerDetailsFragment.onViewDialogCloseClicked(this.fragment, view);
                return;
            default:
                CropSurveyOwnerDetailsFragment.onNextClicked(this.fragment, view);
                return;
        }
    }
}
