/*
 * Routes clicks on the change-password screen to static handlers on ChnagePasswordFragment,
 * passing the stored fragment and the clicked view.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.view.View;

/**
 * Click dispatcher for ChnagePasswordFragment. caseId 0 selects onBackClick, and any other value,
 * including negatives, runs onSubmitClick.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {
    /**
     * Chosen once in the constructor, so back and submit each need their own listener instance.
     */
    public final int caseId;
    public final ChnagePasswordFragment fragment;

    public ChangePasswordClickListener(ChnagePasswordFragment chnagePasswordFragment, int i) {
        this.caseId = i;
        this.fragment = chnagePasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ChnagePasswordFragment.onBackClick(this.fragment, view);
                return;
            default:
                ChnagePasswordFragment.onSubmitClick(this.fragment, view);
                return;
        }
    }
}
