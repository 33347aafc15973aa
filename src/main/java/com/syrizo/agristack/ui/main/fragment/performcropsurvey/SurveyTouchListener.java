/*
 * Touch listener for several survey screens. It casts its untyped target according to the id and
 * returns the handler's answer on whether the touch was consumed.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.view.MotionEvent;
import android.view.View;

import com.syrizo.agristack.databinding.FragmentAddCultivatorBinding;

public final class SurveyTouchListener implements View.OnTouchListener {
    public final int classId;
    /**
     * Holds a fragment for ids 0, 2 and the default, but a FragmentAddCultivatorBinding for id 1.
     */
    public final Object target;

    public SurveyTouchListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.classId) {
            case 0:
                return CropSurveyHarvestedAreadetails.onTouchAction((CropSurveyHarvestedAreadetails) this.target, view, motionEvent);
            case 1:
                return CropSurveyOwnerDetailsFragment.onNameFieldTouched((FragmentAddCultivatorBinding) this.target, view, motionEvent);
            case 2:
                return ((CropSurveyUtilizedAreaDetailsFragment) this.target).handleUnitSpinnerTouch(view, motionEvent);
            default:
                // The vacant area handler, used for all ids other than 0 to 2, receives only the
                // MotionEvent and not the view.
                return ((CropSurveyVacantAreadetails) this.target).onUnitSelectionTouched(motionEvent);
        }
    }
}
