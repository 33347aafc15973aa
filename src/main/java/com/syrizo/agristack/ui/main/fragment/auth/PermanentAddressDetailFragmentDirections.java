/*
 * Exposes one argument-free navigation action by wrapping a single action id in an
 * ActionOnlyNavDirections. The next destination therefore receives no arguments.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class PermanentAddressDetailFragmentDirections {
  private PermanentAddressDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPermanentAddressDetailFragmentToBankDetailFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_permanentAddressDetailFragment_to_bankDetailFragment);
  }
}
