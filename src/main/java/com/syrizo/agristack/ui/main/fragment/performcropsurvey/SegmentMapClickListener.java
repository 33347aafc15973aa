package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.view.View;

/**
 * Click dispatcher for the segment map screen: 0 is accuracy, 1 next, 2 get segment and 3 submit.
 * Any other value is back.
 */
public final class SegmentMapClickListener implements View.OnClickListener {
    public final int classId;
    public final CropSurveySegmentMap fragment;

    public SegmentMapClickListener(CropSurveySegmentMap cropSurveySegmentMap, int i) {
        this.classId = i;
        this.fragment = cropSurveySegmentMap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Because back is the default, an unlisted id navigates away instead of throwing.
        int i = this.classId;
        CropSurveySegmentMap cropSurveySegmentMap = this.fragment;
        switch (i) {
            case 0:
                CropSurveySegmentMap.onAccuracyClick(cropSurveySegmentMap, view);
                return;
            case 1:
                CropSurveySegmentMap.onNextClick(cropSurveySegmentMap, view);
                return;
            case 2:
                CropSurveySegmentMap.onGetSegmentClick(cropSurveySegmentMap, view);
                return;
            case 3:
                CropSurveySegmentMap.onSubmitClick(cropSurveySegmentMap, view);
                return;
            default:
                CropSurveySegmentMap.onBackClick(cropSurveySegmentMap, view);
                return;
        }
    }
}
