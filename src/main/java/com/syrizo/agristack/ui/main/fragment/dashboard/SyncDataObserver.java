package com.syrizo.agristack.ui.main.fragment.dashboard;

import androidx.lifecycle.Observer;

import com.syrizo.agristack.data.apimodel.CropCategoryResponse;
import com.syrizo.agristack.data.apimodel.CropResponse;
import com.syrizo.agristack.data.apimodel.CropStatusResponse;
import com.syrizo.agristack.data.apimodel.CropTypeResponse;
import com.syrizo.agristack.data.apimodel.CropVarietyResponse;
import com.syrizo.agristack.data.apimodel.CurrentSeasonResponse;
import com.syrizo.agristack.data.apimodel.IrrigationResponse;
import com.syrizo.agristack.data.apimodel.IrrigationSourceResponse;
import com.syrizo.agristack.data.apimodel.NATypeResponse;
import com.syrizo.agristack.data.apimodel.SeasonResponse;
import com.syrizo.agristack.data.apimodel.UnableToSurveyReasonResponse;
import com.syrizo.agristack.data.apimodel.UnitTypeResponse;
import com.syrizo.agristack.data.apimodel.YearResponse;

/**
 * One observer class serves thirteen LiveData streams. kind picks which SyncDataFragment handler
 * gets the value, so each instance must be registered only on the stream whose response type
 * matches its kind.
 */
public final class SyncDataObserver implements Observer {
    public final int kind;
    public final SyncDataFragment fragment;

    /**
     * kind is fixed at construction. Values 0 to 11 select the explicit cases, and every other
     * value, negatives included, selects the crop category handler.
     */
    public SyncDataObserver(SyncDataFragment syncDataFragment, int i) {
        this.kind = i;
        this.fragment = syncDataFragment;
    }

    // Hands the observed response to the fragment handler selected by kind.
    @Override
    public final void onChanged(Object obj) {
        // The cast runs before the handler, so a kind paired with the wrong stream fails with
        // ClassCastException. A null value passes the cast and reaches the handler as null.
        switch (this.kind) {
            case 0:
                SyncDataFragment.onUnitTypeResponse(this.fragment, (UnitTypeResponse) obj);
                return;
            case 1:
                SyncDataFragment.onCurrentSeasonResponse(this.fragment, (CurrentSeasonResponse) obj);
                return;
            case 2:
                SyncDataFragment.onCropVarietyResponse(this.fragment, (CropVarietyResponse) obj);
                return;
            case 3:
                SyncDataFragment.onNATypeResponse(this.fragment, (NATypeResponse) obj);
                return;
            case 4:
                SyncDataFragment.onCropTypeResponse(this.fragment, (CropTypeResponse) obj);
                return;
            case 5:
                SyncDataFragment.onYearResponse(this.fragment, (YearResponse) obj);
                return;
            case 6:
                SyncDataFragment.onSeasonResponse(this.fragment, (SeasonResponse) obj);
                return;
            case 7:
                SyncDataFragment.onCropResponse(this.fragment, (CropResponse) obj);
                return;
            case 8:
                SyncDataFragment.onCropStatusResponse(this.fragment, (CropStatusResponse) obj);
                return;
            case 9:
                SyncDataFragment.onIrrigationResponse(this.fragment, (IrrigationResponse) obj);
                return;
            case 10:
                SyncDataFragment.onIrrigationSourceResponse(this.fragment, (IrrigationSourceResponse) obj);
                return;
            case 11:
                SyncDataFragment.onUnableToSurveyReasonResponse(this.fragment, (UnableToSurveyReasonResponse) obj);
                return;
            default:
                SyncDataFragment.onCropCategoryResponse(this.fragment, (CropCategoryResponse) obj);
                return;
        }
    }
}
