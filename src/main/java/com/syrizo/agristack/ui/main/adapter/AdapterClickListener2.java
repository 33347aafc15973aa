/*
 * Forwards a click to one of two static adapter handlers, chosen by the kind fixed at
 * construction. The holder and adapter are stored with general types and cast for each kind. The
 * caller must pair kind 0 with a SeasonAdapterList and its ViewHolder, and pair any other kind
 * with an UploadPendingAdapter and its ViewHolder; otherwise the click throws ClassCastException.
 */
package com.syrizo.agristack.ui.main.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Routes a click to the holder/adapter handler selected by kind.
public final class AdapterClickListener2 implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter adapter;
    /**
     * The position captured when the listener was built; the click handler receives this value,
     * not a fresh one read from the holder.
     */
    public final int position;
    public final int kind;

    public AdapterClickListener2(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter,
                                 int position, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: SeasonAdapterList.onSeasonCheckClick((SeasonAdapterList.ViewHolder) holder, (SeasonAdapterList) adapter, position, view); return;
            // Every kind other than 0 lands here, so an unexpected value is still treated as an
            // upload-pending selection.
            default: UploadPendingAdapter.onSelectionToggle((UploadPendingAdapter.ViewHolder) holder, (UploadPendingAdapter) adapter, position, view); return;
        }
    }
}
