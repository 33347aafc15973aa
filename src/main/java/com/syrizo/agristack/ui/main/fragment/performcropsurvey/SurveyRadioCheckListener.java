/*
 * One radio group listener serving eight survey screens. The id decides both the fragment type the
 * stored BaseFragment is cast to, and which handler receives the group and the checked button id.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.widget.RadioGroup;

import com.syrizo.agristack.ui.base.BaseFragment;

public final class SurveyRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int classId;
    /**
     * Stored as BaseFragment so any of the screens can be passed in. The instance must be of the
     * class matching the id, or onCheckedChanged throws ClassCastException.
     */
    public final BaseFragment fragment;

    public SurveyRadioCheckListener(BaseFragment baseFragment, int i) {
        this.classId = i;
        this.fragment = baseFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Ids 0 to 6 map, in order, to harvested area, owner details, segment map, trees, utilized
        // area, vacant area and disaster survey. All other ids reach MultiSurveyConductFragment.
        switch (this.classId) {
            case 0:
                CropSurveyHarvestedAreadetails.onRadioChecked((CropSurveyHarvestedAreadetails) this.fragment, radioGroup, i);
                return;
            case 1:
                CropSurveyOwnerDetailsFragment.onRadioChecked((CropSurveyOwnerDetailsFragment) this.fragment, radioGroup, i);
                return;
            case 2:
                CropSurveySegmentMap.onWayCheckedChanged((CropSurveySegmentMap) this.fragment, radioGroup, i);
                return;
            case 3:
                CropSurveyTreesDetailsFragment.onRadioChecked((CropSurveyTreesDetailsFragment) this.fragment, radioGroup, i);
                return;
            case 4:
                CropSurveyUtilizedAreaDetailsFragment.handleRadioChanged((CropSurveyUtilizedAreaDetailsFragment) this.fragment, radioGroup, i);
                return;
            // Id 5 calls an instance method on the vacant area fragment, whereas most other cases
            // pass the fragment to a static handler.
            case 5:
                ((CropSurveyVacantAreadetails) this.fragment).onRadioCheckedChanged(radioGroup, i);
                return;
            case 6:
                DisasterSurveyConductFragment.onRadioChecked((DisasterSurveyConductFragment) this.fragment, radioGroup, i);
                return;
            default:
                MultiSurveyConductFragment.onRadioChecked((MultiSurveyConductFragment) this.fragment, radioGroup, i);
                return;
        }
    }
}
