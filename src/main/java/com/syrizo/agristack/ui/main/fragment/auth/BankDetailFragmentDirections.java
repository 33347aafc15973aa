/*
 * Holds the one navigation action out of the bank detail screen, an action id with no arguments.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class BankDetailFragmentDirections {
  private BankDetailFragmentDirections() {
  }

  public static NavDirections actionBankDetailFragmentToRegistrationCompleteFragment() {
    // A new ActionOnlyNavDirections is built on each call; its arguments Bundle is empty.
    return new ActionOnlyNavDirections(AppResources.id.action_bankDetailFragment_to_registrationCompleteFragment);
  }
}
