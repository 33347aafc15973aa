/*
 * Builds the three navigation requests that leave the utilized area details screen: to the vacant
 * area details, to a rounded bottom sheet dialog, and to the survey summary.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class CropSurveyUtilizedAreaDetailsFragmentDirections {
  /**
   * Private, so callers use only the static factories. Each factory returns a fresh
   * ActionOnlyNavDirections with no arguments.
   */
  private CropSurveyUtilizedAreaDetailsFragmentDirections() {
  }

  public static NavDirections actionCropSurveyUtilizedAreaDetailsFragment2ToCropSurveyVacantAreadetails2(
      ) {
    return new ActionOnlyNavDirections(AppResources.id.action_cropSurveyUtilizedAreaDetailsFragment2_to_cropSurveyVacantAreadetails2);
  }

  public static NavDirections actionCropSurveyUtilizedAreaDetailsFragment2ToRoundedBottomSheetDialogFragment(
      ) {
    return new ActionOnlyNavDirections(AppResources.id.action_cropSurveyUtilizedAreaDetailsFragment2_to_roundedBottomSheetDialogFragment);
  }

  public static NavDirections actionCropSurveyUtilizedAreaDetailsFragment2ToSurveySummaryFragment(
      ) {
    return new ActionOnlyNavDirections(AppResources.id.action_cropSurveyUtilizedAreaDetailsFragment2_to_surveySummaryFragment);
  }
}
