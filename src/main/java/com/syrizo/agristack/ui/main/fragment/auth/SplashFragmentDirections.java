/*
 * Supplies argument-free navigation directions from the splash screen to the dashboard activity,
 * the log-in screen or the sign-up screen. Each factory wraps one generated action id in
 * ActionOnlyNavDirections, and the private constructor keeps the class static-only.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSplashFragmentToDashboardActivity() {
    return new ActionOnlyNavDirections(AppResources.id.action_splashFragment_to_dashboardActivity);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToLogInFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_splashFragment_to_logInFragment);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToSignUpFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_splashFragment_to_signUpFragment);
  }
}
