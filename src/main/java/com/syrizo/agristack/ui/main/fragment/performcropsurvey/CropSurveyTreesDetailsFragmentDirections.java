/*
 * Builds the single navigation request from the trees details screen to the survey summary,
 * wrapping only its action id with an empty argument set.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class CropSurveyTreesDetailsFragmentDirections {
  private CropSurveyTreesDetailsFragmentDirections() {
  }

  public static NavDirections actionCropSurveyTreesDetailsFragmentToSurveySummaryFragment(
      ) {
    return new ActionOnlyNavDirections(AppResources.id.action_cropSurveyTreesDetailsFragment_to_surveySummaryFragment);
  }
}
