/*
 * Forwards a focus change to one of four static SurveyerAddressFragment handlers, passing along
 * the fragment given at construction and the view's new focus state.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.View;

// Routes a focus change to the SurveyerAddressFragment handler selected by kind.
public final class SurveyerAddressFocusListener implements View.OnFocusChangeListener {
    public final SurveyerAddressFragment fragment;
    public final int kind;

    public SurveyerAddressFocusListener(SurveyerAddressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Called both when focus is gained and when it is lost; hasFocus tells the handler which one
     * happened.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Kinds 0 to 2 select the district, block and GP handlers; every other kind selects the
        // village handler.
        switch (kind) {
            case 0: SurveyerAddressFragment.onDistrictFocusChange(fragment, view, hasFocus); return;
            case 1: SurveyerAddressFragment.onBlockFocusChange(fragment, view, hasFocus); return;
            case 2: SurveyerAddressFragment.onGpFocusChange(fragment, view, hasFocus); return;
            default: SurveyerAddressFragment.onVillageFocusChange(fragment, view, hasFocus); return;
        }
    }
}
