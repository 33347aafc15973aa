package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.view.View;

/**
 * Click dispatcher for HomeDashBoardFragment with ten handlers, chosen by caseId.
 */
public final class HomeDashBoardClickListener implements View.OnClickListener {
    public final int caseId;
    public final HomeDashBoardFragment fragment;

    public HomeDashBoardClickListener(HomeDashBoardFragment homeDashBoardFragment, int i) {
        this.caseId = i;
        this.fragment = homeDashBoardFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                HomeDashBoardFragment.onClickCase0(this.fragment, view);
                return;
            case 1:
                HomeDashBoardFragment.onClickCase1(this.fragment, view);
                return;
            case 2:
                HomeDashBoardFragment.onClickCase2(this.fragment, view);
                return;
            case 3:
                HomeDashBoardFragment.onClickCase3(this.fragment, view);
                return;
            case 4:
                HomeDashBoardFragment.onClickCase4(this.fragment, view);
                return;
            case 5:
                HomeDashBoardFragment.onClickCase5(this.fragment, view);
                return;
            case 6:
                HomeDashBoardFragment.onClickCase6(this.fragment, view);
                return;
            case 7:
                HomeDashBoardFragment.onClickCase7(this.fragment, view);
                return;
            case 8:
                HomeDashBoardFragment.onClickCase8(this.fragment, view);
                return;
            // caseId 9 and every value outside 0–8 reach onClickCase9. A new handler therefore
            // needs its own case above this default; a new id alone would run onClickCase9.
            default:
                HomeDashBoardFragment.onClickCase9(this.fragment, view);
                return;
        }
    }
}
