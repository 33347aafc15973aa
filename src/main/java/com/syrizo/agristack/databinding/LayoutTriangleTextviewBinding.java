/*
 * Builds a holder for the triangle-textview layout, made of an arrow image, a message text and the
 * root LinearLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the arrow, takes the root as linearRoot, then looks up the message, throwing
 * NullPointerException naming the first missing id. The same LinearLayout is returned by getRoot
 * and stored as linearRoot.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

 public final class LayoutTriangleTextviewBinding implements ViewBinding {
    
    private final LinearLayout rootView;
    
    public final ImageView imageArrow;
    
    public final LinearLayout linearRoot;
    
    public final TtTravelBoldTextView textMessage;
    
    private LayoutTriangleTextviewBinding(LinearLayout rootView, ImageView imageArrow,
            LinearLayout linearRoot, TtTravelBoldTextView textMessage) {
        this.rootView = rootView;
        this.imageArrow = imageArrow;
        this.linearRoot = linearRoot;
        this.textMessage = textMessage;
    }
    
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    public static LayoutTriangleTextviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static LayoutTriangleTextviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated without attaching so the layout root, not the parent, is bound. A
        // later addView does the attaching, and a null parent with attachToParent true throws
        // there.
        View root = inflater.inflate(AppResources.layout.layout_triangle_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static LayoutTriangleTextviewBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The image lookup runs before the text lookup, so when both are absent the message
            // names image_arrow.
            id = AppResources.id.image_arrow;
            ImageView imageArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (imageArrow == null) {
                break missingId;
            }
            // The root is used directly as linearRoot with no id check; a root of another type
            // throws ClassCastException, not the missing-view exception.
            LinearLayout linearRoot = (LinearLayout) rootView;

            id = AppResources.id.text_message;
            TtTravelBoldTextView textMessage = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (textMessage == null) {
                break missingId;
            }
            return new LayoutTriangleTextviewBinding((LinearLayout) rootView, imageArrow,
                    linearRoot, textMessage);
        }
        // id is either the arrow's or the message's id, depending on which lookup stopped the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
