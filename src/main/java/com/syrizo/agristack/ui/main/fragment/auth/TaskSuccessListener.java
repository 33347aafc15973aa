/*
 * Adapts a Google Play services Task success to a Kotlin Function1 supplied by one of several
 * fragments, routing through a static helper on that fragment chosen by the construction-time id.
 * Each helper receives the stored function and the task's result object, so what happens with the
 * result is decided by the helper and the function, not here. The class keeps no fragment
 * reference; only the function is held.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import com.google.android.gms.tasks.OnSuccessListener;
import com.syrizo.agristack.ui.main.fragment.dashboard.AvailableTaskFragments;
import com.syrizo.agristack.ui.main.fragment.dashboard.HomeDashBoardFragment;
import com.syrizo.agristack.ui.main.fragment.dashboard.MyTaskFragment;
import com.syrizo.agristack.ui.main.fragment.dashboard.SyncDataFragment;
import com.syrizo.agristack.ui.main.fragment.farmer.FirstSurveyFragment;
import com.syrizo.agristack.ui.main.fragment.farmer.SecondSurveyFragment;
import com.syrizo.agristack.ui.main.fragment.farmer.VerifiedFragment;
import com.syrizo.agristack.ui.main.fragment.mytask.AddPointOnMapFragment;
import com.syrizo.agristack.ui.main.fragment.mytask.MyTaskMapFragment;

import kotlin.jvm.functions.Function1;

public final class TaskSuccessListener implements OnSuccessListener {
    // Selects which fragment callback this instance dispatches to.
    public final int callbackId;
    /**
     * Handed to the chosen helper on each success; this class never invokes it directly.
     */
    public final Function1 callback;

    public TaskSuccessListener(int i, Function1 function1) {
        this.callbackId = i;
        this.callback = function1;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Ids 0 to 14 each pick one helper; any other value, including negatives, goes to
        // MyTaskMapFragment.
        switch (this.callbackId) {
            case 0:
                // Ids 0 and 1 belong to LogInFragment, and ids 2 and 3 to SplashFragment.
                LogInFragment.invokeTokenCallback(this.callback, obj);
                return;
            case 1:
                LogInFragment.invokeInitCallback(this.callback, obj);
                return;
            case 2:
                SplashFragment.invokeIntegrityTokenCallback(this.callback, obj);
                return;
            case 3:
                SplashFragment.invokeInitCallback(this.callback, obj);
                return;
            case 4:
                // Ids 4 to 10 go to classes in the dashboard package, 11 to 13 to the farmer
                // package, and 14 plus the default to the mytask package.
                AvailableTaskFragments.invokeSuccessCallback(this.callback, obj);
                return;
            case 5:
                HomeDashBoardFragment.onLocationResult(this.callback, obj);
                return;
            case 6:
                HomeDashBoardFragment.onAlertMessageResult(this.callback, obj);
                return;
            case 7:
                MyTaskFragment.forwardInitLocation(this.callback, obj);
                return;
            case 8:
                MyTaskFragment.invokeSuccessCallback(this.callback, obj);
                return;
            case 9:
                MyTaskFragment.dispatchMapCallback(this.callback, obj);
                return;
            case 10:
                SyncDataFragment.onLocationCallback(this.callback, obj);
                return;
            case 11:
                FirstSurveyFragment.invokeSuccessCallback(this.callback, obj);
                return;
            case 12:
                SecondSurveyFragment.invokeSuccessCallback(this.callback, obj);
                return;
            case 13:
                VerifiedFragment.invokeSuccessCallback(this.callback, obj);
                return;
            case 14:
                AddPointOnMapFragment.forwardLocation(this.callback, obj);
                return;
            default:
                MyTaskMapFragment.forwardLocation(this.callback, obj);
                return;
        }
    }
}
