/*
 * Routes clicks from the add-point-on-map screen to one of three static handlers on
 * CropSurveyAddPointOnMap.Companion. The id fixed at construction picks the handler, so one
 * listener class serves several buttons.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.view.View;

public final class AddPointOnMapClickListener implements View.OnClickListener {
    public final int classId;
    public final CropSurveyAddPointOnMap fragment;

    public AddPointOnMapClickListener(CropSurveyAddPointOnMap cropSurveyAddPointOnMap, int i) {
        this.classId = i;
        this.fragment = cropSurveyAddPointOnMap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        CropSurveyAddPointOnMap cropSurveyAddPointOnMap = this.fragment;
        // Id 0 redraws the plot and id 1 goes to the summary. Any other id, not just 2, falls
        // through to goBack, so a button given an unexpected id acts as back.
        switch (i) {
            case 0:
                CropSurveyAddPointOnMap.Companion.reDrawPlot(cropSurveyAddPointOnMap, view);
                return;
            case 1:
                CropSurveyAddPointOnMap.Companion.goToSummary(cropSurveyAddPointOnMap, view);
                return;
            default:
                CropSurveyAddPointOnMap.Companion.goBack(cropSurveyAddPointOnMap, view);
                return;
        }
    }
}
