/*
 * Wraps the error-message layout in a holder with typed fields for its root and its one text view.
 * The inflate overloads inflate the layout and pass the root to bind, which builds the holder or
 * throws NullPointerException naming the missing view. The root is exposed twice, through getRoot
 * and through llErrorMessage, and both return the same object.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

 public final class LayoutErrorMessageBinding implements ViewBinding {
    
    private final LinearLayout rootView;
    
    public final LinearLayout llErrorMessage;
    
    public final TtTravelBoldTextView txtErrorMessage;
    
    private LayoutErrorMessageBinding(LinearLayout rootView, LinearLayout llErrorMessage,
            TtTravelBoldTextView txtErrorMessage) {
        this.rootView = rootView;
        this.llErrorMessage = llErrorMessage;
        this.txtErrorMessage = txtErrorMessage;
    }
    
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    public static LayoutErrorMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    public static LayoutErrorMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached, so the returned view is the layout root. Attaching, if
        // requested, is done separately by addView, which throws when attachToParent is true and
        // parent is null.
        View root = inflater.inflate(AppResources.layout.layout_error_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    public static LayoutErrorMessageBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The root view doubles as llErrorMessage, so no lookup is done and it cannot be
            // reported missing; a root that is not a LinearLayout throws ClassCastException
            // instead.
            LinearLayout llErrorMessage = (LinearLayout) rootView;

            id = AppResources.id.txtErrorMessage;
            TtTravelBoldTextView txtErrorMessage = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (txtErrorMessage == null) {
                break missingId;
            }

            return new LayoutErrorMessageBinding((LinearLayout) rootView, llErrorMessage,
                    txtErrorMessage);
        }
        // Only the text-view lookup can break out of the block, so the message always names
        // txtErrorMessage's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
