package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * Result callback for the owner details screen. Id 0 expects an ActivityResult capture result and any other
 * id a permission Map, the same order as CropDetailsResultCallback.
 */
public final class OwnerDetailsResultCallback implements ActivityResultCallback {
    public final int classId;
    public final CropSurveyOwnerDetailsFragment fragment;

    public OwnerDetailsResultCallback(CropSurveyOwnerDetailsFragment cropSurveyOwnerDetailsFragment, int i) {
        this.classId = i;
        this.fragment = cropSurveyOwnerDetailsFragment;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.classId) {
            case 0:
                CropSurveyOwnerDetailsFragment.onCaptureResultReceived(this.fragment, (ActivityResult) obj);
                return;
            default:
                this.fragment.onPermissionResultReceived((Map) obj);
                return;
        }
    }
}
