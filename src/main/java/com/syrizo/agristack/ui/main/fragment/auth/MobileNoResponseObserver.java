/*
 * Sends mobile-number verification and OTP-request results to static MobileNoFragment handlers,
 * together with the fragment captured at construction. Id 0 expects a MobileVerificationResponse
 * and every other id expects a GetOTPResponse, so pairing an id with the wrong stream fails the
 * cast with ClassCastException.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.lifecycle.Observer;

import com.syrizo.agristack.data.apimodel.GetOTPResponse;
import com.syrizo.agristack.data.apimodel.MobileVerificationResponse;

public final class MobileNoResponseObserver implements Observer {
    // Selects which fragment callback this instance dispatches to.
    public final int callbackId;
    public final MobileNoFragment fragment;

    public MobileNoResponseObserver(MobileNoFragment mobileNoFragment, int i) {
        this.callbackId = i;
        this.fragment = mobileNoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.callbackId) {
            case 0:
                MobileNoFragment.onVerificationResult(this.fragment, (MobileVerificationResponse) obj);
                return;
            default:
                MobileNoFragment.onOtpRequestResult(this.fragment, (GetOTPResponse) obj);
                return;
        }
    }
}
