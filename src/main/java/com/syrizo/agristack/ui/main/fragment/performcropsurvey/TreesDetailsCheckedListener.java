/*
 * Stateless radio group listener that forwards every check change, with its group and checked id,
 * to a static CropSurveyTreesDetailsFragment handler.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.widget.RadioGroup;

public final class TreesDetailsCheckedListener implements RadioGroup.OnCheckedChangeListener {
    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        CropSurveyTreesDetailsFragment.onGroupChecked(radioGroup, i);
    }
}
