/*
 * Forwards a click to one of three static PermanentAddressFragment handlers, passing along the
 * fragment given at construction. Kind 0 selects the back handler, kind 1 the next handler, and
 * every other kind the cancel handler.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.View;

// Routes a click to the PermanentAddressFragment handler selected by kind.
public final class PermanentAddressClickListener implements View.OnClickListener {
    public final int kind;
    public final PermanentAddressFragment fragment;

    public PermanentAddressClickListener(PermanentAddressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The default case also receives negative or out-of-range kinds.
        switch (kind) {
            case 0: PermanentAddressFragment.onBackClick(fragment, view); return;
            case 1: PermanentAddressFragment.onNextClick(fragment, view); return;
            default: PermanentAddressFragment.onCancelClick(fragment, view); return;
        }
    }
}
