/*
 * Delivers LiveData results to HomeDashBoardFragment. Each instance pairs the fragment with a
 * caseId, and onChanged casts the emitted object to the response type for that id and calls the
 * matching method. Unlike the other dashboard observers here, these handlers are instance methods
 * called on the fragment itself rather than static helpers.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import androidx.lifecycle.Observer;

import com.syrizo.agristack.data.apimodel.ConfigResponse;
import com.syrizo.agristack.data.apimodel.CultiVatorListResponse;
import com.syrizo.agristack.data.apimodel.CultivatorOwnerRelationDataResponse;
import com.syrizo.agristack.data.apimodel.FlexibleSurveyResponse;
import com.syrizo.agristack.data.apimodel.LogOutApiResponse;
import com.syrizo.agristack.data.apimodel.UsePlotStatusResponse;

public final class HomeDashBoardObserver implements Observer {
    public final int caseId;
    public final HomeDashBoardFragment fragment;

    public HomeDashBoardObserver(HomeDashBoardFragment homeDashBoardFragment, int i) {
        this.caseId = i;
        this.fragment = homeDashBoardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Ids 0–4 are explicit, and every other id treats the payload as UsePlotStatusResponse. An
        // id paired with a LiveData of a different type therefore throws ClassCastException here.
        switch (this.caseId) {
            case 0:
                this.fragment.onCultivatorListResponse((CultiVatorListResponse) obj);
                return;
            case 1:
                this.fragment.onConfigResponse((ConfigResponse) obj);
                return;
            case 2:
                this.fragment.onFlexibleSurveyResponse((FlexibleSurveyResponse) obj);
                return;
            case 3:
                this.fragment.onLogOutResponse((LogOutApiResponse) obj);
                return;
            case 4:
                this.fragment.onCultivatorOwnerRelationResponse((CultivatorOwnerRelationDataResponse) obj);
                return;
            default:
                this.fragment.onPlotStatusResponse((UsePlotStatusResponse) obj);
                return;
        }
    }
}
