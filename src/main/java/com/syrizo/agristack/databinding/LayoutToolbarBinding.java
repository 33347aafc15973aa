/*
 * Turns an inflated toolbar layout into a holder with typed fields for a back image, a profile
 * image and a title text. The inflate overloads inflate the layout and pass its root to bind. bind
 * checks the three views in order and returns the holder only when all are found. Otherwise it
 * throws NullPointerException with the resource name of the first missing one, and getRoot gives
 * back the root ConstraintLayout.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

 public final class LayoutToolbarBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    public final AppCompatImageView imgBack;
    
    public final AppCompatImageView imgProfile;
    
    public final TtTravelBoldTextView txtTitle;
    
    private LayoutToolbarBinding(ConstraintLayout rootView, AppCompatImageView imgBack,
            AppCompatImageView imgProfile, TtTravelBoldTextView txtTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgProfile = imgProfile;
        this.txtTitle = txtTitle;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    public static LayoutToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static LayoutToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here so that inflate returns the toolbar root itself. When
        // attachToParent is true the root is added by addView, which needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.layout_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static LayoutToolbarBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The check order is imgBack, imgProfile, then txtTitle, and the first null stops the
            // lookups. With imgBack present but imgProfile and txtTitle absent, the message names
            // imgProfile.
            id = AppResources.id.imgBack;
            AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (imgBack == null) {
                break missingId;
            }
            id = AppResources.id.imgProfile;
            AppCompatImageView imgProfile = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (imgProfile == null) {
                break missingId;
            }
            id = AppResources.id.txtTitle;
            TtTravelBoldTextView txtTitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (txtTitle == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout, otherwise
            // ClassCastException is thrown after all three lookups succeed.
            return new LayoutToolbarBinding((ConstraintLayout) rootView, imgBack, imgProfile,
                    txtTitle);
        }
        // getResourceName turns the integer id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
