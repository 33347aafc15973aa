/*
 * Routes the harvested area screen's button clicks to one of two static handlers on
 * CropSurveyHarvestedAreadetails.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.view.View;

public final class HarvestedAreaClickListener implements View.OnClickListener {
    public final int classId;
    public final CropSurveyHarvestedAreadetails fragment;

    public HarvestedAreaClickListener(CropSurveyHarvestedAreadetails cropSurveyHarvestedAreadetails, int i) {
        this.classId = i;
        this.fragment = cropSurveyHarvestedAreadetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 is the add action. Every other id, whatever its value, is treated as back.
        switch (this.classId) {
            case 0:
                CropSurveyHarvestedAreadetails.onAddClick(this.fragment, view);
                return;
            default:
                CropSurveyHarvestedAreadetails.onBackClick(this.fragment, view);
                return;
        }
    }
}
