/*
 * Dispatches a click to EmailFragment's next, back or cancel handler, chosen by the index set at
 * construction.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.View;

public final class EmailClickListener implements View.OnClickListener {
  public final int index;

  public final EmailFragment fragment;

  public EmailClickListener(EmailFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Any index other than 0 or 1 is treated as cancel.
    switch(index) {
      case 0:
        EmailFragment.onNextClicked(this.fragment, view);
        break;
      case 1:
        EmailFragment.onBackClicked(this.fragment, view);
        break;
      default:
        EmailFragment.onCancelClicked(this.fragment, view);
        break;
    }
  }
}
