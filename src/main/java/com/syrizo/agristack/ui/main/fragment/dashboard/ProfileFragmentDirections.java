package com.syrizo.agristack.ui.main.fragment.dashboard;

import com.syrizo.agristack.AppResources;

import navigation.ActionNavigation;
import navigation.NavigationDirections;

/**
 * Static-only factories for the two argument-free actions from the profile screen. Each call
 * builds a new ActionNavigation carrying only an action id.
 */
public class ProfileFragmentDirections {
    private ProfileFragmentDirections() {
    }

    public static NavigationDirections actionProfileFragmentToBankDetailProfileFragment() {
        return new ActionNavigation(AppResources.id.action_profileFragment_to_bankDetailProfileFragment);
    }

    public static NavigationDirections actionProfileFragmentToPersonalDetailProfileFragment() {
        return new ActionNavigation(AppResources.id.action_profileFragment_to_personalDetailProfileFragment);
    }
}
