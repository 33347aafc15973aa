package com.syrizo.agristack.ui.main.fragment.dashboard;

import com.syrizo.agristack.AppResources;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Static-only factories for the two argument-free actions from the profile screen. Each call
 * builds a new ActionOnlyNavDirections carrying only an action id.
 */
public class ProfileFragmentDirections {
    private ProfileFragmentDirections() {
    }

    public static NavDirections actionProfileFragmentToBankDetailProfileFragment() {
        return new ActionOnlyNavDirections(AppResources.id.action_profileFragment_to_bankDetailProfileFragment);
    }

    public static NavDirections actionProfileFragmentToPersonalDetailProfileFragment() {
        return new ActionOnlyNavDirections(AppResources.id.action_profileFragment_to_personalDetailProfileFragment);
    }
}
