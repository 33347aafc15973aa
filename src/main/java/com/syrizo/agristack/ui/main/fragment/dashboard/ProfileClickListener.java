/*
 * Routes the many clicks on the profile screen to fifteen static handlers on ProfileFragment.
 * These cover back, section titles, photo, editing, mobile and email OTP request, resend and
 * verify, submit, logout, clearing data and deactivating the user. Each instance captures one
 * caseId and the fragment and forwards the clicked view. The constructor takes the id first and
 * the fragment second, the reverse of the sibling listeners.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
    public final int caseId;
    public final ProfileFragment fragment;

    /**
     * The argument order is (id, fragment). Swapping the arguments is a compile error here, but
     * passing the wrong id is not.
     */
    public ProfileClickListener(int i, ProfileFragment profileFragment) {
        this.caseId = i;
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 5, 7 and 10 are the mobile request, resend and verify steps, and 6, 8 and 11 are
        // their email counterparts.
        switch (this.caseId) {
            case 0:
                ProfileFragment.onBackClick(this.fragment, view);
                return;
            case 1:
                ProfileFragment.onPersonalDetailTitleClick(this.fragment, view);
                return;
            case 2:
                ProfileFragment.onBankDetailTitleClick(this.fragment, view);
                return;
            case 3:
                ProfileFragment.onProfilePhotoClick(this.fragment, view);
                return;
            case 4:
                ProfileFragment.onEditPersonalDetailClick(this.fragment, view);
                return;
            case 5:
                ProfileFragment.onRequestMobileOtpClick(this.fragment, view);
                return;
            case 6:
                ProfileFragment.onRequestEmailOtpClick(this.fragment, view);
                return;
            case 7:
                ProfileFragment.onResendMobileOtpClick(this.fragment, view);
                return;
            case 8:
                ProfileFragment.onResendEmailOtpClick(this.fragment, view);
                return;
            case 9:
                ProfileFragment.onSubmitClick(this.fragment, view);
                return;
            case 10:
                ProfileFragment.onVerifyMobileOtpClick(this.fragment, view);
                return;
            case 11:
                ProfileFragment.onVerifyEmailOtpClick(this.fragment, view);
                return;
            case 12:
                ProfileFragment.onLogoutClick(this.fragment, view);
                return;
            case 13:
                ProfileFragment.onClearDataClick(this.fragment, view);
                return;
            // caseId 14 and any value outside 0–13 run onDeactivateUserClick, so a wrong id silently
            // triggers this handler instead of failing.
            default:
                ProfileFragment.onDeactivateUserClick(this.fragment, view);
                return;
        }
    }
}
