package com.syrizo.agristack.ui.main.fragment.dashboard;

import result.ActivityResultData;
import result.ResultCallback2;

/**
 * Result callback reused for two launchers. Mode 0 calls onResultReceived and any other mode calls
 * onSecondResultReceived, both with the payload cast to ActivityResultData.
 */
public final class ProfileCallbackListener implements ResultCallback2 {

    public final int mode;
    public final ProfileFragment fragment;

    public ProfileCallbackListener(int i, ProfileFragment profileFragment) {
        this.mode = i;
        this.fragment = profileFragment;
    }

    @Override // result.ResultCallback2
    public final void onResult(Object obj) {
        switch (this.mode) {
            case 0:
                ProfileFragment.onResultReceived(this.fragment, (ActivityResultData) obj);
                return;
            default:
                ProfileFragment.onSecondResultReceived(this.fragment, (ActivityResultData) obj);
                return;
        }
    }
}
