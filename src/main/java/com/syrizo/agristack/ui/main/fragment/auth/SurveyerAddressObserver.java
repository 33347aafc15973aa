/*
 * Delivers a LiveData value to one of four static SurveyerAddressFragment list-loaded handlers,
 * casting the untyped value to the response type that the chosen handler expects.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.lifecycle.Observer;

import com.syrizo.agristack.data.apimodel.BlockResponse;
import com.syrizo.agristack.data.apimodel.DistrictResponse;
import com.syrizo.agristack.data.apimodel.GpResponse;
import com.syrizo.agristack.data.apimodel.VillageResponse;

// Routes a LiveData update to the SurveyerAddressFragment handler selected by kind.
public final class SurveyerAddressObserver implements Observer {
    public final SurveyerAddressFragment fragment;
    public final int kind;

    public SurveyerAddressObserver(SurveyerAddressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // Each kind must observe LiveData of the matching type, or the cast throws
        // ClassCastException: kind 0 BlockResponse, 1 VillageResponse, 2 GpResponse, and any other
        // kind DistrictResponse. A null value passes the cast unchanged.
        switch (kind) {
            case 0: SurveyerAddressFragment.onBlockListLoaded(fragment, (BlockResponse) value); return;
            case 1: SurveyerAddressFragment.onVillageListLoaded(fragment, (VillageResponse) value); return;
            case 2: SurveyerAddressFragment.onGpListLoaded(fragment, (GpResponse) value); return;
            default: SurveyerAddressFragment.onDistrictListLoaded(fragment, (DistrictResponse) value); return;
        }
    }
}
