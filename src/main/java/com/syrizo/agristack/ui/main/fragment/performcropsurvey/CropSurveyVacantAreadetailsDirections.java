/*
 * Builds the navigation requests from the vacant area details screen, to the harvested area screen
 * or to the survey summary. Each is an ActionOnlyNavDirections carrying only an action id.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class CropSurveyVacantAreadetailsDirections {
  /**
   * No instances are made; only the static factories are used.
   */
  private CropSurveyVacantAreadetailsDirections() {
  }

  public static NavDirections actionCropSurveyVacantAreadetails2ToCropSurveyHarvested(
      ) {
    return new ActionOnlyNavDirections(AppResources.id.action_cropSurveyVacantAreadetails2_to_cropSurveyHarvested);
  }

  public static NavDirections actionCropSurveyVacantAreadetails2ToSurveySummaryFragment(
      ) {
    return new ActionOnlyNavDirections(AppResources.id.action_cropSurveyVacantAreadetails2_to_surveySummaryFragment);
  }
}
