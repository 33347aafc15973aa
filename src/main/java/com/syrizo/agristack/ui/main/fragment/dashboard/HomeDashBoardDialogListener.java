/*
 * Forwards dialog button presses to HomeDashBoardFragment. caseIds 0–2 reach three static case
 * handlers on the fragment, and any other id reaches onDialogClick on
 * HomeDashBoardFragment$setAdapter$1. The dialog and the pressed button's value are passed through
 * untouched along with the fragment.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.content.DialogInterface;

public final class HomeDashBoardDialogListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final HomeDashBoardFragment fragment;

    public HomeDashBoardDialogListener(HomeDashBoardFragment homeDashBoardFragment, int i) {
        this.caseId = i;
        this.fragment = homeDashBoardFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseId) {
            case 0:
                HomeDashBoardFragment.onDialogClickCase0(this.fragment, dialogInterface, i);
                return;
            case 1:
                HomeDashBoardFragment.onDialogClickCase1(this.fragment, dialogInterface, i);
                return;
            case 2:
                HomeDashBoardFragment.onDialogClickCase2(this.fragment, dialogInterface, i);
                return;
            default:
                HomeDashBoardFragment$setAdapter$1.onDialogClick(this.fragment, dialogInterface, i);
                return;
        }
    }
}
