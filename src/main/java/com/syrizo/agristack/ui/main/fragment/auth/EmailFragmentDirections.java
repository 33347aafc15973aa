/*
 * Builds the navigation actions out of the email screen. Two of them carry only an action id. The
 * OTP action carries two required string arguments in a map, which getArguments copies into a
 * Bundle when the navigation controller asks for it. The nested class also supplies value equality
 * and hashing over those arguments and the action id, so two directions built with equal strings
 * compare equal.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

import java.util.HashMap;

public class EmailFragmentDirections {
  private EmailFragmentDirections() {
  }

  /**
   * Both strings are required; a null for either makes the constructor throw
   * IllegalArgumentException.
   */
  public static ActionEmailFragmentToOTPFragment actionEmailFragmentToOTPFragment(
      String mobileno, String verificationType) {
    return new ActionEmailFragmentToOTPFragment(mobileno, verificationType);
  }

  /**
   * This factory and the next one use two distinct action ids.
   */
  public static NavDirections actionEmailFragmentToManuallyAdharCardFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_emailFragment_to_manuallyAdharCardFragment);
  }

  public static NavDirections actionEmailToManuallyAdharCardFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_email_to_manuallyAdharCardFragment);
  }

  /**
   * Mutable directions object: the setters change the same instance, so a shared instance carries
   * changes to every holder of it.
   */
  public static class ActionEmailFragmentToOTPFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the keys are the same names that getArguments writes into
     * the Bundle.
     */
    private final HashMap arguments = new HashMap();

    /**
     * mobileno is checked and stored before verificationType is checked, so a null in either
     * aborts construction with IllegalArgumentException.
     */
    private ActionEmailFragmentToOTPFragment(String mobileno, String verificationType) {
      if (mobileno == null) {
        throw new IllegalArgumentException("Argument \"mobileno\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileno", mobileno);
      if (verificationType == null) {
        throw new IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verificationType", verificationType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionEmailFragmentToOTPFragment that = (ActionEmailFragmentToOTPFragment) object;
      // Key presence is compared before values so that an absent key and a key holding null are
      // not treated as equal.
      if (arguments.containsKey("mobileno") != that.arguments.containsKey("mobileno")) {
        return false;
      }
      // Null-safe value comparison: equal when both are null or when equals holds.
      if (getMobileno() != null ? !getMobileno().equals(that.getMobileno()) : that.getMobileno() != null) {
        return false;
      }
      if (arguments.containsKey("verificationType") != that.arguments.containsKey("verificationType")) {
        return false;
      }
      if (getVerificationType() != null ? !getVerificationType().equals(that.getVerificationType()) : that.getVerificationType() != null) {
        return false;
      }
      // With both arguments equal, equality comes down to the action id, which getActionId returns
      // as a constant.
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Seeded with 1 and mixed by 31 per field; with both strings null the result is
      // 31*(31*1+0)+0 = 961, then 961*31 + actionId = 29791 + actionId.
      int result = 1;
      result = 31 * result + (getMobileno() != null ? getMobileno().hashCode() : 0);
      result = 31 * result + (getVerificationType() != null ? getVerificationType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEmailFragmentToOTPFragment(actionId=" + getActionId() + "){"
          + "mobileno=" + getMobileno()
          + ", verificationType=" + getVerificationType()
          + "}";
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle on every call, holding only the keys present in the map; after construction
      // both keys are present.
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
    public int getActionId() {
      return AppResources.id.action_emailFragment_to_OTPFragment;
    }

    @SuppressWarnings("unchecked")
    public String getMobileno() {
      // Returns null only if the key is missing, since the constructor and setter reject null
      // values.
      return (String) arguments.get("mobileno");
    }

    @SuppressWarnings("unchecked")
    public String getVerificationType() {
      return (String) arguments.get("verificationType");
    }

    /**
     * Rejects null like the constructor and returns this so calls can be chained.
     */
    public ActionEmailFragmentToOTPFragment setMobileno(String mobileno) {
      if (mobileno == null) {
        throw new IllegalArgumentException("Argument \"mobileno\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileno", mobileno);
      return this;
    }

    public ActionEmailFragmentToOTPFragment setVerificationType(String verificationType) {
      if (verificationType == null) {
        throw new IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verificationType", verificationType);
      return this;
    }
  }
}
