/*
 * Forwards dialog button presses to either MyTaskFragment or ProfileFragment, together with an
 * index captured at construction. The constructor used fixes caseId: 0 for the MyTaskFragment form
 * and 1 for the ProfileFragment form. onClick then casts the stored BaseFragment back to that
 * type.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.content.DialogInterface;

import com.syrizo.agristack.ui.base.BaseFragment;

public final class ProfileDialogListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final BaseFragment fragment;
    public final int index;

    /**
     * Takes the index first, unlike the MyTaskFragment constructor below.
     */
    public ProfileDialogListener(int i, ProfileFragment profileFragment) {
        this.caseId = 1;
        this.index = i;
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseId) {
            case 0:
                MyTaskFragment.onDialogClick((MyTaskFragment) this.fragment, this.index, dialogInterface, i);
                return;
            default:
                ((ProfileFragment) this.fragment).onDialogClick(this.index, dialogInterface, i);
                return;
        }
    }

    public ProfileDialogListener(MyTaskFragment myTaskFragment, int i) {
        this.caseId = 0;
        this.fragment = myTaskFragment;
        this.index = i;
    }
}
