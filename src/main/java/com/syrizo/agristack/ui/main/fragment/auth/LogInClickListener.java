/*
 * Lets one listener class serve six LogInFragment click targets: the id given at construction
 * picks which instance method receives the clicked view. The fragment is held in a final field, so
 * a view that keeps this listener also keeps the fragment reachable.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.View;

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
                this.fragment.onLogInClick(view);
                return;
            case 1:
                this.fragment.onJoinClick(view);
                return;
            case 2:
                this.fragment.onForgotPasswordClick(view);
                return;
            case 3:
                this.fragment.onShowPasswordClick(view);
                return;
            case 4:
                this.fragment.onHidePasswordClick(view);
                return;
            // Ids 5 and above, and negative ids, all fall through to init0Click.
            default:
                this.fragment.init0Click(view);
                return;
        }
    }
}
