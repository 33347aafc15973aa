/*
 * Static-only holder of one navigation action: the method wraps a single resource action id in a
 * new ActionOnlyNavDirections, which passes no arguments.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import com.syrizo.agristack.AppResources;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AvailableTaskFragmentsDirections {
    private AvailableTaskFragmentsDirections() {
    }

    public static NavDirections actionAvailableTaskFragmentsToHomeDashBoardFragment() {
        return new ActionOnlyNavDirections(AppResources.id.action_availableTaskFragments_to_homeDashBoardFragment);
    }
}
