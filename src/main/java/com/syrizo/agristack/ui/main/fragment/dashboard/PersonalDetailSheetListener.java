/*
 * Handles the camera and gallery choices in a bottom sheet used with
 * PersonalDetailProfileFragment. Each instance holds the sheet, the fragment and a caseId, and
 * forwards all three with the clicked view, so the static handler receives the sheet as well as
 * the fragment.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Passes both the bottom sheet dialog and PersonalDetailProfileFragment to the handler. caseId 0
 * selects onSheetCameraClick, and any other value selects onSheetGalleryClick.
 */
public final class PersonalDetailSheetListener implements View.OnClickListener {
    public final int caseId;
    /**
     * Kept so the handler can reach the sheet that holds the tapped option.
     */
    public final BottomSheetDialog dialog;
    public final PersonalDetailProfileFragment fragment;

    public PersonalDetailSheetListener(BottomSheetDialog bottomSheetDialog, PersonalDetailProfileFragment personalDetailProfileFragment, int i) {
        this.caseId = i;
        this.dialog = bottomSheetDialog;
        this.fragment = personalDetailProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                PersonalDetailProfileFragment.onSheetCameraClick(this.dialog, this.fragment, view);
                return;
            default:
                PersonalDetailProfileFragment.onSheetGalleryClick(this.dialog, this.fragment, view);
                return;
        }
    }
}
