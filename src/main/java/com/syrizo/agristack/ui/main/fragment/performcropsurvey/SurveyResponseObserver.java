/*
 * LiveData observer reused by three screens. The id selects both the cast applied to the stored
 * target and the response type expected for each emitted value.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.Observer;

import com.syrizo.agristack.data.apimodel.CultiVatorListResponse;
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyResponse;
import com.syrizo.agristack.data.apimodel.SegmentBySurveyResponse;

public final class SurveyResponseObserver implements Observer {
    public final int classId;
    /**
     * The declared type is one shared by Dialog and fragments. Id 0 needs a Dialog, id 1 a
     * CropSurveyOwnerDetailsFragment, and any other id a SegmentOwnerDetailsFragment.
     */
    public final View.OnCreateContextMenuListener target;

    public SurveyResponseObserver(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.classId = i;
        this.target = onCreateContextMenuListener;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Emitted values are cast without checks: MarkUnableToSurveyResponse for id 0,
        // CultiVatorListResponse for id 1, and SegmentBySurveyResponse otherwise. A value of the
        // wrong type throws ClassCastException.
        switch (this.classId) {
            case 0:
                CropSurveyMap.onUnableToSurveyResponse((Dialog) this.target, (MarkUnableToSurveyResponse) obj);
                return;
            case 1:
                CropSurveyOwnerDetailsFragment.onCultivatorListDownloaded((CropSurveyOwnerDetailsFragment) this.target, (CultiVatorListResponse) obj);
                return;
            default:
                SegmentOwnerDetailsFragment.onSegmentBySurveyResponse((SegmentOwnerDetailsFragment) this.target, (SegmentBySurveyResponse) obj);
                return;
        }
    }
}
