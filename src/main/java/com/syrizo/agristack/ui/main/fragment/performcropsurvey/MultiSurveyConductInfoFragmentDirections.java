/*
 * Builds the navigation requests that leave the whole survey conduct info screen: to crop details,
 * to the utilized area details, or to the vacant area details.
 */
package com.syrizo.agristack.ui.main.fragment.performcropsurvey;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syrizo.agristack.AppResources;

public class MultiSurveyConductInfoFragmentDirections {
  /**
   * Private, so only the static factories are used. Each factory returns a fresh
   * ActionOnlyNavDirections holding an action id and no arguments.
   */
  private MultiSurveyConductInfoFragmentDirections() {
  }

  public static NavDirections actionWholeSurveyConductInfoFragmentToCropDetailsFragment(
      ) {
    return new ActionOnlyNavDirections(AppResources.id.action_wholeSurveyConductInfoFragment_to_cropDetailsFragment);
  }

  public static NavDirections actionWholeSurveyConductInfoFragmentToCropSurveyUtilizedAreaDetailsFragment2(
      ) {
    return new ActionOnlyNavDirections(AppResources.id.action_wholeSurveyConductInfoFragment_to_cropSurveyUtilizedAreaDetailsFragment2);
  }

  public static NavDirections actionWholeSurveyConductInfoFragmentToCropSurveyVacantAreadetails2(
      ) {
    return new ActionOnlyNavDirections(AppResources.id.action_wholeSurveyConductInfoFragment_to_cropSurveyVacantAreadetails2);
  }
}
