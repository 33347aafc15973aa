package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import java.util.Map;

/**
 * Result callback for the owner details screen. Id 0 expects a c.a_2 capture result and any other
 * id a permission Map, the same order as CropDetailsResultCallback.
 */
public final class OwnerDetailsResultCallback implements c.b_2 {
    public final int classId;
    public final CropSurveyOwnerDetailsFragment fragment;

    public OwnerDetailsResultCallback(CropSurveyOwnerDetailsFragment cropSurveyOwnerDetailsFragment, int i) {
        this.classId = i;
        this.fragment = cropSurveyOwnerDetailsFragment;
    }

    @Override // c.b_2
    public final void a(Object obj) {
        int i = this.classId;
        CropSurveyOwnerDetailsFragment cropSurveyOwnerDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                CropSurveyOwnerDetailsFragment.onCaptureResultReceived(cropSurveyOwnerDetailsFragment, (c.a_2) obj);
                return;
            default:
                CropSurveyOwnerDetailsFragment.onPermissionResultReceived(cropSurveyOwnerDetailsFragment, (Map) obj);
                return;
        }
    }
}
