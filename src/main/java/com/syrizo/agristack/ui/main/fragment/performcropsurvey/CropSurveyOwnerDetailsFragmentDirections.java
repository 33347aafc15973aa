/*
 * Builds the navigation requests from the owner details screen, either to the utilized area
 * details or to the whole survey conduct screen. Neither request passes arguments; each wraps only
 * an action id.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class CropSurveyOwnerDetailsFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factories.
   */
  private CropSurveyOwnerDetailsFragmentDirections() {
  }

  public static NavDirections actionCropSurveyOwnerDetailsFragmentToCropSurveyUtilizedAreaDetailsFragment2(
      ) {
    return new ActionOnlyNavDirections(AppResources.id.action_cropSurveyOwnerDetailsFragment_to_cropSurveyUtilizedAreaDetailsFragment2);
  }

  public static NavDirections actionCropSurveyOwnerDetailsFragmentToWholeSurveyConductFragment(
      ) {
    return new ActionOnlyNavDirections(AppResources.id.action_cropSurveyOwnerDetailsFragment_to_wholeSurveyConductFragment);
  }
}
