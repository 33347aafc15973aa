/*
 * Routes clicks on the OTP screen to four static OTPFragment handlers, each given the fragment
 * captured at construction and the clicked view: 0 submits, 1 resends, 2 goes back.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.View;

public final class OtpClickListener implements View.OnClickListener {
    // Selects which fragment callback this instance dispatches to.
    public final int callbackId;
    public final OTPFragment fragment;

    public OtpClickListener(OTPFragment oTPFragment, int i) {
        this.callbackId = i;
        this.fragment = oTPFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.callbackId) {
            case 0:
                OTPFragment.onSubmitClick(this.fragment, view);
                return;
            case 1:
                OTPFragment.onResendClick(this.fragment, view);
                return;
            case 2:
                OTPFragment.onBackClick(this.fragment, view);
                return;
            // Ids outside 0 to 2 all run the cancel handler rather than being ignored.
            default:
                OTPFragment.onCancelClick(this.fragment, view);
                return;
        }
    }
}
