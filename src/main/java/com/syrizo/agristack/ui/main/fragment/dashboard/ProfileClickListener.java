package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.view.View;

/**
 * Click dispatcher for ProfileFragment with fifteen handlers, chosen by caseId.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int caseId;
    public final ProfileFragment fragment;

    /**
     * The argument order here is id first and fragment second, unlike the other click listeners in
     * this package.
     */
    public ProfileClickListener(int i, ProfileFragment profileFragment) {
        this.caseId = i;
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ProfileFragment.onClickCase0(this.fragment, view);
                return;
            case 1:
                ProfileFragment.onClickCase1(this.fragment, view);
                return;
            case 2:
                ProfileFragment.onClickCase2(this.fragment, view);
                return;
            case 3:
                ProfileFragment.onClickCase3(this.fragment, view);
                return;
            case 4:
                ProfileFragment.onClickCase4(this.fragment, view);
                return;
            case 5:
                ProfileFragment.onClickCase5(this.fragment, view);
                return;
            case 6:
                ProfileFragment.onClickCase6(this.fragment, view);
                return;
            case 7:
                ProfileFragment.onClickCase7(this.fragment, view);
                return;
            case 8:
                ProfileFragment.onClickCase8(this.fragment, view);
                return;
            case 9:
                ProfileFragment.onClickCase9(this.fragment, view);
                return;
            case 10:
                ProfileFragment.onClickCase10(this.fragment, view);
                return;
            case 11:
                ProfileFragment.onClickCase11(this.fragment, view);
                return;
            case 12:
                ProfileFragment.onClickCase12(this.fragment, view);
                return;
            case 13:
                ProfileFragment.onClickCase13(this.fragment, view);
                return;
            // caseId 14 and any value outside 0–13 run onClickCase14, so a wrong id silently
            // triggers this handler instead of failing.
            default:
                ProfileFragment.onClickCase14(this.fragment, view);
                return;
        }
    }
}
