package com.syrizo.agristack.ui.main.fragment.farmer;

import com.syrizo.agristack.AppResources;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

/**
 * The single argument-free action from the objection confirmation sheet back to the farmer home.
 */
public class RaisedObjectionBottomSheetDialogDirections {
    private RaisedObjectionBottomSheetDialogDirections() {
    }

    public static NavDirections actionRaisedObjectionBottomSheetDialog2ToFarmerTypeHomeDashBoardFragment2() {
        return new ActionOnlyNavDirections(AppResources.id.action_raisedObjectionBottomSheetDialog2_to_farmerTypeHomeDashBoardFragment2);
    }
}
