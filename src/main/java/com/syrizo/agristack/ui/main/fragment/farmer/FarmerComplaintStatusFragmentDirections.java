/*
 * Offers one argument-free navigation action from the complaint status screen, returned as an
 * ActionOnlyNavDirections wrapping its action resource ID; the private constructor leaves the
 * static factory as the only entry point.
 */
package com.syrizo.agristack.ui.main.fragment.farmer;

import com.syrizo.agristack.AppResources;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

public class FarmerComplaintStatusFragmentDirections {
    private FarmerComplaintStatusFragmentDirections() {
    }

    public static NavDirections actionFarmerComplaintStatusFragmentToFarmerTypeHomeDashBoardFragment2() {
        return new ActionOnlyNavDirections(AppResources.id.action_farmerComplaintStatusFragment_to_farmerTypeHomeDashBoardFragment2);
    }
}
