/*
 * Static factory for one argument-free navigation action; each call wraps the same resource action
 * id in a fresh ActionOnlyNavDirections.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import com.syrizo.agristack.AppResources;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class DetailFragmentDirections {
    private DetailFragmentDirections() {
    }

    public static NavDirections actionDetailFragmentToDashboardActivity() {
        return new ActionOnlyNavDirections(AppResources.id.action_detailFragment_to_dashboardActivity);
    }
}
