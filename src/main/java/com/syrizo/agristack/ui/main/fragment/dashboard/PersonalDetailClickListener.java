package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.view.View;

/**
 * Click dispatcher for PersonalDetailProfileFragment. caseIds 0–2 are explicit and all other
 * values run onClickCase3, so an unexpected id is never reported, only routed there.
 */
public final class PersonalDetailClickListener implements View.OnClickListener {
    public final int caseId;
    public final PersonalDetailProfileFragment fragment;

    public PersonalDetailClickListener(PersonalDetailProfileFragment personalDetailProfileFragment, int i) {
        this.caseId = i;
        this.fragment = personalDetailProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                PersonalDetailProfileFragment.onClickCase0(this.fragment, view);
                return;
            case 1:
                PersonalDetailProfileFragment.onClickCase1(this.fragment, view);
                return;
            case 2:
                PersonalDetailProfileFragment.onClickCase2(this.fragment, view);
                return;
            default:
                PersonalDetailProfileFragment.onClickCase3(this.fragment, view);
                return;
        }
    }
}
