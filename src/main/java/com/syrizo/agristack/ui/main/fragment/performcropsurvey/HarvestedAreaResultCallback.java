package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import java.util.Map;

/**
 * Result callback for the harvested area screen. Its ids run opposite to
 * CropDetailsResultCallback: 0 expects the permission Map and any other id a c.a_2 result.
 */
public final class HarvestedAreaResultCallback implements c.b_2 {
    public final int classId;
    public final CropSurveyHarvestedAreadetails fragment;

    public HarvestedAreaResultCallback(CropSurveyHarvestedAreadetails cropSurveyHarvestedAreadetails, int i) {
        this.classId = i;
        this.fragment = cropSurveyHarvestedAreadetails;
    }

    @Override // c.b_2
    public final void a(Object obj) {
        int i = this.classId;
        CropSurveyHarvestedAreadetails cropSurveyHarvestedAreadetails = this.fragment;
        switch (i) {
            case 0:
                CropSurveyHarvestedAreadetails.onPermissionResult(cropSurveyHarvestedAreadetails, (Map) obj);
                return;
            default:
                CropSurveyHarvestedAreadetails.onCaptureResult(cropSurveyHarvestedAreadetails, (c.a_2) obj);
                return;
        }
    }
}
