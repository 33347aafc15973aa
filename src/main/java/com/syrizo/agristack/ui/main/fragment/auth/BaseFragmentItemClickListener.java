/*
 * Forwards a list item click to a fragment handler chosen by kind, passing the AdapterView
 * callback arguments through unchanged. Kinds 0 to 3 cast the fragment to PermanentAddressFragment
 * and select its village, district, block or GP handler. Every other kind casts it to
 * ProfileFragment for the bank selection.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.View;
import android.widget.AdapterView;

import com.syrizo.agristack.ui.base.BaseFragment;
import com.syrizo.agristack.ui.main.fragment.dashboard.ProfileFragment;

// Routes a list item click to the fragment handler selected by kind.
public final class BaseFragmentItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Held as BaseFragment so one class serves two fragment types; its runtime class must match
     * the kind or the cast in onItemClick throws ClassCastException.
     */
    public final BaseFragment fragment;
    public final int kind;

    public BaseFragmentItemClickListener(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (kind) {
            case 0: PermanentAddressFragment.onVillageSelected((PermanentAddressFragment) fragment, parent, view, position, id); return;
            case 1: PermanentAddressFragment.onDistrictSelected((PermanentAddressFragment) fragment, parent, view, position, id); return;
            case 2: PermanentAddressFragment.onBlockSelected((PermanentAddressFragment) fragment, parent, view, position, id); return;
            case 3: PermanentAddressFragment.onGpSelected((PermanentAddressFragment) fragment, parent, view, position, id); return;
            // Any kind above 3, or a negative kind, reaches the ProfileFragment branch.
            default: ProfileFragment.onBankItemSelected((ProfileFragment) fragment, parent, view, position, id); return;
        }
    }
}
