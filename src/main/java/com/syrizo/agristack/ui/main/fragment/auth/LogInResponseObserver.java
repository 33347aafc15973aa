/*
 * Dispatches values from up to 22 LiveData streams to matching static handlers on LogInFragment,
 * so a single class can observe every list and response the login screen loads. The id chosen at
 * construction decides both the handler and the cast applied to the incoming value, and whoever
 * registers the observer must pair each id with the stream of the matching type. Each handler gets
 * the fragment stored here as its first argument. A null value passes through the cast unchanged
 * and reaches the handler as null.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.lifecycle.Observer;

import com.syrizo.agristack.data.apimodel.AllPlotDataResponse;
import com.syrizo.agristack.data.apimodel.BankResponse;
import com.syrizo.agristack.data.apimodel.ConfigResponse;
import com.syrizo.agristack.data.apimodel.CropCategoryResponse;
import com.syrizo.agristack.data.apimodel.CropResponse;
import com.syrizo.agristack.data.apimodel.CropStatusResponse;
import com.syrizo.agristack.data.apimodel.CropTypeResponse;
import com.syrizo.agristack.data.apimodel.CropVarietyResponse;
import com.syrizo.agristack.data.apimodel.CultivatorNoReasonResponse;
import com.syrizo.agristack.data.apimodel.CurrentSeasonResponse;
import com.syrizo.agristack.data.apimodel.FlexibleSurveyResponse;
import com.syrizo.agristack.data.apimodel.IrrigationResponse;
import com.syrizo.agristack.data.apimodel.IrrigationSourceResponse;
import com.syrizo.agristack.data.apimodel.LoginResponse;
import com.syrizo.agristack.data.apimodel.NATypeResponse;
import com.syrizo.agristack.data.apimodel.SeasonResponse;
import com.syrizo.agristack.data.apimodel.TokenResponse;
import com.syrizo.agristack.data.apimodel.UnableToSurveyReasonResponse;
import com.syrizo.agristack.data.apimodel.UnitNameByVillageResponse;
import com.syrizo.agristack.data.apimodel.UnitTypeResponse;
import com.syrizo.agristack.data.apimodel.YearResponse;

public final class LogInResponseObserver implements Observer {
    // Selects which fragment callback this instance dispatches to.
    public final int callbackId;
    /**
     * Passed to every handler as the first argument; the observer holds no other state besides the
     * id.
     */
    public final LogInFragment fragment;

    public LogInResponseObserver(LogInFragment logInFragment, int i) {
        this.callbackId = i;
        this.fragment = logInFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Ids 0 to 20 each map to one handler; anything else, including negatives, reaches the
        // season-list branch.
        switch (this.callbackId) {
            case 0:
                // Ids 0 and 19 both take a ConfigResponse but reach different handlers, so
                // swapping them would not fail the cast and would route config data to the wrong
                // handler.
                LogInFragment.onConfigDataResponse(this.fragment, (ConfigResponse) obj);
                return;
            case 1:
                LogInFragment.onBankListResponse(this.fragment, (BankResponse) obj);
                return;
            case 2:
                LogInFragment.onCultivatorReasonResponse(this.fragment, (CultivatorNoReasonResponse) obj);
                return;
            case 3:
                LogInFragment.onIrrigationListResponse(this.fragment, (IrrigationResponse) obj);
                return;
            case 4:
                LogInFragment.onCropStatusResponse(this.fragment, (CropStatusResponse) obj);
                return;
            case 5:
                LogInFragment.onNaTypeResponse(this.fragment, (NATypeResponse) obj);
                return;
            case 6:
                LogInFragment.onIrrigationSourceResponse(this.fragment, (IrrigationSourceResponse) obj);
                return;
            case 7:
                // Id 7 carries a LoginResponse, unlike the surrounding ids, which carry lookup
                // lists.
                LogInFragment.onNewImeiLoginResponse(this.fragment, (LoginResponse) obj);
                return;
            case 8:
                LogInFragment.onCropCategoryResponse(this.fragment, (CropCategoryResponse) obj);
                return;
            case 9:
                LogInFragment.onAllPlotDataResponse(this.fragment, (AllPlotDataResponse) obj);
                return;
            case 10:
                LogInFragment.onCurrentSeasonResponse(this.fragment, (CurrentSeasonResponse) obj);
                return;
            case 11:
                LogInFragment.onUnableSurveyResponse(this.fragment, (UnableToSurveyReasonResponse) obj);
                return;
            case 12:
                LogInFragment.onCropListResponse(this.fragment, (CropResponse) obj);
                return;
            case 13:
                LogInFragment.onUnitNameResponse(this.fragment, (UnitNameByVillageResponse) obj);
                return;
            case 14:
                LogInFragment.onUnitTypeResponse(this.fragment, (UnitTypeResponse) obj);
                return;
            case 15:
                LogInFragment.onFlexibleSurveyResponse(this.fragment, (FlexibleSurveyResponse) obj);
                return;
            case 16:
                LogInFragment.onCropTypeResponse(this.fragment, (CropTypeResponse) obj);
                return;
            case 17:
                LogInFragment.onCropVarietyResponse(this.fragment, (CropVarietyResponse) obj);
                return;
            case 18:
                LogInFragment.onYearListResponse(this.fragment, (YearResponse) obj);
                return;
            case 19:
                LogInFragment.onCropSurveyConfigResponse(this.fragment, (ConfigResponse) obj);
                return;
            case 20:
                LogInFragment.onTokenResponse(this.fragment, (TokenResponse) obj);
                return;
            // Because this branch takes every unmatched id, an id past 20 paired with a stream
            // that does not emit SeasonResponse throws ClassCastException here rather than being
            // ignored.
            default:
                LogInFragment.onSeasonListResponse(this.fragment, (SeasonResponse) obj);
                return;
        }
    }
}
