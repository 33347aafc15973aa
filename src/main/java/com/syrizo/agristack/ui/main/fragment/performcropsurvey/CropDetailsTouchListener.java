/*
 * Passes touch events on the crop details screen to static CropDetailsFragment handlers. It hands
 * them the screen's view binding rather than the fragment itself.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.view.MotionEvent;
import android.view.View;

import com.syrizo.agristack.databinding.FragmentAddCropPerformSurveyBinding;

public final class CropDetailsTouchListener implements View.OnTouchListener {
    public final int classId;
    public final FragmentAddCropPerformSurveyBinding binding;

    public CropDetailsTouchListener(int i, FragmentAddCropPerformSurveyBinding fragmentAddCropPerformSurveyBinding) {
        this.classId = i;
        this.binding = fragmentAddCropPerformSurveyBinding;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Id 0 goes to the spinner handler and any other id to the edit-text handler. The
        // handler's boolean is returned as is; true tells Android the touch was consumed, so the
        // view's own touch handling is skipped.
        switch (this.classId) {
            case 0:
                return CropDetailsFragment.onSpinnerTouch(this.binding, view, motionEvent);
            default:
                return CropDetailsFragment.onEditTextTouch(this.binding, view, motionEvent);
        }
    }
}
