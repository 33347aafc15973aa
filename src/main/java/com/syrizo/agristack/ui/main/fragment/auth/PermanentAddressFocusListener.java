/*
 * Relays focus changes on the Gp, village, block and district views to static
 * PermanentAddressFragment handlers, passing the stored fragment, the view and the focus flag. The
 * id fixed at construction picks the handler.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.View;

public final class PermanentAddressFocusListener implements View.OnFocusChangeListener {
    // Selects which fragment callback this instance dispatches to.
    public final int callbackId;
    public final PermanentAddressFragment fragment;

    public PermanentAddressFocusListener(PermanentAddressFragment permanentAddressFragment, int i) {
        this.callbackId = i;
        this.fragment = permanentAddressFragment;
    }

    /**
     * Per View.OnFocusChangeListener, z is true when the view gained focus and false when it lost
     * it; it is passed on unchanged.
     */
    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.callbackId) {
            case 0:
                PermanentAddressFragment.onGpFocusChanged(this.fragment, view, z);
                return;
            case 1:
                PermanentAddressFragment.onVillageFocusChanged(this.fragment, view, z);
                return;
            case 2:
                PermanentAddressFragment.onBlockFocusChanged(this.fragment, view, z);
                return;
            // Ids 3 and above, and negatives, go to the district handler.
            default:
                PermanentAddressFragment.onDistrictFocusChanged(this.fragment, view, z);
                return;
        }
    }
}
