/*
 * Dispatches a click on the forgot-password screen to ForgotPasswordFragment's static handlers,
 * using the index fixed at construction.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.View;

public final class ForgotPasswordClickListener implements View.OnClickListener {
  public final int index;

  public final ForgotPasswordFragment fragment;

  public ForgotPasswordClickListener(ForgotPasswordFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // The order is reversed from what one might expect: 0 is back, while 1 and every other index
    // submit.
    switch(index) {
      case 0:
        ForgotPasswordFragment.onBackClick(this.fragment, view);
        break;
      default:
        ForgotPasswordFragment.onSubmitClick(this.fragment, view);
        break;
    }
  }
}
