/*
 * Forwards clicks on the permanent-address detail screen to static handlers on
 * PermanentAddressDetailFragment, passing the stored fragment and the clicked view. The order
 * differs from the sibling click listeners: here id 0 is back and 1 is next, so copying ids from
 * those listeners would swap the two buttons.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.View;

public final class PermanentAddressDetailClickListener implements View.OnClickListener {
    // Selects which fragment callback this instance dispatches to.
    public final int callbackId;
    public final PermanentAddressDetailFragment fragment;

    public PermanentAddressDetailClickListener(PermanentAddressDetailFragment permanentAddressDetailFragment, int i) {
        this.callbackId = i;
        this.fragment = permanentAddressDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.callbackId) {
            case 0:
                PermanentAddressDetailFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                PermanentAddressDetailFragment.onNextClick(this.fragment, view);
                return;
            // Any id other than 0 or 1 runs cancel.
            default:
                PermanentAddressDetailFragment.onCancelClick(this.fragment, view);
                return;
        }
    }
}
