package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.view.View;

/**
 * Click dispatcher for BankDetailProfileFragment. Only caseIds 0 and 1 are matched explicitly;
 * every other value falls through to onSubmitClick, so a mistyped id is never rejected.
 */
public final class BankDetailClickListener implements View.OnClickListener {
    public final int caseId;
    public final BankDetailProfileFragment fragment;

    public BankDetailClickListener(BankDetailProfileFragment bankDetailProfileFragment, int i) {
        this.caseId = i;
        this.fragment = bankDetailProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                BankDetailProfileFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                BankDetailProfileFragment.onEditClick(this.fragment, view);
                return;
            default:
                BankDetailProfileFragment.onSubmitClick(this.fragment, view);
                return;
        }
    }
}
