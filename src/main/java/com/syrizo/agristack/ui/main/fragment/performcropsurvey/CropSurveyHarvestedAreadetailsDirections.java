/*
 * Builds the navigation requests from the harvested area screen, to crop details or to the survey
 * summary. Each wraps only an action id from AppResources.id and passes no arguments.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class CropSurveyHarvestedAreadetailsDirections {
  /**
   * Private, so callers go through the static factories only.
   */
  private CropSurveyHarvestedAreadetailsDirections() {
  }

  public static NavDirections actionCropSurveyHarvestedToCropDetailsFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_cropSurveyHarvested_to_cropDetailsFragment);
  }

  public static NavDirections actionCropSurveyVacantAreadetails2ToSurveySummaryFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_cropSurveyVacantAreadetails2_to_surveySummaryFragment);
  }
}
