/*
 * Handles a bottom-sheet click without any fragment reference. caseId 0 sends the sheet and view
 * to PersonalDetailProfileFragment.onBottomSheetClick, and any other id sends them to
 * ProfileFragment.onBottomSheetClick. Both handlers are static, so they can use only what they are
 * given.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ProfileSheetClickListener implements View.OnClickListener {
    public final int caseId;
    public final BottomSheetDialog dialog;

    public ProfileSheetClickListener(BottomSheetDialog bottomSheetDialog, int i) {
        this.caseId = i;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                PersonalDetailProfileFragment.onBottomSheetClick(this.dialog, view);
                return;
            default:
                ProfileFragment.onBottomSheetClick(this.dialog, view);
                return;
        }
    }
}
