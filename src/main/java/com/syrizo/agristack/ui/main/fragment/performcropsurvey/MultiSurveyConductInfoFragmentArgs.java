/*
 * Holds the one required int argument, selectedOption, for the whole survey conduct info screen,
 * and moves it between a Bundle, a SavedStateHandle and a map. fromBundle and fromSavedStateHandle
 * read the value or throw. The Builder makes or copies instances, and toBundle or
 * toSavedStateHandle write the value back under the same key. Every path shown that creates an
 * instance stores the key, so the getters find it.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MultiSurveyConductInfoFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty. Only the two static readers use it, and they either fill the key or
   * throw.
   */
  private MultiSurveyConductInfoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MultiSurveyConductInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MultiSurveyConductInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MultiSurveyConductInfoFragmentArgs __result = new MultiSurveyConductInfoFragmentArgs();
    bundle.setClassLoader(MultiSurveyConductInfoFragmentArgs.class.getClassLoader());
    // A missing key is an error because the argument has no default. A present key is read with
    // getInt; for example, 2 from a Bundle made by toBundle.
    if (bundle.containsKey("selectedOption")) {
      int selectedOption = bundle.getInt("selectedOption");
      __result.arguments.put("selectedOption", selectedOption);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedOption\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MultiSurveyConductInfoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MultiSurveyConductInfoFragmentArgs __result = new MultiSurveyConductInfoFragmentArgs();
    if (savedStateHandle.contains("selectedOption")) {
      // The stored value is cast and unboxed, so a null value throws NullPointerException and a
      // non-Integer value throws ClassCastException.
      int selectedOption = (int) savedStateHandle.get("selectedOption");
      __result.arguments.put("selectedOption", selectedOption);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedOption\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getSelectedOption() {
    return (int) arguments.get("selectedOption");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MultiSurveyConductInfoFragmentArgs that = (MultiSurveyConductInfoFragmentArgs) object;
    // Equal when both hold the key with the same option. The class check rejects subclasses and
    // other types.
    if (arguments.containsKey("selectedOption") != that.arguments.containsKey("selectedOption")) {
      return false;
    }
    if (getSelectedOption() != that.getSelectedOption()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31 plus the option, so option 2 hashes to 33; large options wrap on overflow.
    result = 31 * result + getSelectedOption();
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // toBundle and fromBundle mirror each other, so a round trip yields an equal object.
    if (arguments.containsKey("selectedOption")) {
      int selectedOption = (int) arguments.get("selectedOption");
      __result.putInt("selectedOption", selectedOption);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selectedOption")) {
      int selectedOption = (int) arguments.get("selectedOption");
      __result.set("selectedOption", selectedOption);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // For option 2 this reads MultiSurveyConductInfoFragmentArgs{selectedOption=2}.
    return "MultiSurveyConductInfoFragmentArgs{"
        + "selectedOption=" + getSelectedOption()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MultiSurveyConductInfoFragmentArgs original) {
      // Copies the original's map, so setting values on the builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int selectedOption) {
      this.arguments.put("selectedOption", selectedOption);
    }

    @NonNull
    public MultiSurveyConductInfoFragmentArgs build() {
      MultiSurveyConductInfoFragmentArgs result = new MultiSurveyConductInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSelectedOption(int selectedOption) {
      this.arguments.put("selectedOption", selectedOption);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getSelectedOption() {
      return (int) arguments.get("selectedOption");
    }
  }
}
