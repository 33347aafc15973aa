/*
 * Adapts a Play services task success to a Kotlin Function1 callback. The id chooses which
 * screen's helper invokes the callback, or has it invoked directly.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SurveySuccessListener implements OnSuccessListener {
    public final int classId;
    public final Function1 callback;

    public SurveySuccessListener(int i, Function1 function1) {
        this.classId = i;
        this.callback = function1;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Id 1 calls the function itself with the result. Ids 0, 2, 3 and the default go through
        // static helpers on CropSurveyMap, CropSurveySegmentMap and SurveySummaryFragment, each of
        // which receives the same callback and result.
        switch (this.classId) {
            case 0:
                CropSurveyMap.invokeSuccessCallback(this.callback, obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                CropSurveySegmentMap.invokeOnSuccess(this.callback, obj);
                return;
            case 3:
                CropSurveySegmentMap.invokeOnLocationSuccess(this.callback, obj);
                return;
            default:
                SurveySummaryFragment.invokeIntegrityCallback(this.callback, obj);
                return;
        }
    }
}
