/*
 * Delivers the results of four address lookups to static PermanentAddressFragment handlers, along
 * with the captured fragment. The construction-time id picks both the handler and the cast, so
 * each registration must pair an id with the LiveData whose value type matches. Ids run village,
 * block, Gp, then district for any other value, which is not the order
 * PermanentAddressFocusListener uses (Gp, village, block, district), so ids cannot be shared
 * between the two.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.lifecycle.Observer;

import com.syrizo.agristack.data.apimodel.BlockResponse;
import com.syrizo.agristack.data.apimodel.DistrictResponse;
import com.syrizo.agristack.data.apimodel.GpResponse;
import com.syrizo.agristack.data.apimodel.VillageResponse;

public final class PermanentAddressResponseObserver implements Observer {
    // Selects which fragment callback this instance dispatches to.
    public final int callbackId;
    public final PermanentAddressFragment fragment;

    public PermanentAddressResponseObserver(PermanentAddressFragment permanentAddressFragment, int i) {
        this.callbackId = i;
        this.fragment = permanentAddressFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.callbackId) {
            case 0:
                PermanentAddressFragment.onVillageResponse(this.fragment, (VillageResponse) obj);
                return;
            case 1:
                PermanentAddressFragment.onBlockResponse(this.fragment, (BlockResponse) obj);
                return;
            case 2:
                PermanentAddressFragment.onGpResponse(this.fragment, (GpResponse) obj);
                return;
            // A null value reaches the district handler as null, since casting null never throws.
            default:
                PermanentAddressFragment.onDistrictResponse(this.fragment, (DistrictResponse) obj);
                return;
        }
    }
}
