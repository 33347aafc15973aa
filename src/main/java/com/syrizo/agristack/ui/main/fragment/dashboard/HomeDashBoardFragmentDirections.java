/*
 * Nine static factories, one per action id, share no state, so they can be called in any order and
 * each call returns an independent object. The returned directions only name an action; navigation
 * with them works only if that id is defined for the current destination in the navigation graph.
 */
package com.syrizo.agristack.ui.main.fragment.dashboard;

import com.syrizo.agristack.AppResources;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation actions from the home dashboard. Each method returns a new ActionOnlyNavDirections holding
 * only an action id, so none of these destinations receive arguments. A destination that needs
 * arguments needs a typed action class like those in MyTaskFragmentDirections.
 */
public class HomeDashBoardFragmentDirections {
    /**
     * Private so the class serves only as a namespace for the static factories.
     */
    private HomeDashBoardFragmentDirections() {
    }

    public static NavDirections actionHomeDashBoardFragmentToAvailableTaskFragments() {
        return new ActionOnlyNavDirections(AppResources.id.action_homeDashBoardFragment_to_availableTaskFragments);
    }

    /**
     * The identifier here must match the generated resource field character for character;
     * renaming only one side breaks compilation.
     */
    public static NavDirections actionHomeDashBoardFragmentToChnagePasswordFragment() {
        return new ActionOnlyNavDirections(AppResources.id.action_homeDashBoardFragment_to_chnagePasswordFragment);
    }

    /**
     * Unlike the typed actions in MyTaskFragmentDirections, nothing about which item to show
     * travels with this action.
     */
    public static NavDirections actionHomeDashBoardFragmentToDetailFragment() {
        return new ActionOnlyNavDirections(AppResources.id.action_homeDashBoardFragment_to_detailFragment);
    }

    public static NavDirections actionHomeDashBoardFragmentToMasterDataFragment() {
        return new ActionOnlyNavDirections(AppResources.id.action_homeDashBoardFragment_to_masterDataFragment);
    }

    public static NavDirections actionHomeDashBoardFragmentToMyTaskFragment() {
        return new ActionOnlyNavDirections(AppResources.id.action_homeDashBoardFragment_to_myTaskFragment);
    }

    public static NavDirections actionHomeDashBoardFragmentToPerformSegment() {
        return new ActionOnlyNavDirections(AppResources.id.action_homeDashBoardFragment_to_performSegment);
    }

    public static NavDirections actionHomeDashBoardFragmentToProfileFragment() {
        return new ActionOnlyNavDirections(AppResources.id.action_homeDashBoardFragment_to_profileFragment);
    }

    public static NavDirections actionHomeDashBoardFragmentToReaasignFragment() {
        return new ActionOnlyNavDirections(AppResources.id.action_homeDashBoardFragment_to_reaasignFragment);
    }

    public static NavDirections actionHomeDashBoardFragmentToSignUpFragment() {
        return new ActionOnlyNavDirections(AppResources.id.action_homeDashBoardFragment_to_signUpFragment);
    }
}
