/*
 * Single click listener for the crop details screen's buttons. Each instance holds a fixed id and
 * the fragment, and onClick maps that id onto one of eleven static CropDetailsFragment handlers,
 * such as save, delete, calendar or submit.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.view.View;

public final class CropDetailsClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 9 map to distinct handlers. Any other value, including negatives, reaches
     * onNextClick.
     */
    public final int classId;
    public final CropDetailsFragment fragment;

    public CropDetailsClickListener(int i, CropDetailsFragment cropDetailsFragment) {
        this.classId = i;
        this.fragment = cropDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A new button needs its own case placed before default. Without one, an id of 10 or above
        // is routed to onNextClick rather than to a new handler.
        switch (this.classId) {
            case 0:
                CropDetailsFragment.onSaveClick(this.fragment, view);
                return;
            case 1:
                CropDetailsFragment.onBackClick(this.fragment, view);
                return;
            case 2:
                CropDetailsFragment.onAddVarietyClick(this.fragment, view);
                return;
            case 3:
                CropDetailsFragment.onAddCropClick(this.fragment, view);
                return;
            case 4:
                CropDetailsFragment.onDeleteClick(this.fragment, view);
                return;
            case 5:
                CropDetailsFragment.onCalendarClick(this.fragment, view);
                return;
            case 6:
                CropDetailsFragment.onSeasonClick(this.fragment, view);
                return;
            case 7:
                CropDetailsFragment.onAreaClick(this.fragment, view);
                return;
            case 8:
                CropDetailsFragment.onUnitClick(this.fragment, view);
                return;
            case 9:
                CropDetailsFragment.onSubmitClick(this.fragment, view);
                return;
            default:
                CropDetailsFragment.onNextClick(this.fragment, view);
                return;
        }
    }
}
