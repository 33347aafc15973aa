package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * The index order is the reverse of the utilized area callback. Here 0 expects a Map and any other
 * index expects an ActivityResult.
 */
public final class CropSurveyVacantAreaCallback implements ActivityResultCallback {
    // Chooses which result handler of the screen is called
    public final int handlerIndex;
    public final CropSurveyVacantAreadetails areadetails;

    public CropSurveyVacantAreaCallback(CropSurveyVacantAreadetails cropSurveyVacantAreadetails, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.areadetails = cropSurveyVacantAreadetails;
    }

    @Override
    public final void onActivityResult(Object result) {
        // A result of the wrong type for the index throws ClassCastException when it is cast.
        switch (handlerIndex) {
            case 0:
                areadetails.handlePermissionResult((Map) result);
                return;
            default:
                areadetails.handleCapturedImageResult((ActivityResult) result);
                return;
        }
    }
}
