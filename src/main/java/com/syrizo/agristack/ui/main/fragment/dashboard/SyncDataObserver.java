/*
 * Relays values from thirteen response streams to a shared SyncDataFragment through one Observer
 * class. The integer kind, fixed at construction, picks which fragment handler gets each emitted
 * value. Both fields are final, so an instance stays bound to one fragment and one handler for its
 * whole life.
 */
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

public final class SyncDataObserver implements Observer {
    /**
     * Values 0 to 11 select a specific handler; any other value, negative or above 11, goes to the
     * crop category handler.
     */
    public final int kind;
    /**
     * The handler target; the observer holds this reference for as long as it is itself
     * registered.
     */
    public final SyncDataFragment fragment;

    public SyncDataObserver(SyncDataFragment syncDataFragment, int i) {
        this.kind = i;
        this.fragment = syncDataFragment;
    }

    // Hands the observed response to the fragment handler selected by kind.
    @Override
    public final void onChanged(Object obj) {
        // The value is cast to the type the chosen handler expects, so pairing a kind with the
        // wrong stream throws ClassCastException here; a null value passes the cast and reaches
        // the handler as null.
        switch (this.kind) {
            case 0:
                this.fragment.onUnitTypeResponse((UnitTypeResponse) obj);
                return;
            case 1:
                this.fragment.onCurrentSeasonResponse((CurrentSeasonResponse) obj);
                return;
            case 2:
                this.fragment.onCropVarietyResponse((CropVarietyResponse) obj);
                return;
            case 3:
                this.fragment.onNATypeResponse((NATypeResponse) obj);
                return;
            case 4:
                this.fragment.onCropTypeResponse((CropTypeResponse) obj);
                return;
            case 5:
                this.fragment.onYearResponse((YearResponse) obj);
                return;
            case 6:
                this.fragment.onSeasonResponse((SeasonResponse) obj);
                return;
            case 7:
                this.fragment.onCropResponse((CropResponse) obj);
                return;
            case 8:
                this.fragment.onCropStatusResponse((CropStatusResponse) obj);
                return;
            case 9:
                this.fragment.onIrrigationResponse((IrrigationResponse) obj);
                return;
            case 10:
                this.fragment.onIrrigationSourceResponse((IrrigationSourceResponse) obj);
                return;
            case 11:
                this.fragment.onUnableToSurveyReasonResponse((UnableToSurveyReasonResponse) obj);
                return;
            // A default branch rather than case 12, so an unlisted kind is still handled, as crop
            // category data, instead of being ignored.
            default:
                this.fragment.onCropCategoryResponse((CropCategoryResponse) obj);
                return;
        }
    }
}
