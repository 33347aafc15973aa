/*
 * Routes clicks on the my-task screen to twelve numbered static handlers on MyTaskFragment for ids
 * 0–11, and to onItemViewClick on MyTaskFragment$setAdapter$1 for every other id. The handler
 * names only repeat the case number, so the caseId passed in at construction is the only record of
 * which control a listener serves.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.view.View;

public final class MyTaskClickListener implements View.OnClickListener {
    public final int caseId;
    /**
     * Passed as the first argument to every handler, including the adapter one.
     */
    public final MyTaskFragment fragment;

    public MyTaskClickListener(MyTaskFragment myTaskFragment, int i) {
        this.caseId = i;
        this.fragment = myTaskFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                MyTaskFragment.onClickCase0(this.fragment, view);
                return;
            case 1:
                MyTaskFragment.onClickCase1(this.fragment, view);
                return;
            case 2:
                MyTaskFragment.onClickCase2(this.fragment, view);
                return;
            case 3:
                MyTaskFragment.onClickCase3(this.fragment, view);
                return;
            case 4:
                MyTaskFragment.onClickCase4(this.fragment, view);
                return;
            case 5:
                MyTaskFragment.onClickCase5(this.fragment, view);
                return;
            case 6:
                MyTaskFragment.onClickCase6(this.fragment, view);
                return;
            case 7:
                MyTaskFragment.onClickCase7(this.fragment, view);
                return;
            case 8:
                MyTaskFragment.onClickCase8(this.fragment, view);
                return;
            case 9:
                MyTaskFragment.onClickCase9(this.fragment, view);
                return;
            case 10:
                MyTaskFragment.onClickCase10(this.fragment, view);
                return;
            case 11:
                MyTaskFragment.onClickCase11(this.fragment, view);
                return;
            // Any id of 12 or above, or below 0, lands here. A new numbered handler needs its own
            // case placed above this default.
            default:
                MyTaskFragment$setAdapter$1.onItemViewClick(this.fragment, view);
                return;
        }
    }
}
