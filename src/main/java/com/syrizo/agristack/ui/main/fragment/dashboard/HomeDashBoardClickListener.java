/*
 * Routes clicks from the home dashboard to one of ten static handlers on HomeDashBoardFragment.
 * Each instance captures the fragment and a caseId at construction and forwards the clicked view.
 * Nothing is stored between clicks, so the same fragment can be wrapped by many listeners with
 * different ids.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.view.View;

public final class HomeDashBoardClickListener implements View.OnClickListener {
    /**
     * Values 0–8 each map to a distinct handler. The mapping lives only in the switch, so callers
     * must pass the id that matches the intended action.
     */
    public final int caseId;
    public final HomeDashBoardFragment fragment;

    public HomeDashBoardClickListener(HomeDashBoardFragment homeDashBoardFragment, int i) {
        this.caseId = i;
        this.fragment = homeDashBoardFragment;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns immediately, so exactly one handler runs per click.
        switch (this.caseId) {
            case 0:
                HomeDashBoardFragment.onMenuClick(this.fragment, view);
                return;
            case 1:
                HomeDashBoardFragment.onVersionClick(this.fragment, view);
                return;
            case 2:
                HomeDashBoardFragment.onCloseDrawerClick(this.fragment, view);
                return;
            case 3:
                HomeDashBoardFragment.onProfileClick(this.fragment, view);
                return;
            case 4:
                HomeDashBoardFragment.onDownloadCultivatorClick(this.fragment, view);
                return;
            case 5:
                HomeDashBoardFragment.onChangePasswordClick(this.fragment, view);
                return;
            case 6:
                HomeDashBoardFragment.onDownloadSegmentClick(this.fragment, view);
                return;
            case 7:
                HomeDashBoardFragment.onRefreshClick(this.fragment, view);
                return;
            case 8:
                HomeDashBoardFragment.onPurgeClick(this.fragment, view);
                return;
            // caseId 9 and every value outside 0–8 reach onLanguageClick. A new handler therefore
            // needs its own case above this default; a new id alone would run onLanguageClick.
            default:
                HomeDashBoardFragment.onLanguageClick(this.fragment, view);
                return;
        }
    }
}
