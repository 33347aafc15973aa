package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.view.View;

/**
 * Routes every button click of the crop details screen through one class. classId picks the
 * handler and is fixed at construction.
 */
public final class CropDetailsClickListener implements View.OnClickListener {
    public final int classId;
    public final CropDetailsFragment fragment;

    public CropDetailsClickListener(int i, CropDetailsFragment cropDetailsFragment) {
        this.classId = i;
        this.fragment = cropDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        CropDetailsFragment cropDetailsFragment = this.fragment;
        // Ids 0 to 9 each map to their own handler. Any other value, including negatives, falls to
        // onNextClick, so a new id needs its own case before default.
        switch (i) {
            case 0:
                CropDetailsFragment.onSaveClick(cropDetailsFragment, view);
                return;
            case 1:
                CropDetailsFragment.onBackClick(cropDetailsFragment, view);
                return;
            case 2:
                CropDetailsFragment.onAddVarietyClick(cropDetailsFragment, view);
                return;
            case 3:
                CropDetailsFragment.onAddCropClick(cropDetailsFragment, view);
                return;
            case 4:
                CropDetailsFragment.onDeleteClick(cropDetailsFragment, view);
                return;
            case 5:
                CropDetailsFragment.onCalendarClick(cropDetailsFragment, view);
                return;
            case 6:
                CropDetailsFragment.onSeasonClick(cropDetailsFragment, view);
                return;
            case 7:
                CropDetailsFragment.onAreaClick(cropDetailsFragment, view);
                return;
            case 8:
                CropDetailsFragment.onUnitClick(cropDetailsFragment, view);
                return;
            case 9:
                CropDetailsFragment.onSubmitClick(cropDetailsFragment, view);
                return;
            default:
                CropDetailsFragment.onNextClick(cropDetailsFragment, view);
                return;
        }
    }
}
