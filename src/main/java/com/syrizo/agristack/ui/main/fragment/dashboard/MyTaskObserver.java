/*
 * Feeds two LiveData streams into MyTaskFragment. caseId 0 casts the value to AllPlotDataResponse
 * for handleNAAllPlotDataResponse, and any other id casts it to TokenResponse for the static
 * onTokenResponse.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import androidx.lifecycle.Observer;

import com.syrizo.agristack.data.apimodel.AllPlotDataResponse;
import com.syrizo.agristack.data.apimodel.TokenResponse;

public final class MyTaskObserver implements Observer {
    public final int caseId;
    public final MyTaskFragment fragment;

    public MyTaskObserver(MyTaskFragment myTaskFragment, int i) {
        this.caseId = i;
        this.fragment = myTaskFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                // The fragment is passed both as the receiver and as the first argument.
                this.fragment.handleNAAllPlotDataResponse(this.fragment, (AllPlotDataResponse) obj);
                return;
            default:
                MyTaskFragment.onTokenResponse(this.fragment, (TokenResponse) obj);
                return;
        }
    }
}
