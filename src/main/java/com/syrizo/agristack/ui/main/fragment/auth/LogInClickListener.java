package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.View;

/**
 * Click listener for the login screen, one instance per button. Ids 0–4 pick fixed handlers. Any
 * other value opens configuration, so a mistyped id opens configuration instead of failing.
 */
public final class LogInClickListener implements View.OnClickListener {
    // Selects which fragment callback this instance dispatches to.
    public final int callbackId;
    public final LogInFragment fragment;

    public LogInClickListener(LogInFragment logInFragment, int i) {
        this.callbackId = i;
        this.fragment = logInFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.callbackId) {
            case 0:
                LogInFragment.onLogInClick(this.fragment, view);
                return;
            case 1:
                LogInFragment.onJoinClick(this.fragment, view);
                return;
            case 2:
                LogInFragment.onForgotPasswordClick(this.fragment, view);
                return;
            case 3:
                LogInFragment.onShowPasswordClick(this.fragment, view);
                return;
            case 4:
                LogInFragment.onHidePasswordClick(this.fragment, view);
                return;
            default:
                LogInFragment.onConfigurationClick(this.fragment, view);
                return;
        }
    }
}
