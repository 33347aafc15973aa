/*
 * Forwards a list item click to one of four static SurveyerAddressFragment selection handlers,
 * passing the AdapterView callback arguments through unchanged.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.View;
import android.widget.AdapterView;

// Routes a list item click to the SurveyerAddressFragment handler selected by kind.
public final class SurveyerAddressItemClickListener implements AdapterView.OnItemClickListener {
    public final SurveyerAddressFragment fragment;
    public final int kind;

    public SurveyerAddressItemClickListener(SurveyerAddressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The numbering does not follow district, block, GP and village order: kind 0 is GP, kind
        // 1 district, kind 2 block, and every other kind village.
        switch (kind) {
            case 0: SurveyerAddressFragment.onGpItemSelected(fragment, parent, view, position, id); return;
            case 1: SurveyerAddressFragment.onDistrictItemSelected(fragment, parent, view, position, id); return;
            case 2: SurveyerAddressFragment.onBlockItemSelected(fragment, parent, view, position, id); return;
            default: SurveyerAddressFragment.onVillageItemSelected(fragment, parent, view, position, id); return;
        }
    }
}
