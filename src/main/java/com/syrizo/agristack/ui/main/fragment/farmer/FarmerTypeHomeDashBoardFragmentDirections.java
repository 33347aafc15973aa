/*
 * Builds the NavDirections for the three navigation actions leaving the farmer home dashboard;
 * each wraps only an action id from AppResources.id in an ActionOnlyNavDirections, so the
 * destinations receive an empty argument bundle.
 */
package com.syrizo.agristack.ui.main.fragment.farmer;

import com.syrizo.agristack.AppResources;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

/**
 * The three argument-free actions from the farmer home tiles: perform a crop survey, view a crop
 * survey, complaint status.
 */
public class FarmerTypeHomeDashBoardFragmentDirections {
    /**
     * Private, so this holder of static factories is never instantiated.
     */
    private FarmerTypeHomeDashBoardFragmentDirections() {
    }

    /**
     * Returns a new object on each call; NavController resolves the id against the current
     * destination's actions.
     */
    public static NavDirections actionFarmerTypeHomeDashBoardFragment2ToFragmentFarmerPerformCropSurvey2() {
        return new ActionOnlyNavDirections(AppResources.id.action_farmerTypeHomeDashBoardFragment2_to_fragmentFarmerPerformCropSurvey2);
    }

    public static NavDirections actionFarmerTypeHomeDashBoardFragment2ToFarmerViewCropSurveyFragment() {
        return new ActionOnlyNavDirections(AppResources.id.action_farmerTypeHomeDashBoardFragment2_to_farmerViewCropSurveyFragment);
    }

    public static NavDirections actionFarmerTypeHomeDashBoardFragment2ToFarmerComplaintStatusFragment() {
        return new ActionOnlyNavDirections(AppResources.id.action_farmerTypeHomeDashBoardFragment2_to_farmerComplaintStatusFragment);
    }
}
