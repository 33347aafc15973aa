/*
 * Dispatches button clicks on the segment map screen to five static CropSurveySegmentMap handlers:
 * accuracy, next, get segment, submit and back.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.view.View;

public final class SegmentMapClickListener implements View.OnClickListener {
    public final int classId;
    public final CropSurveySegmentMap fragment;

    public SegmentMapClickListener(CropSurveySegmentMap cropSurveySegmentMap, int i) {
        this.classId = i;
        this.fragment = cropSurveySegmentMap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The id is set once in the constructor, so a given instance always reaches the same
        // handler. Ids above 3 and negative ids all land on onBackClick.
        switch (this.classId) {
            case 0:
                CropSurveySegmentMap.onAccuracyClick(this.fragment, view);
                return;
            case 1:
                CropSurveySegmentMap.onNextClick(this.fragment, view);
                return;
            case 2:
                CropSurveySegmentMap.onGetSegmentClick(this.fragment, view);
                return;
            case 3:
                CropSurveySegmentMap.onSubmitClick(this.fragment, view);
                return;
            default:
                CropSurveySegmentMap.onBackClick(this.fragment, view);
                return;
        }
    }
}
