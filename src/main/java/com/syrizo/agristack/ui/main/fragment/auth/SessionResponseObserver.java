/*
 * Carries a boolean from the place the observer is created to three fragment handlers that need it
 * alongside a LiveData result. The fragment is stored as BaseFragment and cast down inside each
 * branch, so the id must match both the value type and the fragment's concrete class or a
 * ClassCastException results. Id 0 serves LogInFragment, 1 serves HomeDashBoardFragment, and any
 * other id serves FirstSurveyFragment.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.lifecycle.Observer;

import com.syrizo.agristack.data.apimodel.GetCultivatorResponse;
import com.syrizo.agristack.data.apimodel.LoginResponse;
import com.syrizo.agristack.data.apimodel.SegmentDataResponse;
import com.syrizo.agristack.ui.base.BaseFragment;
import com.syrizo.agristack.ui.main.fragment.dashboard.HomeDashBoardFragment;
import com.syrizo.agristack.ui.main.fragment.farmer.FirstSurveyFragment;

public final class SessionResponseObserver implements Observer {
    // Selects which fragment callback this instance dispatches to.
    public final int callbackId;
    public final BaseFragment fragment;
    /**
     * Passed unchanged to whichever handler runs; this class never reads it itself.
     */
    public final boolean flag;

    public SessionResponseObserver(BaseFragment baseFragment, boolean z, int i) {
        this.callbackId = i;
        this.fragment = baseFragment;
        this.flag = z;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.callbackId) {
            case 0:
                LoginResponse response = (LoginResponse) obj;
                LogInFragment.onLogInResponse((LogInFragment) this.fragment, this.flag, response);
                return;
            case 1:
                SegmentDataResponse response2 = (SegmentDataResponse) obj;
                HomeDashBoardFragment.onSegmentDataResponse((HomeDashBoardFragment) this.fragment, this.flag, response2);
                return;
            default:
                GetCultivatorResponse response3 = (GetCultivatorResponse) obj;
                // This branch passes the flag before the fragment, unlike the other two branches.
                FirstSurveyFragment.onCultivatorFetched(this.flag, (FirstSurveyFragment) this.fragment, response3);
                return;
        }
    }

    /**
     * Shorthand for the FirstSurveyFragment case: fixing the id at 2 sends every value to the
     * default branch.
     */
    public SessionResponseObserver(boolean z, FirstSurveyFragment firstSurveyFragment) {
        this.callbackId = 2;
        this.flag = z;
        this.fragment = firstSurveyFragment;
    }
}
