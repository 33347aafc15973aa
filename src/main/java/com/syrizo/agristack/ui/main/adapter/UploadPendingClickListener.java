/*
 * Forwards a click to one of three static UploadPendingAdapter handlers, passing along the adapter
 * and the position captured at construction. Kind 0 is the plot item click, kind 1 the cultivator
 * data click, and any other value the plot view click.
 */
package com.syrizo.agristack.ui.main.adapter;

import android.view.View;

// Routes a click to the UploadPendingAdapter handler selected by kind.
public final class UploadPendingClickListener implements View.OnClickListener {
    public final UploadPendingAdapter adapter;
    public final int position;
    public final int kind;

    public UploadPendingClickListener(UploadPendingAdapter adapter, int position,
                                     int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Position is not re-read at click time, so it reflects the row the listener was bound to.
        switch (kind) {
            case 0: UploadPendingAdapter.onPlotItemClick(adapter, position, view); return;
            case 1: UploadPendingAdapter.onCultivatorDataClick(adapter, position, view); return;
            default: UploadPendingAdapter.onPlotViewClick(adapter, position, view); return;
        }
    }
}
