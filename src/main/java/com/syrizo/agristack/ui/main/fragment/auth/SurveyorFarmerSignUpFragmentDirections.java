/*
 * Provides the four argument-free navigation actions that leave the surveyor/farmer sign-up
 * screen: to log-in, to the name screen, and to the farmerLoginFrament and
 * manuallyAdharCardFragment destinations. Each method returns a new ActionOnlyNavDirections around
 * one generated action id, so none of these directions carries arguments.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class SurveyorFarmerSignUpFragmentDirections {
  private SurveyorFarmerSignUpFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSurveyorFarmerSignUpFragmentToLogInFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_surveyorFarmerSignUpFragment_to_logInFragment);
  }

  @NonNull
  public static NavDirections actionSurveyorFarmerSignUpFragmentToNameFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_surveyorFarmerSignUpFragment_to_nameFragment);
  }

  @NonNull
  public static NavDirections actionSurveyorFarmerSignUpFragmentToFarmerLoginFrament() {
    return new ActionOnlyNavDirections(AppResources.id.action_surveyorFarmerSignUpFragment_to_farmerLoginFrament);
  }

  @NonNull
  public static NavDirections actionSurveyorFarmerSignUpFragmentToManuallyAdharCardFragment(
      ) {
    return new ActionOnlyNavDirections(AppResources.id.action_surveyorFarmerSignUpFragment_to_manuallyAdharCardFragment);
  }
}
