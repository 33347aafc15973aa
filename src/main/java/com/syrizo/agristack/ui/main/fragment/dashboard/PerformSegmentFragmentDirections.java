package com.syrizo.agristack.ui.main.fragment.dashboard;

import com.syrizo.agristack.AppResources;

import navigation.ActionNavigation;
import navigation.NavigationDirections;

public class PerformSegmentFragmentDirections {
    private PerformSegmentFragmentDirections() {
    }

    /**
     * Static-only factory for the single argument-free action out of the perform-segment screen.
     */
    public static NavigationDirections actionPerformSegmentToSegmentOwnerDetailsFragment() {
        return new ActionNavigation(AppResources.id.action_performSegment_to_segmentOwnerDetailsFragment);
    }
}
