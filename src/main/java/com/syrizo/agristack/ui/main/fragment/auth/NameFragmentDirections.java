/*
 * Offers one argument-free navigation action toward the mobile number step, returned as a new
 * ActionOnlyNavDirections on each call.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class NameFragmentDirections {
  private NameFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNameFragmentToMobileNoFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_nameFragment_to_mobileNoFragment);
  }
}
