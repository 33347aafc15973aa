/*
 * Forwards a click to one of two static SurveyRejectedAdapter handlers, passing along the adapter
 * and the position captured at construction. Kind 0 selects the item handler and any other kind
 * selects the action handler.
 */
package com.syrizo.agristack.ui.main.adapter;

import android.view.View;

// Routes a click to the SurveyRejectedAdapter handler selected by kind.
public final class SurveyRejectedClickListener implements View.OnClickListener {
    public final SurveyRejectedAdapter adapter;
    public final int position;
    public final int kind;

    public SurveyRejectedClickListener(SurveyRejectedAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The default branch catches every non-zero kind.
        switch (kind) {
            case 0: SurveyRejectedAdapter.onItemClick(adapter, position, view); return;
            default: SurveyRejectedAdapter.onItemActionClick(adapter, position, view); return;
        }
    }
}
