/*
 * Maps clicks on the mobile-number screen to three static MobileNoFragment handlers, each given
 * the stored fragment and the clicked view; the id set at construction chooses next, back or
 * cancel.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.View;

public final class MobileNoClickListener implements View.OnClickListener {
    // Selects which fragment callback this instance dispatches to.
    public final int callbackId;
    public final MobileNoFragment fragment;

    public MobileNoClickListener(MobileNoFragment mobileNoFragment, int i) {
        this.callbackId = i;
        this.fragment = mobileNoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.callbackId) {
            case 0:
                MobileNoFragment.onNextClick(this.fragment, view);
                return;
            case 1:
                MobileNoFragment.onBackClick(this.fragment, view);
                return;
            // All ids except 0 and 1 run the cancel handler.
            default:
                MobileNoFragment.onCancelClick(this.fragment, view);
                return;
        }
    }
}
