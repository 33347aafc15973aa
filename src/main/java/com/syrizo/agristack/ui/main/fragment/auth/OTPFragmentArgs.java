/*
 * Holds a destination's two string arguments, mobileno and verificationType, and converts them to
 * and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException unless both keys are present and non-null, so an instance from either
 * method always holds both values. toBundle and toSavedStateHandle write the values back under the
 * same keys, so a round trip gives an equal object. Builder starts from an existing instance or
 * from both strings, lets either value be replaced, and build() copies its map into a new
 * instance.
 */
package com.syrizo.agristack.ui.main.fragment.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OTPFragmentArgs implements NavArgs {
  /**
   * The backing store for the getters, converters, equals and hashCode. Every public path that
   * creates an instance puts both keys into it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; only the two static readers use this constructor, and they fill the map
   * straight afterwards.
   */
  @SuppressWarnings("unchecked")
  private OTPFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OTPFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OTPFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OTPFragmentArgs __result = new OTPFragmentArgs();
    // Sets the class loader before any read so the Bundle unpacks its contents with this class's
    // loader.
    bundle.setClassLoader(OTPFragmentArgs.class.getClassLoader());
    // Each key passes the same two checks: an absent key throws the "missing" error, and a key
    // mapped to null throws the "non-null" error. Because mobileno is checked first, a bundle
    // missing both keys reports mobileno.
    if (bundle.containsKey("mobileno")) {
      String mobileno;
      mobileno = bundle.getString("mobileno");
      if (mobileno == null) {
        throw new IllegalArgumentException("Argument \"mobileno\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobileno", mobileno);
    } else {
      throw new IllegalArgumentException("Required argument \"mobileno\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("verificationType")) {
      String verificationType;
      verificationType = bundle.getString("verificationType");
      if (verificationType == null) {
        throw new IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("verificationType", verificationType);
    } else {
      throw new IllegalArgumentException("Required argument \"verificationType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OTPFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    // Applies the same checks in the same order as fromBundle, reading from a SavedStateHandle
    // instead.
    OTPFragmentArgs __result = new OTPFragmentArgs();
    if (savedStateHandle.contains("mobileno")) {
      String mobileno;
      mobileno = savedStateHandle.get("mobileno");
      if (mobileno == null) {
        throw new IllegalArgumentException("Argument \"mobileno\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobileno", mobileno);
    } else {
      throw new IllegalArgumentException("Required argument \"mobileno\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("verificationType")) {
      String verificationType;
      verificationType = savedStateHandle.get("verificationType");
      if (verificationType == null) {
        throw new IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("verificationType", verificationType);
    } else {
      throw new IllegalArgumentException("Required argument \"verificationType\" is missing and does not have an android:defaultValue");
    }
    return __result;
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only the keys present in the map. For any instance from the readers or the Builder
    // both keys are present, so fromBundle accepts the result again.
    Bundle __result = new Bundle();
    if (arguments.containsKey("mobileno")) {
      String mobileno = (String) arguments.get("mobileno");
      __result.putString("mobileno", mobileno);
    }
    if (arguments.containsKey("verificationType")) {
      String verificationType = (String) arguments.get("verificationType");
      __result.putString("verificationType", verificationType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Fills a fresh handle with the same two keys, making it the counterpart of
    // fromSavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mobileno")) {
      String mobileno = (String) arguments.get("mobileno");
      __result.set("mobileno", mobileno);
    }
    if (arguments.containsKey("verificationType")) {
      String verificationType = (String) arguments.get("verificationType");
      __result.set("verificationType", verificationType);
    }
    return __result;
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
    OTPFragmentArgs that = (OTPFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    // With hash codes a and b, the result is 961 + 31a + b in wrapping int arithmetic, covering
    // the same fields that equals uses.
    int result = 1;
    result = 31 * result + (getMobileno() != null ? getMobileno().hashCode() : 0);
    result = 31 * result + (getVerificationType() != null ? getVerificationType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OTPFragmentArgs{"
        + "mobileno=" + getMobileno()
        + ", verificationType=" + getVerificationType()
        + "}";
  }

  /**
   * A mutable counterpart used to derive a changed copy. For example, new
   * Builder(args).setMobileno(x).build() keeps the old verificationType and swaps in the new
   * number.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull OTPFragmentArgs original) {
      // Copies the original's entries, so setters on the builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String mobileno, @NonNull String verificationType) {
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
    public OTPFragmentArgs build() {
      // The constructor copies the map, so the builder can go on being changed and can build
      // further independent instances.
      OTPFragmentArgs result = new OTPFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMobileno(@NonNull String mobileno) {
      if (mobileno == null) {
        throw new IllegalArgumentException("Argument \"mobileno\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileno", mobileno);
      return this;
    }

    @NonNull
    public Builder setVerificationType(@NonNull String verificationType) {
      if (verificationType == null) {
        throw new IllegalArgumentException("Argument \"verificationType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verificationType", verificationType);
      return this;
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
  }
}
