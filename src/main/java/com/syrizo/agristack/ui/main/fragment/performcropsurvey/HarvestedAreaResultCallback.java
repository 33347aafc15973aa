package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * Result callback for the harvested area screen. Its ids run opposite to
 * CropDetailsResultCallback: 0 expects the permission Map and any other id an ActivityResult.
 */
public final class HarvestedAreaResultCallback implements ActivityResultCallback {
    public final int classId;
    public final CropSurveyHarvestedAreadetails fragment;

    public HarvestedAreaResultCallback(CropSurveyHarvestedAreadetails cropSurveyHarvestedAreadetails, int i) {
        this.classId = i;
        this.fragment = cropSurveyHarvestedAreadetails;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.classId) {
            case 0:
                CropSurveyHarvestedAreadetails.onPermissionResult(this.fragment, (Map) obj);
                return;
            default:
                CropSurveyHarvestedAreadetails.onCaptureResult(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
