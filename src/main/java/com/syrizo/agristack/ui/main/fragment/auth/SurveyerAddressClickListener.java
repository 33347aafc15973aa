/*
 * Forwards a click to one of three static SurveyerAddressFragment handlers, passing along the
 * fragment given at construction. Kind 0 selects the back handler, kind 1 the next handler, and
 * every other kind the cancel handler.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.View;

// Routes a click to the SurveyerAddressFragment handler selected by kind.
public final class SurveyerAddressClickListener implements View.OnClickListener {
    public final SurveyerAddressFragment fragment;
    public final int kind;

    public SurveyerAddressClickListener(SurveyerAddressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Values other than 0 and 1 all fall to the cancel handler.
        switch (kind) {
            case 0: SurveyerAddressFragment.onBackClick(fragment, view); return;
            case 1: SurveyerAddressFragment.onNextClick(fragment, view); return;
            default: SurveyerAddressFragment.onCancelClick(fragment, view); return;
        }
    }
}
