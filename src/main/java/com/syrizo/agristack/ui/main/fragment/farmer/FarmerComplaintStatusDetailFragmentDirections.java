/*
 * Supplies the navigation actions out of the complaint status detail screen, each an
 * ActionOnlyNavDirections that holds just an action resource ID and returns an empty argument
 * Bundle.
 */
package com.syrizo.agristack.ui.main.fragment.farmer;

import com.syrizo.agristack.AppResources;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

public class FarmerComplaintStatusDetailFragmentDirections {
    /**
     * The private constructor leaves the static factories as the only way to use this class.
     */
    private FarmerComplaintStatusDetailFragmentDirections() {
    }

    /**
     * Each call builds a new directions object, ready to hand to a NavController.
     */
    public static NavDirections actionFarmerComplaintStatusDetailFragment2ToFarmerViewCropSurveyFragment() {
        return new ActionOnlyNavDirections(AppResources.id.action_farmerComplaintStatusDetailFragment2_to_farmerViewCropSurveyFragment);
    }

    public static NavDirections actionFarmerComplaintStatusDetailFragment2ToMyTaskFragment() {
        return new ActionOnlyNavDirections(AppResources.id.action_farmerComplaintStatusDetailFragment2_to_myTaskFragment);
    }

    public static NavDirections actionFarmerComplaintStatusDetailFragment2ToRaisedObjectionFragment2() {
        return new ActionOnlyNavDirections(AppResources.id.action_farmerComplaintStatusDetailFragment2_to_raisedObjectionFragment2);
    }
}
