/*
 * Builds the navigation requests that leave the crop details screen: one goes to the map point
 * screen and one to the survey summary. Each carries only an action id and no arguments.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class CropDetailsFragmentDirections {
  /**
   * Private, so the static factories are the only way to use this class.
   */
  private CropDetailsFragmentDirections() {
  }

  public static NavDirections actionCropDetailsFragmentToCropSurveyAddPointOnMap() {
    return new ActionOnlyNavDirections(AppResources.id.action_cropDetailsFragment_to_cropSurveyAddPointOnMap);
  }

  public static NavDirections actionCropDetailsFragmentToSurveySummaryFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_cropDetailsFragment_to_surveySummaryFragment);
  }
}
