/*
 * Forwards LiveData results to ManuallyAdharCardFragment instance methods chosen by the
 * construction-time id. Ids 0 and 1 both expect an AadhaarVerificationResponse, so mixing them up
 * casts without error but reaches the wrong handler. Any other id expects a GetOTPResponse.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.lifecycle.Observer;

import com.syrizo.agristack.data.apimodel.AadhaarVerificationResponse;
import com.syrizo.agristack.data.apimodel.GetOTPResponse;

public final class ManualAadhaarResponseObserver implements Observer {
    // Selects which fragment callback this instance dispatches to.
    public final int callbackId;
    public final ManuallyAdharCardFragment fragment;

    public ManualAadhaarResponseObserver(ManuallyAdharCardFragment manuallyAdharCardFragment, int i) {
        this.callbackId = i;
        this.fragment = manuallyAdharCardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.callbackId) {
            case 0:
                this.fragment.onAadhaarExistResult((AadhaarVerificationResponse) obj);
                return;
            case 1:
                this.fragment.onVerificationAadhaarResult((AadhaarVerificationResponse) obj);
                return;
            // An AadhaarVerificationResponse delivered with an id other than 0 or 1 throws
            // ClassCastException here.
            default:
                this.fragment.onRequestOtpResult((GetOTPResponse) obj);
                return;
        }
    }
}
