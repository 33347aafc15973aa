package com.syrizo.agristack.ui.main.fragment.farmer;

import com.syrizo.agristack.AppResources;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

/**
 * The single argument-free action from the objection form to its confirmation sheet.
 */
public class RaisedObjectionFragmentDirections {
    private RaisedObjectionFragmentDirections() {
    }

    public static NavDirections actionRaisedObjectionFragment2ToRaisedObjectionBottomSheetDialog2() {
        return new ActionOnlyNavDirections(AppResources.id.action_raisedObjectionFragment2_to_raisedObjectionBottomSheetDialog2);
    }
}
