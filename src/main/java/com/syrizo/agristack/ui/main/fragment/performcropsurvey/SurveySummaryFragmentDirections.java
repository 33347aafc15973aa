/*
 * Builds the navigation requests from the survey summary screen, back to crop details or on to the
 * task list, each wrapping only an action id.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class SurveySummaryFragmentDirections {
  /**
   * Private, so the static factories are the only way to use this class.
   */
  private SurveySummaryFragmentDirections() {
  }

  public static NavDirections actionSurveySummaryFragmentToCropDetailsFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_surveySummaryFragment_to_cropDetailsFragment);
  }

  public static NavDirections actionSurveySummaryFragmentToMyTaskFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_surveySummaryFragment_to_myTaskFragment);
  }
}
