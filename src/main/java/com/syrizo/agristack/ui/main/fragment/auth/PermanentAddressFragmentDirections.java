/*
 * Provides two argument-free navigation actions out of the permanent address screen. Each static
 * factory returns a fresh ActionOnlyNavDirections for its own action id, and nothing is passed to
 * the next destination.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class PermanentAddressFragmentDirections {
  private PermanentAddressFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPermanentAddressFragmentToSurveyAddressFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_permanentAddressFragment_to_surveyAddressFragment);
  }

  @NonNull
  public static NavDirections actionPermanentAddressFragmentToMobileNoFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_permanentAddressFragment_to_mobileNoFragment);
  }
}
