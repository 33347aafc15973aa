/*
 * Builds the six argument-free navigation actions that lead from the login screen to the other
 * screens. Each factory returns a new ActionOnlyNavDirections that wraps a fixed action id, so its
 * arguments Bundle is empty.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class LogInFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private LogInFragmentDirections() {
  }

  public static NavDirections actionLogInFragmentToChnagePasswordFragment2() {
    // The id name is used as it stands in the resource class; renaming the method does not change
    // the action it wraps.
    return new ActionOnlyNavDirections(AppResources.id.action_logInFragment_to_chnagePasswordFragment2);
  }

  public static NavDirections actionLogInFragmentToDashboardActivity() {
    return new ActionOnlyNavDirections(AppResources.id.action_logInFragment_to_dashboardActivity);
  }

  public static NavDirections actionLogInFragmentToDetailFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_logInFragment_to_detailFragment);
  }

  public static NavDirections actionLogInFragmentToForgotPasswordFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_logInFragment_to_forgotPasswordFragment);
  }

  public static NavDirections actionLogInFragmentToMobileNoFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_logInFragment_to_mobileNoFragment);
  }

  public static NavDirections actionLogInFragmentToSignUpFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_logInFragment_to_signUpFragment);
  }
}
