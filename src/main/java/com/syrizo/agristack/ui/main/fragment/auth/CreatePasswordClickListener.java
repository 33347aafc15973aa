/*
 * Sends a click to one of seven static CreatePasswordFragment handlers, chosen by the index stored
 * at construction: next, back, cancel, and the show and hide handlers for the password and
 * confirm-password fields.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.view.View;

public final class CreatePasswordClickListener implements View.OnClickListener {
  public final int index;

  public final CreatePasswordFragment fragment;

  public CreatePasswordClickListener(CreatePasswordFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Indices 0 to 5 select the first six cases in order, and 6 or any other value, negative
    // included, falls through to hideConfirmPassword.
    switch(index) {
      case 0:
        CreatePasswordFragment.onNextClick(this.fragment, view);
        break;
      case 1:
        CreatePasswordFragment.onBackClick(this.fragment, view);
        break;
      case 2:
        CreatePasswordFragment.onCancelClick(this.fragment, view);
        break;
      case 3:
        CreatePasswordFragment.showPassword(this.fragment, view);
        break;
      case 4:
        CreatePasswordFragment.hidePassword(this.fragment, view);
        break;
      case 5:
        CreatePasswordFragment.showConfirmPassword(this.fragment, view);
        break;
      default:
        CreatePasswordFragment.hideConfirmPassword(this.fragment, view);
        break;
    }
  }
}
