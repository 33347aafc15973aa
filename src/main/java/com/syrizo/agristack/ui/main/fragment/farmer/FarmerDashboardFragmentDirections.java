/*
 * Provides a single navigation action from the farmer dashboard, carrying only its action resource
 * ID, so no arguments travel with it.
 */
package com.syrizo.agristack.ui.main.fragment.farmer;

import com.syrizo.agristack.AppResources;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

public class FarmerDashboardFragmentDirections {
    private FarmerDashboardFragmentDirections() {
    }

    public static NavDirections actionFarmerDashboardFragmentToFarmerComplaintStatusDetailFragment() {
        return new ActionOnlyNavDirections(AppResources.id.action_farmerDashboardFragment_to_farmerComplaintStatusDetailFragment);
    }
}
