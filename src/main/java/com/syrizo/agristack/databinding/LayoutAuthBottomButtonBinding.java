/*
 * Gives typed access to the views of the auth bottom-button layout so callers do not look them up
 * by id. Both inflate overloads inflate that layout and hand its root to bind. bind looks up four
 * child views in a fixed order and builds an immutable holder, and getRoot returns the inflated
 * root. If a required view is missing, bind throws a NullPointerException naming that view's
 * resource, so removing or renaming one of these ids in the layout fails at inflation rather than
 * at first use.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

 public final class LayoutAuthBottomButtonBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    public final ConstraintLayout btnBack;
    
    public final ConstraintLayout btnNext;
    
    public final TtTravelBoldTextView edtNext;
    
    public final ImageView imgNext;
    
    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * checked as non-null.
     */
    private LayoutAuthBottomButtonBinding(ConstraintLayout rootView, ConstraintLayout btnBack,
            ConstraintLayout btnNext, TtTravelBoldTextView edtNext, ImageView imgNext) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.edtNext = edtNext;
        this.imgNext = imgNext;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    public static LayoutAuthBottomButtonBinding inflate(LayoutInflater inflater) {
        // A null parent means no layout params are built from the root's layout attributes, and
        // the view is never attached.
        return inflate(inflater, null, false);
    }
    
    public static LayoutAuthBottomButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attach set to false even when attaching, so the method gets
        // the layout's own root back rather than the parent. The parent is still used to build
        // layout params, and addView attaches the root afterwards. Passing true with a null parent
        // throws at addView.
        View root = inflater.inflate(AppResources.layout.layout_auth_bottom_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static LayoutAuthBottomButtonBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = AppResources.id.btnBack;
            ConstraintLayout btnBack = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (btnBack == null) {
                break missingId;
            }
            id = AppResources.id.btnNext;
            ConstraintLayout btnNext = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (btnNext == null) {
                break missingId;
            }
            id = AppResources.id.edtNext;
            TtTravelBoldTextView edtNext = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (edtNext == null) {
                break missingId;
            }
            id = AppResources.id.imgNext;
            ImageView imgNext = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (imgNext == null) {
                break missingId;
            }
            // The root itself must be a ConstraintLayout; a root of another type throws
            // ClassCastException here.
            return new LayoutAuthBottomButtonBinding((ConstraintLayout) rootView, btnBack, btnNext,
                    edtNext, imgNext);
        }
        // id holds the last id assigned before the break. For example, if btnBack and btnNext are
        // found but edtNext is not, the message names edtNext's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
