/*
 * Forwards a click to one of three static ReassignAdapter handlers, passing along the adapter and
 * the position captured at construction. Kind 0 opens the data view, kind 1 the edit handler, and
 * every other value the remarks handler.
 */
package com.syrizo.agristack.ui.main.adapter;

import android.view.View;

// Routes a click to the ReassignAdapter handler selected by kind.
public final class ReassignClickListener implements View.OnClickListener {
    public final ReassignAdapter adapter;
    public final int position;
    public final int kind;

    public ReassignClickListener(ReassignAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Position is the value fixed when the listener was created.
        switch (kind) {
            case 0: ReassignAdapter.onViewDataClick(adapter, position, view); return;
            case 1: ReassignAdapter.onUploadPendingEditClick(adapter, position, view); return;
            default: ReassignAdapter.onViewRemarksClick(adapter, position, view); return;
        }
    }
}
