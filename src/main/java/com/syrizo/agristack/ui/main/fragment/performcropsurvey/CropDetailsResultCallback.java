package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import java.util.Map;

/**
 * One callback type serves both results of the crop details screen. classId 0 expects a c.a_2
 * result and any other id a Map; a mismatch throws ClassCastException.
 */
public final class CropDetailsResultCallback implements c.b_2 {
    public final int classId;
    public final CropDetailsFragment fragment;

    public CropDetailsResultCallback(int i, CropDetailsFragment cropDetailsFragment) {
        this.classId = i;
        this.fragment = cropDetailsFragment;
    }

    @Override // c.b_2
    public final void a(Object obj) {
        int i = this.classId;
        CropDetailsFragment cropDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                CropDetailsFragment.onCaptureResult(cropDetailsFragment, (c.a_2) obj);
                return;
            default:
                CropDetailsFragment.onPermissionResult(cropDetailsFragment, (Map) obj);
                return;
        }
    }
}
