/*
 * Builds the one navigation request from the map point screen to the survey summary, as an
 * ActionOnlyNavDirections that holds only the action id and an empty argument set.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class CropSurveyAddPointOnMapDirections {
  private CropSurveyAddPointOnMapDirections() {
  }

  public static NavDirections actionCropSurveyAddPointOnMapToSurveySummaryFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_cropSurveyAddPointOnMap_to_surveySummaryFragment);
  }
}
