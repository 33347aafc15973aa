/*
 * Supplies the four navigation actions out of the mobile-number screen. Two of them each carry a
 * mobile number and a verification type toward OTP destinations, and two carry nothing, toward the
 * email and log-in destinations. The two argument-carrying classes are built the same way and
 * differ only in the action id they report. The navigation call therefore routes them along
 * different graph edges, while the receiving side reads the same mobileno and verificationType
 * keys. Each factory call returns a new object, and no state is shared between calls.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

import java.util.HashMap;

public class MobileNoFragmentDirections {
  /**
   * The constructor is private, so the class stays a holder of static factories.
   */
  private MobileNoFragmentDirections() {
  }

  @NonNull
  public static ActionMobileNoFragmentToOTPFragment actionMobileNoFragmentToOTPFragment(
      @NonNull String mobileno, @NonNull String verificationType) {
    // Both strings are checked for null inside the constructor, so an IllegalArgumentException
    // appears at this call site rather than later during navigation.
    return new ActionMobileNoFragmentToOTPFragment(mobileno, verificationType);
  }

  @NonNull
  public static NavDirections actionMobileNoFragmentToEmailFragment() {
    // The email step takes no arguments, so only the action id is sent.
    return new ActionOnlyNavDirections(AppResources.id.action_mobileNoFragment_to_emailFragment);
  }

  @NonNull
  public static ActionMobileNoFragmentToOTPFragment2 actionMobileNoFragmentToOTPFragment2(
      @NonNull String mobileno, @NonNull String verificationType) {
    // Takes the same argument pair as actionMobileNoFragmentToOTPFragment, but the returned object
    // reports a different action id. That id is the only thing that sends navigation along the
    // second OTP edge.
    return new ActionMobileNoFragmentToOTPFragment2(mobileno, verificationType);
  }

  @NonNull
  public static NavDirections actionMobileNoFragmentToLogInFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_mobileNoFragment_to_logInFragment);
  }

  public static class ActionMobileNoFragmentToOTPFragment implements NavDirections {
    /**
     * Maps each bundle key to its String value. The constructor fills both keys, so getMobileno
     * and getVerificationType never meet a missing entry on a constructed instance.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The check order only decides which error is reported: mobileno is checked first, so when
     * both arguments are null the message names mobileno.
     */
    private ActionMobileNoFragmentToOTPFragment(@NonNull String mobileno,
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
    public ActionMobileNoFragmentToOTPFragment setMobileno(@NonNull String mobileno) {
      if (mobileno == null) {
        throw new IllegalArgumentException("Argument \"mobileno\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileno", mobileno);
      return this;
    }

    @NonNull
    public ActionMobileNoFragmentToOTPFragment setVerificationType(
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
      // Rebuilds a Bundle from the map on each call. It writes strings under the keys that
      // OTPFragmentArgs.fromBundle looks up, and that method rejects a bundle missing either key.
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
      return AppResources.id.action_mobileNoFragment_to_OTPFragment;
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
      ActionMobileNoFragmentToOTPFragment that = (ActionMobileNoFragmentToOTPFragment) object;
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
      // Mixes mobileno, verificationType and the action id in that order. With hash codes a and b
      // and id n, the result is 29791 + 961a + 31b + n, wrapping on overflow, which stays
      // consistent with equals.
      int result = 1;
      result = 31 * result + (getMobileno() != null ? getMobileno().hashCode() : 0);
      result = 31 * result + (getVerificationType() != null ? getVerificationType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMobileNoFragmentToOTPFragment(actionId=" + getActionId() + "){"
          + "mobileno=" + getMobileno()
          + ", verificationType=" + getVerificationType()
          + "}";
    }
  }

  public static class ActionMobileNoFragmentToOTPFragment2 implements NavDirections {
    /**
     * Has the same layout as the first OTP action's map. Keeping the two classes separate lets
     * each one report its own action id and compare unequal to the other.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Applies the same null checks, in the same order, as the first OTP action's constructor.
     */
    private ActionMobileNoFragmentToOTPFragment2(@NonNull String mobileno,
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
    public ActionMobileNoFragmentToOTPFragment2 setMobileno(@NonNull String mobileno) {
      if (mobileno == null) {
        throw new IllegalArgumentException("Argument \"mobileno\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileno", mobileno);
      return this;
    }

    @NonNull
    public ActionMobileNoFragmentToOTPFragment2 setVerificationType(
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
      // Produces the same key set as the first OTP action, so either edge can reach a destination
      // that requires mobileno and verificationType.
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
      // This id is the only behavioural difference from ActionMobileNoFragmentToOTPFragment.
      return AppResources.id.action_mobileNoFragment_to_OTPFragment2;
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
      ActionMobileNoFragmentToOTPFragment2 that = (ActionMobileNoFragmentToOTPFragment2) object;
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
      // Uses the same formula as the sibling class, so two instances with equal strings hash
      // differently only through their action ids.
      int result = 1;
      result = 31 * result + (getMobileno() != null ? getMobileno().hashCode() : 0);
      result = 31 * result + (getVerificationType() != null ? getVerificationType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMobileNoFragmentToOTPFragment2(actionId=" + getActionId() + "){"
          + "mobileno=" + getMobileno()
          + ", verificationType=" + getVerificationType()
          + "}";
    }
  }
}
