/*
 * Receives change notifications from androidx lifecycle observation and hands the new value, cast
 * to its response type, to one of two static handlers on the survey summary fragment.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import androidx.lifecycle.Observer;

import com.syrizo.agristack.data.apimodel.AddCropSurveyResponse;
import com.syrizo.agristack.data.apimodel.TokenResponse;

public final class SurveySummaryChangeObserver implements Observer {
    // Chooses which response handler of the fragment is called
    public final int handlerIndex;
    public final SurveySummaryFragment fragment;

    public SurveySummaryChangeObserver(SurveySummaryFragment surveySummaryFragment, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.fragment = surveySummaryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Index 0 expects a TokenResponse and any other index an AddCropSurveyResponse. A value of
        // the other type fails its cast with ClassCastException.
        switch (handlerIndex) {
            case 0:
                SurveySummaryFragment.onTokenResponseChanged(fragment, (TokenResponse) obj);
                return;
            default:
                SurveySummaryFragment.initObservable(fragment, (AddCropSurveyResponse) obj);
                return;
        }
    }
}
