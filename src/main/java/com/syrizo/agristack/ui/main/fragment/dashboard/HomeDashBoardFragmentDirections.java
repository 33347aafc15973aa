package com.syrizo.agristack.ui.main.fragment.dashboard;

import com.syrizo.agristack.AppResources;

import navigation.ActionNavigation;
import navigation.NavigationDirections;

/**
 * Navigation actions from the home dashboard. Each method returns a new ActionNavigation holding
 * only an action id, so none of these destinations receive arguments. A destination that needs
 * arguments needs a typed action class like those in MyTaskFragmentDirections.
 */
public class HomeDashBoardFragmentDirections {
    /**
     * The private constructor limits the class to its static factory methods.
     */
    private HomeDashBoardFragmentDirections() {
    }

    public static NavigationDirections actionHomeDashBoardFragmentToAvailableTaskFragments() {
        return new ActionNavigation(AppResources.id.action_homeDashBoardFragment_to_availableTaskFragments);
    }

    public static NavigationDirections actionHomeDashBoardFragmentToChnagePasswordFragment() {
        return new ActionNavigation(AppResources.id.action_homeDashBoardFragment_to_chnagePasswordFragment);
    }

    public static NavigationDirections actionHomeDashBoardFragmentToDetailFragment() {
        return new ActionNavigation(AppResources.id.action_homeDashBoardFragment_to_detailFragment);
    }

    public static NavigationDirections actionHomeDashBoardFragmentToMasterDataFragment() {
        return new ActionNavigation(AppResources.id.action_homeDashBoardFragment_to_masterDataFragment);
    }

    public static NavigationDirections actionHomeDashBoardFragmentToMyTaskFragment() {
        return new ActionNavigation(AppResources.id.action_homeDashBoardFragment_to_myTaskFragment);
    }

    public static NavigationDirections actionHomeDashBoardFragmentToPerformSegment() {
        return new ActionNavigation(AppResources.id.action_homeDashBoardFragment_to_performSegment);
    }

    public static NavigationDirections actionHomeDashBoardFragmentToProfileFragment() {
        return new ActionNavigation(AppResources.id.action_homeDashBoardFragment_to_profileFragment);
    }

    public static NavigationDirections actionHomeDashBoardFragmentToReaasignFragment() {
        return new ActionNavigation(AppResources.id.action_homeDashBoardFragment_to_reaasignFragment);
    }

    public static NavigationDirections actionHomeDashBoardFragmentToSignUpFragment() {
        return new ActionNavigation(AppResources.id.action_homeDashBoardFragment_to_signUpFragment);
    }
}
