/*
 * Offers the argument-free navigation actions out of the OTP screen. Each static factory wraps one
 * action id in a new ActionOnlyNavDirections, so the destination receives an empty argument
 * bundle. actionOTPFragmentToMobileNoFragment and actionOTPFragmentToMobileNoFragment2 differ only
 * in the action id they wrap. Choosing between them therefore picks a different graph edge.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class OTPFragmentDirections {
  /**
   * The constructor is private because only the static factories are meant to be used.
   */
  private OTPFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOTPFragmentToFarmerDashboardActivity() {
    return new ActionOnlyNavDirections(AppResources.id.action_OTPFragment_to_farmerDashboardActivity);
  }

  @NonNull
  public static NavDirections actionOTPFragmentToMobileNoFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_OTPFragment_to_mobileNoFragment);
  }

  @NonNull
  public static NavDirections actionOTPFragmentToFarmerSignInOtpFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_OTPFragment_to_farmerSignInOtpFragment);
  }

  @NonNull
  public static NavDirections actionOTPFragmentToCreatePasswordFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_OTPFragment_to_createPasswordFragment);
  }

  @NonNull
  public static NavDirections actionOTPFragmentToManuallyAdharCardFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_OTPFragment_to_manuallyAdharCardFragment);
  }

  @NonNull
  public static NavDirections actionOTPFragmentToEmailFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_OTPFragment_to_emailFragment);
  }

  @NonNull
  public static NavDirections actionOTPFragmentToMobileNoFragment2() {
    return new ActionOnlyNavDirections(AppResources.id.action_OTPFragment_to_mobileNoFragment2);
  }
}
