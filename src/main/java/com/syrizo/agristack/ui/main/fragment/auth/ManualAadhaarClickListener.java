/*
 * Routes clicks on the manual Aadhaar entry screen to one of three ManuallyAdharCardFragment
 * instance methods, picked by the id fixed at construction, with the clicked view passed through.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.View;

public final class ManualAadhaarClickListener implements View.OnClickListener {
    // Selects which fragment callback this instance dispatches to.
    public final int callbackId;
    public final ManuallyAdharCardFragment fragment;

    public ManualAadhaarClickListener(ManuallyAdharCardFragment manuallyAdharCardFragment, int i) {
        this.callbackId = i;
        this.fragment = manuallyAdharCardFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.callbackId) {
            case 0:
                this.fragment.onNextClicked(view);
                return;
            case 1:
                this.fragment.onBackClicked(view);
                return;
            // Every id other than 0 and 1 runs the cancel action.
            default:
                this.fragment.onCancelClicked(view);
                return;
        }
    }
}
