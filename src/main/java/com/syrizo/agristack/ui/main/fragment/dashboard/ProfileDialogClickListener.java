/*
 * Passes a dialog click, with its dialog and the clicked button or item index, to one of two
 * ProfileFragment handlers chosen by the mode set in the constructor.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.content.DialogInterface;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final ProfileFragment fragment;

    public ProfileDialogClickListener(int i, ProfileFragment profileFragment) {
        this.mode = i;
        this.fragment = profileFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Mode 0 selects the first handler; any other mode selects the second.
        switch (this.mode) {
            case 0:
                this.fragment.onDialogClick(dialogInterface, i);
                return;
            default:
                this.fragment.onSecondDialogClick(dialogInterface, i);
                return;
        }
    }
}
