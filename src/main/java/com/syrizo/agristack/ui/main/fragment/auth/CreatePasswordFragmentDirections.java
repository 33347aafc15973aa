/*
 * Builds the three argument-free navigation actions that lead out of the create-password screen,
 * each as a fresh ActionOnlyNavDirections wrapping a fixed action id.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class CreatePasswordFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private CreatePasswordFragmentDirections() {
  }

  public static NavDirections actionCreatePasswordFragmentToManuallyAdharCardFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_createPasswordFragment_to_manuallyAdharCardFragment);
  }

  public static NavDirections actionCreatePasswordFragmentToMobileNoFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_createPasswordFragment_to_mobileNoFragment);
  }

  public static NavDirections actionCreatePasswordFragmentToPermanentAddressFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_createPasswordFragment_to_permanentAddressFragment);
  }
}
