package com.syrizo.agristack.ui.main.fragment.dashboard;

import com.syrizo.agristack.AppResources;

import navigation.ActionNavigation;
import navigation.NavigationDirections;

/**
 * Static-only factory for the one argument-free action leaving the available-task screen.
 */
public class AvailableTaskFragmentsDirections {
    private AvailableTaskFragmentsDirections() {
    }

    public static NavigationDirections actionAvailableTaskFragmentsToHomeDashBoardFragment() {
        return new ActionNavigation(AppResources.id.action_availableTaskFragments_to_homeDashBoardFragment);
    }
}
