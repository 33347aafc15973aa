/*
 * Builds the navigation requests from the whole survey conduct screen. Three targets need no data
 * and get an ActionOnlyNavDirections. The info screen needs a selected option, so its factory
 * returns a NavDirections class that keeps the value in a map and turns it into a Bundle when
 * navigation asks for arguments. The key "selectedOption" matches the one
 * MultiSurveyConductInfoFragmentArgs reads back.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

import java.util.HashMap;

public class MultiSurveyConductFragmentDirections {
  private MultiSurveyConductFragmentDirections() {
  }

  public static NavDirections actionWholeSurveyConductFragmentToCropDetailsFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_wholeSurveyConductFragment_to_cropDetailsFragment);
  }

  public static NavDirections actionWholeSurveyConductFragmentToCropSurveyUtilizedAreaDetailsFragment2(
      ) {
    return new ActionOnlyNavDirections(AppResources.id.action_wholeSurveyConductFragment_to_cropSurveyUtilizedAreaDetailsFragment2);
  }

  public static NavDirections actionWholeSurveyConductFragmentToCropSurveyVacantAreadetails2(
      ) {
    return new ActionOnlyNavDirections(AppResources.id.action_wholeSurveyConductFragment_to_cropSurveyVacantAreadetails2);
  }

  /**
   * Any int is accepted, since no range check happens here; the value is stored as given.
   */
  public static ActionWholeSurveyConductFragmentToWholeSurveyConductInfoFragment actionWholeSurveyConductFragmentToWholeSurveyConductInfoFragment(
      int selectedOption) {
    return new ActionWholeSurveyConductFragmentToWholeSurveyConductInfoFragment(selectedOption);
  }

  public static class ActionWholeSurveyConductFragmentToWholeSurveyConductInfoFragment implements NavDirections {
    /**
     * Holds the argument values by name. The constructor stores selectedOption, so every instance
     * built here has that key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWholeSurveyConductFragmentToWholeSurveyConductInfoFragment(
        int selectedOption) {
      this.arguments.put("selectedOption", selectedOption);
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWholeSurveyConductFragmentToWholeSurveyConductInfoFragment that = (ActionWholeSurveyConductFragmentToWholeSurveyConductInfoFragment) object;
      // Compares key presence first, then the option value, then the action id, so two requests
      // with the same option are equal.
      if (arguments.containsKey("selectedOption") != that.arguments.containsKey("selectedOption")) {
        return false;
      }
      if (getSelectedOption() != that.getSelectedOption()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds in the option, then the action id, with the usual 31 multiplier. For option 2 this
      // gives 31 * 33 + actionId, and overflow wraps silently.
      int result = 1;
      result = 31 * result + getSelectedOption();
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // putInt writes the value under the same key the info screen's args read back. The check
      // passes for every instance, because the key is set at construction.
      if (arguments.containsKey("selectedOption")) {
        int selectedOption = (int) arguments.get("selectedOption");
        __result.putInt("selectedOption", selectedOption);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return AppResources.id.action_wholeSurveyConductFragment_to_wholeSurveyConductInfoFragment;
    }

    @SuppressWarnings("unchecked")
    public int getSelectedOption() {
      return (int) arguments.get("selectedOption");
    }

    /**
     * Overwrites the value on this same object and returns it for chaining. This also changes
     * equals and hashCode, so an instance used as a hash key should not be changed.
     */
    @SuppressWarnings("unchecked")
    public ActionWholeSurveyConductFragmentToWholeSurveyConductInfoFragment setSelectedOption(
        int selectedOption) {
      this.arguments.put("selectedOption", selectedOption);
      return this;
    }

    @Override
    public String toString() {
      return "ActionWholeSurveyConductFragmentToWholeSurveyConductInfoFragment(actionId=" + getActionId() + "){"
          + "selectedOption=" + getSelectedOption()
          + "}";
    }
  }
}
