package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.view.View;

/**
 * Click dispatcher for DetailFragment keyed by caseId. Only 0 is matched explicitly; every other
 * value runs onNoClick.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final int caseId;
    public final DetailFragment fragment;

    public DetailClickListener(DetailFragment detailFragment, int i) {
        this.caseId = i;
        this.fragment = detailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                DetailFragment.onYesClick(this.fragment, view);
                return;
            default:
                DetailFragment.onNoClick(this.fragment, view);
                return;
        }
    }
}
