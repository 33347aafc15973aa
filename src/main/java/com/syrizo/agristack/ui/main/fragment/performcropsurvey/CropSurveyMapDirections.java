/*
 * Builds the single navigation request from the crop survey map to the owner details screen, as an
 * ActionOnlyNavDirections holding just that action id.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class CropSurveyMapDirections {
  private CropSurveyMapDirections() {
  }

  public static NavDirections actionCropSurveyMapToCropSurveyOwnerDetailsFragment() {
    return new ActionOnlyNavDirections(AppResources.id.action_cropSurveyMap_to_cropSurveyOwnerDetailsFragment);
  }
}
