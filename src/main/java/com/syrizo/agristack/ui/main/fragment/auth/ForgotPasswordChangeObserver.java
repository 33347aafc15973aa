/*
 * Forwards a LiveData value to one of two static handlers on ForgotPasswordFragment, passing along
 * the fragment captured at construction. Id 0 takes a forgot-password result and every other id
 * takes a mobile-exists check, so each registration must pair the id with a stream of the matching
 * type.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.lifecycle.Observer;

import com.syrizo.agristack.data.apimodel.CheckMobileExistResponse;
import com.syrizo.agristack.data.apimodel.ForgotPasswordApiResponse;

public final class ForgotPasswordChangeObserver implements Observer {
    // Selects which fragment callback this instance dispatches to.
    public final int callbackId;
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordChangeObserver(ForgotPasswordFragment forgotPasswordFragment, int i) {
        this.callbackId = i;
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.callbackId) {
            case 0:
                ForgotPasswordFragment.onForgotPasswordResponse(this.fragment, (ForgotPasswordApiResponse) obj);
                return;
            // Any id except 0 ends up here, and a ForgotPasswordApiResponse arriving with such an
            // id throws ClassCastException.
            default:
                ForgotPasswordFragment.onMobileExistResponse(this.fragment, (CheckMobileExistResponse) obj);
                return;
        }
    }
}
