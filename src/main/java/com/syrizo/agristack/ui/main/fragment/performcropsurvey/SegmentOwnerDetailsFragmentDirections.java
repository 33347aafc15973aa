/*
 * Builds the single navigation request from the segment owner details screen to the crop segment
 * survey map, as an ActionOnlyNavDirections with no arguments.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class SegmentOwnerDetailsFragmentDirections {
  private SegmentOwnerDetailsFragmentDirections() {
  }

  public static NavDirections actionSegmentOwnerDetailsFragmentToCropSegmentSurveyMap() {
    return new ActionOnlyNavDirections(AppResources.id.action_segmentOwnerDetailsFragment_to_cropSegmentSurveyMap);
  }
}
