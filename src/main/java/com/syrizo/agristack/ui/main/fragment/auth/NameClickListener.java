/*
 * Turns clicks on the name screen into calls to one of three static NameFragment handlers, passing
 * the stored fragment and the clicked view; id 0 is next, 1 is back, and any other value is
 * cancel.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.View;

public final class NameClickListener implements View.OnClickListener {
    // Selects which fragment callback this instance dispatches to.
    public final int callbackId;
    public final NameFragment fragment;

    public NameClickListener(NameFragment nameFragment, int i) {
        this.callbackId = i;
        this.fragment = nameFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.callbackId) {
            case 0:
                NameFragment.onNextClick(this.fragment, view);
                return;
            case 1:
                NameFragment.onBackClick(this.fragment, view);
                return;
            default:
                NameFragment.onCancelClick(this.fragment, view);
                return;
        }
    }
}
