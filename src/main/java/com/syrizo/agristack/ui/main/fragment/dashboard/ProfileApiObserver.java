/*
 * Forwards each LiveData emission to one of four ProfileFragment handlers, chosen by the mode
 * fixed at construction. The emitted object is cast to the response type that handler expects, so
 * one observer class can serve several differently typed streams.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import androidx.lifecycle.Observer;

import com.syrizo.agristack.data.apimodel.BaseApiResponse;
import com.syrizo.agristack.data.apimodel.GetOTPResponse;
import com.syrizo.agristack.data.apimodel.LoginResponse;

public final class ProfileApiObserver implements Observer {

    public final int mode;
    public final ProfileFragment fragment;

    public ProfileApiObserver(int i, ProfileFragment profileFragment) {
        this.mode = i;
        this.fragment = profileFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Modes 0, 1 and 2 each have their own case; any other value, such as 3 or -1, falls to
        // the default handler. An emission of the wrong type makes the cast throw
        // ClassCastException before any handler runs.
        switch (this.mode) {
            case 0:
                this.fragment.onApiResponse((BaseApiResponse) obj);
                return;
            case 1:
                this.fragment.onGetOtpResponse((GetOTPResponse) obj);
                return;
            case 2:
                this.fragment.onLoginResponse((LoginResponse) obj);
                return;
            default:
                this.fragment.onSecondApiResponse((BaseApiResponse) obj);
                return;
        }
    }
}
