/*
 * Builds the two navigation actions that leave the manual entry screen. One carries a mobile
 * number and a verification type toward the OTP destination; the other carries nothing and goes
 * toward log-in. A caller takes a NavDirections from a static factory and passes it to the
 * Navigation library's navigate call, which uses getActionId() to choose the graph edge and
 * getArguments() to fill the destination's arguments. The argument-carrying action stores its
 * strings under the same keys that OTPFragmentArgs.fromBundle reads, so a key renamed on one side
 * only makes fromBundle throw for a missing required argument.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

import java.util.HashMap;

public class ManuallyAdharCardFragmentDirections {
  /**
   * The constructor is private because the class only holds static factories and is never
   * instantiated.
   */
  private ManuallyAdharCardFragmentDirections() {
  }

  @NonNull
  public static ActionManuallyAdharCardFragmentToOTPFragment actionManuallyAdharCardFragmentToOTPFragment(
      @NonNull String mobileno, @NonNull String verificationType) {
    return new ActionManuallyAdharCardFragmentToOTPFragment(mobileno, verificationType);
  }

  @NonNull
  public static NavDirections actionManuallyAdharCardFragmentToLogInFragment() {
    // No arguments travel with this action, so ActionOnlyNavDirections pairs the action id with an
    // empty bundle.
    return new ActionOnlyNavDirections(AppResources.id.action_manuallyAdharCardFragment_to_logInFragment);
  }

  public static class ActionManuallyAdharCardFragmentToOTPFragment implements NavDirections {
    /**
     * Maps each bundle key to its String value. The constructor fills both keys, so on a
     * constructed instance neither is absent or null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, so instances come only from the outer factory. A null in either
     * argument throws IllegalArgumentException before the object is returned; mobileno is checked
     * first, so if both are null the message names mobileno.
     */
    private ActionManuallyAdharCardFragmentToOTPFragment(@NonNull String mobileno,
        @NonNull String verificationType) {
      if (mobileno == null) {
        throw new IllegalArgumentException("Argument \"mobileno\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileno", mobileno);
      if (verificationType == null) {
        throw new IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verificationType", verificationType);
    }

    @NonNull
    public ActionManuallyAdharCardFragmentToOTPFragment setMobileno(@NonNull String mobileno) {
      if (mobileno == null) {
        throw new IllegalArgumentException("Argument \"mobileno\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileno", mobileno);
      return this;
    }

    @NonNull
    public ActionManuallyAdharCardFragmentToOTPFragment setVerificationType(
        @NonNull String verificationType) {
      if (verificationType == null) {
        throw new IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verificationType", verificationType);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Copies each present map entry into a fresh Bundle under the same key. Because the Bundle
      // is new on every call, edits to the result never reach this object.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("mobileno")) {
        String mobileno = (String) arguments.get("mobileno");
        __outBundle.putString("mobileno", mobileno);
      }
      if (arguments.containsKey("verificationType")) {
        String verificationType = (String) arguments.get("verificationType");
        __outBundle.putString("verificationType", verificationType);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return AppResources.id.action_manuallyAdharCardFragment_to_OTPFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileno() {
      return (String) arguments.get("mobileno");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVerificationType() {
      return (String) arguments.get("verificationType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionManuallyAdharCardFragmentToOTPFragment that = (ActionManuallyAdharCardFragmentToOTPFragment) object;
      if (arguments.containsKey("mobileno") != that.arguments.containsKey("mobileno")) {
        return false;
      }
      if (getMobileno() != null ? !getMobileno().equals(that.getMobileno()) : that.getMobileno() != null) {
        return false;
      }
      if (arguments.containsKey("verificationType") != that.arguments.containsKey("verificationType")) {
        return false;
      }
      if (getVerificationType() != null ? !getVerificationType().equals(that.getVerificationType()) : that.getVerificationType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the two strings and then the action id with the 31 multiplier. With hash codes a and
      // b and action id n, the result is 29791 + 961a + 31b + n, wrapping on int overflow; it
      // covers the same fields that equals compares.
      int result = 1;
      result = 31 * result + (getMobileno() != null ? getMobileno().hashCode() : 0);
      result = 31 * result + (getVerificationType() != null ? getVerificationType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionManuallyAdharCardFragmentToOTPFragment(actionId=" + getActionId() + "){"
          + "mobileno=" + getMobileno()
          + ", verificationType=" + getVerificationType()
          + "}";
    }
  }
}
