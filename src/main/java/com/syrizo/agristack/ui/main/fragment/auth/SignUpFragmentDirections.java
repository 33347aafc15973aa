/*
 * Builds navigation directions out of the sign-up screen: a plain action to the name screen, and
 * an action to the surveyor/farmer sign-up screen that carries four required strings. The
 * argument-carrying action keeps its values in a map, checks each one for null at runtime, and
 * copies them into a Bundle when the navigation library asks for its arguments. Its equality and
 * hash cover the four strings and the action id.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

import java.util.HashMap;

public class SignUpFragmentDirections {
  /**
   * The class only holds static factories and is never instantiated.
   */
  private SignUpFragmentDirections() {
  }

  /**
   * Carries no arguments, so the generic ActionOnlyNavDirections wrapper around the action id is
   * enough.
   */
  @NonNull
  public static NavDirections actionSignUpFragmentToNameFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_signUpFragment_to_nameFragment);
  }

  /**
   * All four values are validated by the constructor, so a null in any of them throws before an
   * object is returned.
   */
  @NonNull
  public static ActionSignUpFragmentToSurveyorFarmerSignUpFragment actionSignUpFragmentToSurveyorFarmerSignUpFragment(
      @NonNull String title, @NonNull String surveyor, @NonNull String farmer,
      @NonNull String verifier) {
    return new ActionSignUpFragmentToSurveyorFarmerSignUpFragment(title, surveyor, farmer, verifier);
  }

  public static class ActionSignUpFragmentToSurveyorFarmerSignUpFragment implements NavDirections {
    /**
     * Raw map from argument name to value. After construction it always holds all four keys,
     * because the only constructor fills them and no method removes any.
     */
    private final HashMap arguments = new HashMap();

    private ActionSignUpFragmentToSurveyorFarmerSignUpFragment(@NonNull String title,
        @NonNull String surveyor, @NonNull String farmer, @NonNull String verifier) {
      // @NonNull is not enforced at runtime, so each argument is checked by hand in the order
      // title, surveyor, farmer, verifier; the first null stops construction.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (surveyor == null) {
        throw new IllegalArgumentException("Argument \"surveyor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("surveyor", surveyor);
      if (farmer == null) {
        throw new IllegalArgumentException("Argument \"farmer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("farmer", farmer);
      if (verifier == null) {
        throw new IllegalArgumentException("Argument \"verifier\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verifier", verifier);
    }

    /**
     * The null check runs before the put, so a rejected value leaves the previous title in place.
     * Each setter returns this so calls can be chained.
     */
    @NonNull
    public ActionSignUpFragmentToSurveyorFarmerSignUpFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionSignUpFragmentToSurveyorFarmerSignUpFragment setSurveyor(@NonNull String surveyor) {
      if (surveyor == null) {
        throw new IllegalArgumentException("Argument \"surveyor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("surveyor", surveyor);
      return this;
    }

    @NonNull
    public ActionSignUpFragmentToSurveyorFarmerSignUpFragment setFarmer(@NonNull String farmer) {
      if (farmer == null) {
        throw new IllegalArgumentException("Argument \"farmer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("farmer", farmer);
      return this;
    }

    @NonNull
    public ActionSignUpFragmentToSurveyorFarmerSignUpFragment setVerifier(@NonNull String verifier) {
      if (verifier == null) {
        throw new IllegalArgumentException("Argument \"verifier\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verifier", verifier);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each stored string into a fresh Bundle under the same key, which is the shape
      // SurveyorFarmerSignUpFragmentArgs.fromBundle in this package requires.
      Bundle __outBundle = new Bundle();
      // All four keys are always present, so these guards never skip an argument.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      if (arguments.containsKey("surveyor")) {
        String surveyor = (String) arguments.get("surveyor");
        __outBundle.putString("surveyor", surveyor);
      }
      if (arguments.containsKey("farmer")) {
        String farmer = (String) arguments.get("farmer");
        __outBundle.putString("farmer", farmer);
      }
      if (arguments.containsKey("verifier")) {
        String verifier = (String) arguments.get("verifier");
        __outBundle.putString("verifier", verifier);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // A fixed action id from the generated resources; equals and hashCode both include it.
      return AppResources.id.action_signUpFragment_to_surveyorFarmerSignUpFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Casts the value back from the raw map. It is never null, because the constructor and the
      // setter both reject null.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSurveyor() {
      return (String) arguments.get("surveyor");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFarmer() {
      return (String) arguments.get("farmer");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVerifier() {
      return (String) arguments.get("verifier");
    }

    /**
     * Compares class first, then key presence and the null-safe value for each argument, then the
     * action id; the first difference returns false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSignUpFragmentToSurveyorFarmerSignUpFragment that = (ActionSignUpFragmentToSurveyorFarmerSignUpFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("surveyor") != that.arguments.containsKey("surveyor")) {
        return false;
      }
      if (getSurveyor() != null ? !getSurveyor().equals(that.getSurveyor()) : that.getSurveyor() != null) {
        return false;
      }
      if (arguments.containsKey("farmer") != that.arguments.containsKey("farmer")) {
        return false;
      }
      if (getFarmer() != null ? !getFarmer().equals(that.getFarmer()) : that.getFarmer() != null) {
        return false;
      }
      if (arguments.containsKey("verifier") != that.arguments.containsKey("verifier")) {
        return false;
      }
      if (getVerifier() != null ? !getVerifier().equals(that.getVerifier()) : that.getVerifier() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the value hashes with multiplier 31, counting nulls as 0 and wrapping on int overflow.
     * With all four values equal to "a" (hash 97), the result runs 1, 128, 4065, 126112, 3909569,
     * and ends as 121196639 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getSurveyor() != null ? getSurveyor().hashCode() : 0);
      result = 31 * result + (getFarmer() != null ? getFarmer().hashCode() : 0);
      result = 31 * result + (getVerifier() != null ? getVerifier().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSignUpFragmentToSurveyorFarmerSignUpFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", surveyor=" + getSurveyor()
          + ", farmer=" + getFarmer()
          + ", verifier=" + getVerifier()
          + "}";
    }
  }
}
