/*
 * Forwards clicks on the crop survey map screen to one of four static CropSurveyMap handlers,
 * chosen by the constructor's id.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.view.View;

public final class SurveyMapClickListener implements View.OnClickListener {
    public final int classId;
    public final CropSurveyMap fragment;

    public SurveyMapClickListener(CropSurveyMap cropSurveyMap, int i) {
        this.classId = i;
        this.fragment = cropSurveyMap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0, 1 and 2 are back, next and submit. Any other id saves, so a new id added without
        // its own case behaves as a save button.
        switch (this.classId) {
            case 0:
                CropSurveyMap.onBackClick(this.fragment, view);
                return;
            case 1:
                CropSurveyMap.onNextClick(this.fragment, view);
                return;
            case 2:
                CropSurveyMap.onSubmitClick(this.fragment, view);
                return;
            default:
                CropSurveyMap.onSaveClick(this.fragment, view);
                return;
        }
    }
}
