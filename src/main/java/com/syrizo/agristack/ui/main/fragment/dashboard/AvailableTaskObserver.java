/*
 * Feeds LiveData emissions into AvailableTaskFragments. Each instance is bound to one fragment and
 * one caseId, and onChanged casts the emitted object to the response type that id expects before
 * handing it to a static handler on the fragment. Case 0 and the default both take
 * UserAvailabilitySeasonResopnseModel but reach different handlers, so the id, not the payload
 * type, picks the route.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import androidx.lifecycle.Observer;

import com.syrizo.agristack.data.apimodel.AllPlotDataResponse;
import com.syrizo.agristack.data.apimodel.UsePlotStatusResponse;
import com.syrizo.agristack.data.apimodel.UserAvailabilityForSeasonModel;
import com.syrizo.agristack.data.apimodel.UserAvailabilitySeasonResopnseModel;

public final class AvailableTaskObserver implements Observer {
    public final int caseId;
    public final AvailableTaskFragments fragment;

    public AvailableTaskObserver(AvailableTaskFragments availableTaskFragments, int i) {
        this.caseId = i;
        this.fragment = availableTaskFragments;
    }

    @Override
    public final void onChanged(Object obj) {
        // An id outside 0–3 falls to onSeasonResponse. A payload of the wrong type for its id
        // fails with ClassCastException at the cast.
        switch (this.caseId) {
            case 0:
                AvailableTaskFragments.onSeasonAvailabilityResponse(this.fragment, (UserAvailabilitySeasonResopnseModel) obj);
                return;
            case 1:
                AvailableTaskFragments.onAvailabilityForSeason(this.fragment, (UserAvailabilityForSeasonModel) obj);
                return;
            case 2:
                AvailableTaskFragments.onPlotStatusResponse(this.fragment, (UsePlotStatusResponse) obj);
                return;
            case 3:
                AvailableTaskFragments.onAllPlotDataResponse(this.fragment, (AllPlotDataResponse) obj);
                return;
            default:
                AvailableTaskFragments.onSeasonResponse(this.fragment, (UserAvailabilitySeasonResopnseModel) obj);
                return;
        }
    }
}
