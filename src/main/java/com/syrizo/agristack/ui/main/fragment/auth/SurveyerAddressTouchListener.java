/*
 * Forwards a touch event to one of eight static SurveyerAddressFragment handlers chosen by kind,
 * and returns that handler's result.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.MotionEvent;
import android.view.View;

// Routes a touch to the SurveyerAddressFragment handler selected by kind.
public final class SurveyerAddressTouchListener implements View.OnTouchListener {
    public final SurveyerAddressFragment fragment;
    public final int kind;

    public SurveyerAddressTouchListener(SurveyerAddressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The boolean goes back to Android unchanged; true consumes the event, so the view's own
        // touch handling is skipped.
        switch (kind) {
            case 0: return SurveyerAddressFragment.onDistrictEmptyTouch(fragment, view, event);
            case 1: return SurveyerAddressFragment.onBlockEmptyTouch(fragment, view, event);
            // Kinds 2, 3, 4 and 6 each select a separate district touch handler, so the kind given
            // at construction decides which of them runs.
            case 2: return SurveyerAddressFragment.onDistrictTouchInitial(fragment, view, event);
            case 3: return SurveyerAddressFragment.onDistrictTouchRetry(fragment, view, event);
            case 4: return SurveyerAddressFragment.onDistrictTouchSecond(fragment, view, event);
            case 5: return SurveyerAddressFragment.onGpDropdownTouch(fragment, view, event);
            case 6: return SurveyerAddressFragment.onDistrictTouchThird(fragment, view, event);
            // Every kind not listed, including values above 6, reaches the village handler.
            default: return SurveyerAddressFragment.onVillageEmptyTouch(fragment, view, event);
        }
    }
}
