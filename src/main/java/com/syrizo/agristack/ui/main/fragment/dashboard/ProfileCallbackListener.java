/*
 * Routes an activity result to one of two ProfileFragment handlers, picked by the mode given at
 * construction.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ProfileCallbackListener implements ActivityResultCallback<ActivityResult> {

    public final int mode;
    public final ProfileFragment fragment;

    public ProfileCallbackListener(int i, ProfileFragment profileFragment) {
        this.mode = i;
        this.fragment = profileFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        // Only mode 0 reaches the first handler; every other value, for example 1 or 7, goes to
        // the second one.
        switch (this.mode) {
            case 0:
                this.fragment.onResultReceived(obj);
                return;
            default:
                this.fragment.onSecondResultReceived(obj);
                return;
        }
    }
}
