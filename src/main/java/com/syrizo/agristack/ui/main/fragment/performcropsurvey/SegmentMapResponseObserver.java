/*
 * LiveData observer for the segment map screen. Each emitted value is passed to a
 * CropSurveySegmentMap handler after being cast to the response type that handler expects.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import androidx.lifecycle.Observer;

import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyResponse;
import com.syrizo.agristack.data.apimodel.SegmentBySurveyResponse;

public final class SegmentMapResponseObserver implements Observer {
    public final int classId;
    public final CropSurveySegmentMap fragment;

    public SegmentMapResponseObserver(CropSurveySegmentMap cropSurveySegmentMap, int i) {
        this.classId = i;
        this.fragment = cropSurveySegmentMap;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Id 0 expects a MarkUnableToSurveyResponse, and any other id a SegmentBySurveyResponse. A
        // value of the other type throws ClassCastException, while null passes the cast and
        // reaches the handler.
        switch (this.classId) {
            case 0:
                CropSurveySegmentMap.onAddSegmentsResponse(this.fragment, (MarkUnableToSurveyResponse) obj);
                return;
            default:
                CropSurveySegmentMap.onSegmentBySurveyResponse(this.fragment, (SegmentBySurveyResponse) obj);
                return;
        }
    }
}
