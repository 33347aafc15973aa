/*
 * Forwards radio group selection changes on the crop details screen to one of three static
 * CropDetailsFragment handlers. The group and the checked id are passed through unchanged.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.widget.RadioGroup;

public final class CropDetailsCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int classId;
    public final CropDetailsFragment fragment;

    public CropDetailsCheckedListener(int i, CropDetailsFragment cropDetailsFragment) {
        this.classId = i;
        this.fragment = cropDetailsFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = this.classId;
        CropDetailsFragment cropDetailsFragment = this.fragment;
        // Id 0 handles the season group, id 1 the type group, and any other id the status group.
        // The checked id i is the chosen RadioButton's view id, or -1 when the selection is
        // cleared, and is handed on as received.
        switch (i2) {
            case 0:
                CropDetailsFragment.onSeasonChecked(cropDetailsFragment, radioGroup, i);
                return;
            case 1:
                CropDetailsFragment.onTypeChecked(cropDetailsFragment, radioGroup, i);
                return;
            default:
                CropDetailsFragment.onStatusChecked(cropDetailsFragment, radioGroup, i);
                return;
        }
    }
}
