package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * Passes a result to one of two fragment handlers. Index 0 expects an ActivityResult and any other
 * index expects a Map.
 */
public final class CropSurveyUtilizedAreaCallback implements ActivityResultCallback {
    // Chooses which result handler of the fragment is called
    public final int handlerIndex;
    public final CropSurveyUtilizedAreaDetailsFragment fragment;

    public CropSurveyUtilizedAreaCallback(CropSurveyUtilizedAreaDetailsFragment cropSurveyUtilizedAreaDetailsFragment, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.fragment = cropSurveyUtilizedAreaDetailsFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The cast depends on the index, so pairing an index with the other result type throws
        // ClassCastException here.
        switch (handlerIndex) {
            case 0:
                fragment.handleCameraResult((ActivityResult) result);
                return;
            default:
                fragment.handlePermissionResult((Map) result);
                return;
        }
    }
}
