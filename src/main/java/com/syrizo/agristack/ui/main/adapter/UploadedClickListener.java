/*
 * Forwards a click to one of two static UploadedAdapter handlers, passing along the adapter and
 * the position captured at construction. Kind 0 selects the plot item handler and every other kind
 * selects the cultivator handler.
 */
package com.syrizo.agristack.ui.main.adapter;

import android.view.View;

// Routes a click to the UploadedAdapter handler selected by kind.
public final class UploadedClickListener implements View.OnClickListener {
    public final UploadedAdapter adapter;
    public final int position;
    public final int kind;

    public UploadedClickListener(UploadedAdapter adapter, int position,
                             int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: UploadedAdapter.onPlotItemClick(adapter, position, view); return;
            default: UploadedAdapter.onCultivatorClick(adapter, position, view); return;
        }
    }
}
