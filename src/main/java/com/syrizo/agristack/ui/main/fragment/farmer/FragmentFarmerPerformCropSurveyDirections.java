package com.syrizo.agristack.ui.main.fragment.farmer;

import com.syrizo.agristack.AppResources;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

/**
 * The single argument-free action from the farmer's plot list to the crop survey map.
 */
public class FragmentFarmerPerformCropSurveyDirections {
    private FragmentFarmerPerformCropSurveyDirections() {
    }

    public static NavDirections actionFragmentFarmerPerformCropSurvey2ToCropSurveyMap() {
        return new ActionOnlyNavDirections(AppResources.id.action_fragmentFarmerPerformCropSurvey2_to_cropSurveyMap);
    }
}
