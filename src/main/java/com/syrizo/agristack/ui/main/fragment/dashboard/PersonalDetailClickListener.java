package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.view.View;

/**
 * Click dispatcher for PersonalDetailProfileFragment. caseIds 0–2 are explicit and all other
 * values run onSubmitClick, so an unexpected id is never reported, only routed there.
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
                PersonalDetailProfileFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                PersonalDetailProfileFragment.onEditClick(this.fragment, view);
                return;
            case 2:
                PersonalDetailProfileFragment.onProfilePhotoClick(this.fragment, view);
                return;
            default:
                PersonalDetailProfileFragment.onSubmitClick(this.fragment, view);
                return;
        }
    }
}
