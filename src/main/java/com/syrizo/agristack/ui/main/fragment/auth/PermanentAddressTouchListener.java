/*
 * Routes touch events on the address screen to eight static PermanentAddressFragment handlers and
 * returns whatever boolean the chosen handler gives. Under View.OnTouchListener that return value
 * tells Android whether the event was consumed, so the handler, not this class, decides whether
 * the view's own touch handling still runs.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.MotionEvent;
import android.view.View;

public final class PermanentAddressTouchListener implements View.OnTouchListener {
    // Selects which fragment callback this instance dispatches to.
    public final int callbackId;
    public final PermanentAddressFragment fragment;

    public PermanentAddressTouchListener(PermanentAddressFragment permanentAddressFragment, int i) {
        this.callbackId = i;
        this.fragment = permanentAddressFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Ids 0 to 3 keep the Gp, village, block, district order of PermanentAddressFocusListener;
        // ids 4 to 6 and every other value go to the four district dropdown handlers.
        switch (this.callbackId) {
            case 0:
                return PermanentAddressFragment.onGpEmptyTouch(this.fragment, view, motionEvent);
            case 1:
                return PermanentAddressFragment.onVillageEmptyTouch(this.fragment, view, motionEvent);
            case 2:
                return PermanentAddressFragment.onBlockEmptyTouch(this.fragment, view, motionEvent);
            case 3:
                return PermanentAddressFragment.onDistrictEmptyTouch(this.fragment, view, motionEvent);
            case 4:
                return PermanentAddressFragment.onDistrictDropdownTouch(this.fragment, view, motionEvent);
            case 5:
                return PermanentAddressFragment.onDistrictDropdownTap(this.fragment, view, motionEvent);
            case 6:
                return PermanentAddressFragment.onDistrictDropdownPress(this.fragment, view, motionEvent);
            default:
                return PermanentAddressFragment.onDistrictDropdownHold(this.fragment, view, motionEvent);
        }
    }
}
