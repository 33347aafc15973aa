/*
 * Routes a click to one of BankDetailFragment's static handlers, with the index fixed at
 * construction choosing which one, so one listener class can back several buttons.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.View;

public final class BankDetailClickListener implements View.OnClickListener {
  public final int index;

  public final BankDetailFragment fragment;

  public BankDetailClickListener(BankDetailFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Index 0 completes registration and 1 goes back; every other value, negative ones included,
    // cancels.
    switch(index) {
      case 0:
        BankDetailFragment.onCompleteRegistrationClick(this.fragment, view);
        break;
      case 1:
        BankDetailFragment.onGoBackClick(this.fragment, view);
        break;
      default:
        BankDetailFragment.onCancelClick(this.fragment, view);
        break;
    }
  }
}
