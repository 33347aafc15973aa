/*
 * Delivers a LiveData value to one of three static SplashFragment handlers chosen by kind. The
 * value arrives untyped and is cast to the response type that the chosen handler expects.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.lifecycle.Observer;

import com.syrizo.agristack.data.apimodel.AllPlotDataResponse;
import com.syrizo.agristack.data.apimodel.ConfigResponse;
import com.syrizo.agristack.data.apimodel.UsePlotStatusResponse;

// Routes a LiveData update to the SplashFragment handler selected by kind.
public final class SplashObserver implements Observer {
    public final SplashFragment fragment;
    public final int kind;

    public SplashObserver(SplashFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // Each kind must observe LiveData of the matching response type: kind 0 ConfigResponse,
        // kind 1 AllPlotDataResponse, and any other kind UsePlotStatusResponse. A mismatch throws
        // ClassCastException, while a null value passes the cast unchanged.
        switch (kind) {
            case 0: SplashFragment.onCropSurveyConfigLoaded(fragment, (ConfigResponse) value); return;
            case 1: SplashFragment.onAllPlotDataLoaded(fragment, (AllPlotDataResponse) value); return;
            default: SplashFragment.onUserPlotStatusLoaded(fragment, (UsePlotStatusResponse) value); return;
        }
    }
}
