package com.syrizo.agristack.ui.main.fragment.dashboard;

import com.syrizo.agristack.AppResources;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class PerformSegmentFragmentDirections {
    private PerformSegmentFragmentDirections() {
    }

    /**
     * Static-only factory for the single argument-free action out of the perform-segment screen.
     */
    public static NavDirections actionPerformSegmentToSegmentOwnerDetailsFragment() {
        return new ActionOnlyNavDirections(AppResources.id.action_performSegment_to_segmentOwnerDetailsFragment);
    }
}
