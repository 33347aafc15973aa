/*
 * Sends a view click to one of two static handlers on the vacant area details screen, together
 * with the screen instance stored here and the clicked view.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.view.View;

public final class CropSurveyVacantAreaClickListener implements View.OnClickListener {
    // Chooses which click handler of the screen is called
    public final int handlerIndex;
    public final CropSurveyVacantAreadetails areadetails;

    public CropSurveyVacantAreaClickListener(CropSurveyVacantAreadetails cropSurveyVacantAreadetails, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.areadetails = cropSurveyVacantAreadetails;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects the first handler; any other index falls through to the second.
        switch (handlerIndex) {
            case 0:
                CropSurveyVacantAreadetails.onViewClicked(areadetails, view);
                return;
            default:
                CropSurveyVacantAreadetails.onSecondViewClicked(areadetails, view);
                return;
        }
    }
}
