/*
 * Provides four argument-free navigation actions out of the registration-complete screen, toward
 * sign-up, the dashboard activity, log-in and a detail screen. Each factory wraps one action id in
 * a new ActionOnlyNavDirections, so the next destination receives an empty argument bundle. A
 * destination reached this way must therefore not declare any required arguments.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class RegistrationCompleteFragmentDirections {
  private RegistrationCompleteFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRegistrationCompleteFragmentToSignUpFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_registrationCompleteFragment_to_signUpFragment);
  }

  @NonNull
  public static NavDirections actionRegistrationCompleteFragmentToDashboardActivity() {
    return new ActionOnlyNavDirections(AppResources.id.action_registrationCompleteFragment_to_dashboardActivity);
  }

  @NonNull
  public static NavDirections actionRegistrationCompleteFragmentToLogInFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_registrationCompleteFragment_to_logInFragment);
  }

  @NonNull
  public static NavDirections actionRegistrationCompleteFragmentToDetailFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_registrationCompleteFragment_to_detailFragment);
  }
}
