package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import java.util.Map;

/**
 * Passes a result to one of two fragment handlers. Index 0 expects a c.a_2 result and any other
 * index expects a Map.
 */
public final class CropSurveyUtilizedAreaCallback implements c.b_2 {
    // Chooses which result handler of the fragment is called
    public final int handlerIndex;
    public final CropSurveyUtilizedAreaDetailsFragment fragment;

    public CropSurveyUtilizedAreaCallback(CropSurveyUtilizedAreaDetailsFragment cropSurveyUtilizedAreaDetailsFragment, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.fragment = cropSurveyUtilizedAreaDetailsFragment;
    }

    @Override
    public final void a(Object result) {
        // The cast depends on the index, so pairing an index with the other result type throws
        // ClassCastException here.
        switch (handlerIndex) {
            case 0:
                CropSurveyUtilizedAreaDetailsFragment.onResultReceived(fragment, (c.a_2) result);
                return;
            default:
                CropSurveyUtilizedAreaDetailsFragment.onRequestPermissionResult(fragment, (Map) result);
                return;
        }
    }
}
