/*
 * Offers two argument-free navigation actions from the survey address screen, one to bank details
 * and one to the mobile number screen. Each is built by wrapping its generated action id in
 * ActionOnlyNavDirections, and the class itself is never instantiated.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class SurveyerAddressFragmentDirections {
  private SurveyerAddressFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSurveyAddressFragmentToBankDetailFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_surveyAddressFragment_to_bankDetailFragment);
  }

  @NonNull
  public static NavDirections actionSurveyAddressFragmentToMobileNoFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_surveyAddressFragment_to_mobileNoFragment);
  }
}
