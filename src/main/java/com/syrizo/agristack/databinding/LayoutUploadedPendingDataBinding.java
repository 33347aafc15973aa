/*
 * Wraps the uploaded/pending-data layout in a holder with typed fields for a checkbox, a close
 * image, two LinearLayouts and a count text under a ConstraintLayout root. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the five views in a fixed order and
 * returns the holder only when every one is found. The first missing view stops the lookups and is
 * reported by resource name in a NullPointerException.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

 public final class LayoutUploadedPendingDataBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    public final MaterialCheckBox checkBoxItem;
    
    public final ImageView imgClose;
    
    public final LinearLayout linUpload;
    
    public final LinearLayout llSelectAll;
    
    public final TtTravelBoldTextView txtCount;
    
    private LayoutUploadedPendingDataBinding(ConstraintLayout rootView,
            MaterialCheckBox checkBoxItem, ImageView imgClose, LinearLayout linUpload,
            LinearLayout llSelectAll, TtTravelBoldTextView txtCount) {
        this.rootView = rootView;
        this.checkBoxItem = checkBoxItem;
        this.imgClose = imgClose;
        this.linUpload = linUpload;
        this.llSelectAll = llSelectAll;
        this.txtCount = txtCount;
    }
    
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    public static LayoutUploadedPendingDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static LayoutUploadedPendingDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached, so bind receives the layout root. The optional addView
        // does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.layout_uploaded_pending_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static LayoutUploadedPendingDataBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order is checkBoxItem, imgClose, linUpload, llSelectAll, txtCount. For example,
            // if only llSelectAll and txtCount are absent, the first three succeed and the
            // exception names llSelectAll.
            id = AppResources.id.checkBoxItem;
            MaterialCheckBox checkBoxItem = (MaterialCheckBox) ViewFinder.findChildViewById(id, rootView);
            if (checkBoxItem == null) {
                break missingId;
            }
            id = AppResources.id.imgClose;
            ImageView imgClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (imgClose == null) {
                break missingId;
            }
            id = AppResources.id.linUpload;
            // The cast assumes the view with this id is a LinearLayout; a view of another type
            // with the id throws ClassCastException rather than the missing-view exception.
            LinearLayout linUpload = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (linUpload == null) {
                break missingId;
            }
            id = AppResources.id.llSelectAll;
            LinearLayout llSelectAll = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llSelectAll == null) {
                break missingId;
            }
            id = AppResources.id.txtCount;
            TtTravelBoldTextView txtCount = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (txtCount == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout for this cast to succeed; it is checked only
            // after all five lookups pass.
            return new LayoutUploadedPendingDataBinding((ConstraintLayout) rootView, checkBoxItem,
                    imgClose, linUpload, llSelectAll, txtCount);
        }
        // id is the value assigned just before the break that left the block, so it matches the
        // view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
