/*
 * Binds the task-count card layout into a holder with an image, a text view and the card root. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the image first,
 * reuses the root as the card, then looks up the text view, throwing NullPointerException naming
 * the first id not found. getRoot and cardMobileNumber return the same CardView instance.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

 public final class LayoutTaskCountBinding implements ViewBinding {
    
    private final CardView rootView;
    
    public final AppCompatImageView appCompatImageView6;
    
    public final CardView cardMobileNumber;
    
    public final TtTravelBoldTextView edtMobileNumber;
    
    private LayoutTaskCountBinding(CardView rootView, AppCompatImageView appCompatImageView6,
            CardView cardMobileNumber, TtTravelBoldTextView edtMobileNumber) {
        this.rootView = rootView;
        this.appCompatImageView6 = appCompatImageView6;
        this.cardMobileNumber = cardMobileNumber;
        this.edtMobileNumber = edtMobileNumber;
    }
    
    @Override
    public CardView getRoot() {
        return rootView;
    }
    
    public static LayoutTaskCountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static LayoutTaskCountBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached so the layout root is returned. The parent only supplies
        // layout params, and addView attaches the root when asked; a null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(AppResources.layout.layout_task_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static LayoutTaskCountBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in field order, so if both the image and the text view are missing, only
            // the image's id is reported.
            id = AppResources.id.appCompatImageView6;
            AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (appCompatImageView6 == null) {
                break missingId;
            }
            // The root is cast rather than looked up, so cardMobileNumber can never be reported
            // missing. A root that is not a CardView throws ClassCastException instead.
            CardView cardMobileNumber = (CardView) rootView;

            id = AppResources.id.edtMobileNumber;
            TtTravelBoldTextView edtMobileNumber = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (edtMobileNumber == null) {
                break missingId;
            }
            // The same CardView is passed twice, as rootView and as cardMobileNumber.
            return new LayoutTaskCountBinding((CardView) rootView, appCompatImageView6,
                    cardMobileNumber, edtMobileNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
