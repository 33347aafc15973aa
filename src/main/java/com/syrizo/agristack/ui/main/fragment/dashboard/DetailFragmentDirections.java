package com.syrizo.agristack.ui.main.fragment.dashboard;

import com.syrizo.agristack.AppResources;

import navigation.ActionNavigation;
import navigation.NavigationDirections;

/**
 * Static-only factory for the one argument-free action out of the detail screen.
 */
public class DetailFragmentDirections {
    private DetailFragmentDirections() {
    }

    public static NavigationDirections actionDetailFragmentToDashboardActivity() {
        return new ActionNavigation(AppResources.id.action_detailFragment_to_dashboardActivity);
    }
}
