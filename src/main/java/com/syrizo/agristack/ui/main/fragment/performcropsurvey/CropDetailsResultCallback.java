package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * One callback type serves both results of the crop details screen. classId 0 expects an ActivityResult
 * result and any other id a Map; a mismatch throws ClassCastException.
 */
public final class CropDetailsResultCallback implements ActivityResultCallback {
    public final int classId;
    public final CropDetailsFragment fragment;

    public CropDetailsResultCallback(int i, CropDetailsFragment cropDetailsFragment) {
        this.classId = i;
        this.fragment = cropDetailsFragment;
    }

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.classId) {
            case 0:
                CropDetailsFragment.onCaptureResult(this.fragment, (ActivityResult) obj);
                return;
            default:
                CropDetailsFragment.onPermissionResult(this.fragment, (Map) obj);
                return;
        }
    }
}
