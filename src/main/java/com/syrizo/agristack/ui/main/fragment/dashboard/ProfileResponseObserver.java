/*
 * Forwards a verification response, together with a string captured when the observer was built,
 * to one of three ProfileFragment handlers chosen by mode. The captured string is passed through
 * unchanged as the first argument of whichever handler runs.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import androidx.lifecycle.Observer;

import com.syrizo.agristack.data.apimodel.MobileVerificationResponse;
import com.syrizo.agristack.data.apimodel.VerifyOTPResponse;

public final class ProfileResponseObserver implements Observer {

    public final int mode;
    public final ProfileFragment fragment;
    public final String value;

    /**
     * Takes the fragment before the string and the mode last; the other constructor reverses the
     * first two parameters and fixes the mode at 0.
     */
    public ProfileResponseObserver(ProfileFragment profileFragment, String str, int i) {
        this.mode = i;
        this.fragment = profileFragment;
        this.value = str;
    }

    public ProfileResponseObserver(String str, ProfileFragment profileFragment) {
        this.mode = 0;
        this.value = str;
        this.fragment = profileFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Mode 0 expects a VerifyOTPResponse; every other mode expects a
        // MobileVerificationResponse, with 1 and all remaining values going to different handlers.
        // A mismatched emission throws ClassCastException at the cast.
        switch (this.mode) {
            case 0:
                VerifyOTPResponse verifyOTPResponse = (VerifyOTPResponse) obj;
                this.fragment.onVerifyOtpResponse(this.value, verifyOTPResponse);
                return;
            case 1:
                MobileVerificationResponse mobileVerificationResponse = (MobileVerificationResponse) obj;
                this.fragment.onMobileVerificationResponse(this.value, mobileVerificationResponse);
                return;
            default:
                MobileVerificationResponse mobileVerificationResponse2 = (MobileVerificationResponse) obj;
                this.fragment.onSecondMobileVerificationResponse(this.value, mobileVerificationResponse2);
                return;
        }
    }
}
