/*
 * Routes a LiveData value to one of three static fragment handlers, chosen by the integer fixed at
 * construction. It holds no fragment reference, so each handler gets only the emitted value, and
 * the id must match the observed value's type or the cast fails.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.lifecycle.Observer;

import com.syrizo.agristack.data.apimodel.ConfigResponse;
import com.syrizo.agristack.data.apimodel.GetOTPResponse;
import com.syrizo.agristack.ui.main.fragment.dashboard.HomeDashBoardFragment;

public final class ConfigResponseObserver implements Observer {
    // Selects which fragment callback this instance dispatches to.
    public final int callbackId;

    public ConfigResponseObserver(int i) {
        this.callbackId = i;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.callbackId) {
            case 0:
                OTPFragment.onOtpResponse((GetOTPResponse) obj);
                return;
            case 1:
                SplashFragment.onConfigDataLoaded((ConfigResponse) obj);
                return;
            // Any id other than 0 or 1 lands here, so a wrong id calls the crop survey config
            // handler instead of being ignored.
            default:
                HomeDashBoardFragment.onCropSurveyConfigResponse((ConfigResponse) obj);
                return;
        }
    }
}
