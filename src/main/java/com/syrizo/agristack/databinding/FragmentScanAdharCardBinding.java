/*
 * Wraps the inflated fragment_scan_adhar_card layout in an object that exposes its named child
 * views as final fields. Creation goes through inflate, which inflates the layout and hands its
 * root to bind; bind can also be called directly on an existing root. bind looks up each required
 * child in a fixed order and builds the object only when all of them are present; otherwise it
 * throws, naming the first missing one. Two of the children are included layouts, exposed through
 * their own binding classes rather than as raw views.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

/**
 * Instances are built only by bind, because the constructor is private; no field is reassigned
 * after construction.
 */
public final class FragmentScanAdharCardBinding {
    public final TtTravelBoldTextView btnAadharManually;
    public final CardView cardAccountNumber;
    public final ConstraintLayout constraintLayout;
    /**
     * Holds the binding of the included layout found under the id include3, created by
     * ToolbarAuthBinding.bind, so callers reach that layout's children through this object.
     */
    public final ToolbarAuthBinding include3;
    public final LayoutAuthBottomButtonBinding layoutBottom;
    public final LinearLayout linearLayout2;
    /**
     * The root passed to bind, kept private and returned by getRoot.
     */
    private final ConstraintLayout rootView;
    public final TtTravelBoldTextView ttTravelBoldTextView;
    public final TtTravelBoldTextView ttTravelBoldTextView2;
    public final TtTravelBoldTextView ttTravelBoldTextView3;
    public final View view;

    private FragmentScanAdharCardBinding(ConstraintLayout rootView, TtTravelBoldTextView btnAadharManually, CardView cardAccountNumber, ConstraintLayout constraintLayout, ToolbarAuthBinding include3, LayoutAuthBottomButtonBinding layoutBottom, LinearLayout linearLayout2, TtTravelBoldTextView ttTravelBoldTextView, TtTravelBoldTextView ttTravelBoldTextView2, TtTravelBoldTextView ttTravelBoldTextView3, View view) {
        this.rootView = rootView;
        this.btnAadharManually = btnAadharManually;
        this.cardAccountNumber = cardAccountNumber;
        this.constraintLayout = constraintLayout;
        this.include3 = include3;
        this.layoutBottom = layoutBottom;
        this.linearLayout2 = linearLayout2;
        this.ttTravelBoldTextView = ttTravelBoldTextView;
        this.ttTravelBoldTextView2 = ttTravelBoldTextView2;
        this.ttTravelBoldTextView3 = ttTravelBoldTextView3;
        this.view = view;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup runs only if every earlier one succeeded, so at most one missing view is
     * reported: the first one in this order.
     */
    public static FragmentScanAdharCardBinding bind(View rootView) {
        // id holds the view currently looked up, so the exception names the missing one
        int id = AppResources.id.btnAadharManually;
        TtTravelBoldTextView btnAadharManually = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
        if (btnAadharManually != null) {
            id = AppResources.id.cardAccountNumber;
            CardView cardView = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardView != null) {
                id = AppResources.id.constraintLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
                if (constraintLayout != null) {
                    id = AppResources.id.include3;
                    View include3View = ViewFinder.findChildViewById(id, rootView);
                    if (include3View != null) {
                        // The found view is the included layout's root, so it is wrapped by that
                        // layout's own binding class instead of being stored as a plain view.
                        ToolbarAuthBinding bind = ToolbarAuthBinding.bind(include3View);
                        id = AppResources.id.layoutBottom;
                        View layoutBottomView = ViewFinder.findChildViewById(id, rootView);
                        if (layoutBottomView != null) {
                            LayoutAuthBottomButtonBinding bind2 = LayoutAuthBottomButtonBinding.bind(layoutBottomView);
                            id = AppResources.id.linearLayout2;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
                            if (linearLayout != null) {
                                id = AppResources.id.ttTravelBoldTextView;
                                TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
                                if (ttTravelBoldTextView != null) {
                                    id = AppResources.id.ttTravelBoldTextView2;
                                    TtTravelBoldTextView ttTravelBoldTextView2 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
                                    if (ttTravelBoldTextView2 != null) {
                                        id = AppResources.id.ttTravelBoldTextView3;
                                        TtTravelBoldTextView ttTravelBoldTextView3 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
                                        if (ttTravelBoldTextView3 != null) {
                                            id = AppResources.id.view;
                                            View dividerView = ViewFinder.findChildViewById(id, rootView);
                                            if (dividerView != null) {
                                                // The root is cast to ConstraintLayout only here, so
                                                // a root of another type fails with
                                                // ClassCastException even when every child was
                                                // found.
                                                return new FragmentScanAdharCardBinding((ConstraintLayout) rootView, btnAadharManually, cardView, constraintLayout, bind, bind2, linearLayout, ttTravelBoldTextView, ttTravelBoldTextView2, ttTravelBoldTextView3, dividerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. id still holds that lookup's id, so if
        // linearLayout2 is absent the message ends with the full resource name of linearLayout2,
        // and no later view is looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    public static FragmentScanAdharCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentScanAdharCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root rather than
        // parent, which is what bind needs; parent is still passed to the inflater.
        View root = inflater.inflate(AppResources.layout.fragment_scan_adhar_card, parent, false);
        if (attachToParent) {
            // Attaching is done here instead, so parent must be non-null whenever attachToParent
            // is true.
            parent.addView(root);
        }
        // The fresh root goes through the same required-view checks as a direct bind call.
        return bind(root);
    }
}
