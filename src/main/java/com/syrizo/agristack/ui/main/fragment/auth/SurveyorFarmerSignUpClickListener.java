/*
 * Forwards a click to one of four instance methods on the SurveyorFarmerSignUpFragment that pick
 * the login role. Kind 0 selects surveyor, kind 1 verifier, kind 2 inspection, and every other
 * kind farmer.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.View;

// Routes a click to the SurveyorFarmerSignUpFragment handler selected by kind.
public final class SurveyorFarmerSignUpClickListener implements View.OnClickListener {
    public final SurveyorFarmerSignUpFragment fragment;
    public final int kind;

    public SurveyorFarmerSignUpClickListener(SurveyorFarmerSignUpFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View it) {
        // Any unexpected kind falls through to the farmer selection.
        switch (kind) {
            case 0: fragment.selectSurveyorLogin(it); return;
            case 1: fragment.selectVerifierLogin(it); return;
            case 2: fragment.selectInspectionLogin(it); return;
            default: fragment.selectFarmerLogin(it); return;
        }
    }
}
