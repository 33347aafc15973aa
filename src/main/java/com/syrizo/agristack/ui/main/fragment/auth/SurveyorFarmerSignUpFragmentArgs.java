/*
 * Holds the four required string arguments (title, surveyor, farmer, verifier) that the
 * surveyor/farmer sign-up screen receives through navigation. Instances come from fromBundle or
 * fromSavedStateHandle, which reject a missing key or a null value, or from the Builder, which
 * null-checks every value it stores; each path leaves the map holding exactly the four keys.
 * toBundle and toSavedStateHandle write the same keys back out, so a round trip through either
 * form yields an equal object.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SurveyorFarmerSignUpFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. It is filled once at creation and never changed afterwards,
   * since this class has no setters.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map themselves before returning.
   */
  private SurveyorFarmerSignUpFragmentArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the builder's entries, so later changes to the builder do
   * not reach the built object.
   */
  private SurveyorFarmerSignUpFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SurveyorFarmerSignUpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SurveyorFarmerSignUpFragmentArgs __result = new SurveyorFarmerSignUpFragmentArgs();
    // Sets this class's loader on the bundle before any read, so parcelled contents are unpacked
    // with the app's class loader.
    bundle.setClassLoader(SurveyorFarmerSignUpFragmentArgs.class.getClassLoader());
    // Each argument goes through the same two checks: a missing key throws the "required argument
    // is missing" error, and a present key with a null value throws the non-null error. Checks run
    // in the order title, surveyor, farmer, verifier, so if both farmer and verifier are missing,
    // only the farmer error is reported.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("surveyor")) {
      String surveyor;
      surveyor = bundle.getString("surveyor");
      if (surveyor == null) {
        throw new IllegalArgumentException("Argument \"surveyor\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("surveyor", surveyor);
    } else {
      throw new IllegalArgumentException("Required argument \"surveyor\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("farmer")) {
      String farmer;
      farmer = bundle.getString("farmer");
      if (farmer == null) {
        throw new IllegalArgumentException("Argument \"farmer\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("farmer", farmer);
    } else {
      throw new IllegalArgumentException("Required argument \"farmer\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("verifier")) {
      String verifier;
      verifier = bundle.getString("verifier");
      if (verifier == null) {
        throw new IllegalArgumentException("Argument \"verifier\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("verifier", verifier);
    } else {
      throw new IllegalArgumentException("Required argument \"verifier\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SurveyorFarmerSignUpFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Mirrors fromBundle against a SavedStateHandle. Because of the cast to String, a stored value
    // of another type fails with ClassCastException rather than the IllegalArgumentException used
    // for null or missing values.
    SurveyorFarmerSignUpFragmentArgs __result = new SurveyorFarmerSignUpFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      title = (String) savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("surveyor")) {
      String surveyor;
      surveyor = (String) savedStateHandle.get("surveyor");
      if (surveyor == null) {
        throw new IllegalArgumentException("Argument \"surveyor\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("surveyor", surveyor);
    } else {
      throw new IllegalArgumentException("Required argument \"surveyor\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("farmer")) {
      String farmer;
      farmer = (String) savedStateHandle.get("farmer");
      if (farmer == null) {
        throw new IllegalArgumentException("Argument \"farmer\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("farmer", farmer);
    } else {
      throw new IllegalArgumentException("Required argument \"farmer\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("verifier")) {
      String verifier;
      verifier = (String) savedStateHandle.get("verifier");
      if (verifier == null) {
        throw new IllegalArgumentException("Argument \"verifier\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("verifier", verifier);
    } else {
      throw new IllegalArgumentException("Required argument \"verifier\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Never null for an instance built through any of the paths here, since each one rejects null
   * before storing.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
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
   * Writes each stored value under its own key into a new Bundle. Because all four keys are always
   * present, the output always has four strings and is accepted by fromBundle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("surveyor")) {
      String surveyor = (String) arguments.get("surveyor");
      __result.putString("surveyor", surveyor);
    }
    if (arguments.containsKey("farmer")) {
      String farmer = (String) arguments.get("farmer");
      __result.putString("farmer", farmer);
    }
    if (arguments.containsKey("verifier")) {
      String verifier = (String) arguments.get("verifier");
      __result.putString("verifier", verifier);
    }
    return __result;
  }

  /**
   * Same as toBundle but writes into a new SavedStateHandle, producing input that
   * fromSavedStateHandle accepts.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("surveyor")) {
      String surveyor = (String) arguments.get("surveyor");
      __result.set("surveyor", surveyor);
    }
    if (arguments.containsKey("farmer")) {
      String farmer = (String) arguments.get("farmer");
      __result.set("farmer", farmer);
    }
    if (arguments.containsKey("verifier")) {
      String verifier = (String) arguments.get("verifier");
      __result.set("verifier", verifier);
    }
    return __result;
  }

  /**
   * Requires the same class, then checks key presence and the null-safe value match for each
   * argument in turn. Unlike the directions class, no action id is compared.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SurveyorFarmerSignUpFragmentArgs that = (SurveyorFarmerSignUpFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four value hashes with multiplier 31, counting nulls as 0 and wrapping on int
    // overflow. With every value "a" (hash 97), the result runs 1, 128, 4065, 126112, and ends at
    // 3909569.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSurveyor() != null ? getSurveyor().hashCode() : 0);
    result = 31 * result + (getFarmer() != null ? getFarmer().hashCode() : 0);
    result = 31 * result + (getVerifier() != null ? getVerifier().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SurveyorFarmerSignUpFragmentArgs{"
        + "title=" + getTitle()
        + ", surveyor=" + getSurveyor()
        + ", farmer=" + getFarmer()
        + ", verifier=" + getVerifier()
        + "}";
  }

  /**
   * Mutable staging area for a new args object, started either from an existing instance or from
   * all four values. build snapshots the current map, so one builder can produce several differing
   * instances.
   */
  public static final class Builder {
    /**
     * The builder owns its own map, and the copying constructor takes a separate copy, so edits
     * here leave the original instance unchanged.
     */
    private final HashMap arguments = new HashMap();

    public Builder(SurveyorFarmerSignUpFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores the values in the order title, surveyor, farmer, verifier; a null throws
     * IllegalArgumentException and the builder is never returned.
     */
    public Builder(@NonNull String title, @NonNull String surveyor, @NonNull String farmer,
        @NonNull String verifier) {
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
     * Returns a new instance on each call. For example, building, calling setTitle, then building
     * again yields two objects that differ only in title.
     */
    @NonNull
    public SurveyorFarmerSignUpFragmentArgs build() {
      SurveyorFarmerSignUpFragmentArgs result = new SurveyorFarmerSignUpFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null before the put, so a failed call leaves the previous value in place. Each
     * setter returns this so calls can be chained.
     */
    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setSurveyor(@NonNull String surveyor) {
      if (surveyor == null) {
        throw new IllegalArgumentException("Argument \"surveyor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("surveyor", surveyor);
      return this;
    }

    @NonNull
    public Builder setFarmer(@NonNull String farmer) {
      if (farmer == null) {
        throw new IllegalArgumentException("Argument \"farmer\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("farmer", farmer);
      return this;
    }

    @NonNull
    public Builder setVerifier(@NonNull String verifier) {
      if (verifier == null) {
        throw new IllegalArgumentException("Argument \"verifier\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verifier", verifier);
      return this;
    }

    /**
     * Reads the builder's current value, which reflects the last successful setter call or the
     * constructor's input.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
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
  }
}
