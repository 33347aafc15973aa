/*
 * Forwards a click to one of two instance methods on the SignUpFragment. Kind 0 opens the name
 * screen and every other kind opens the surveyor or farmer choice.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.View;

// Routes a click to the SignUpFragment handler selected by kind.
public final class SignUpClickListener implements View.OnClickListener {
    public final SignUpFragment fragment;
    public final int kind;

    public SignUpClickListener(SignUpFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View it) {
        // Unlike the static-handler listeners, this one calls methods on the fragment instance
        // directly.
        switch (kind) {
            case 0: fragment.openNameFragment(it); return;
            default: fragment.openSurveyorFarmerChoice(it); return;
        }
    }
}
