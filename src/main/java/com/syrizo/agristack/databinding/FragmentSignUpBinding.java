/*
 * Wraps the fragment_sign_up layout in an object that exposes ten required child views and its
 * root as final fields. inflate inflates the layout and passes the root to bind, and bind can also
 * be used on an existing root. bind looks up each child in a fixed order and constructs the object
 * only when all of them are present; otherwise it throws, naming the first missing view. Nothing
 * beyond these fields is shared between calls.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

/**
 * The private constructor leaves bind as the only way to create an instance.
 */
public final class FragmentSignUpBinding {
    public final AppCompatImageView appCompatImageView;
    public final AppCompatImageView appCompatImageView4;
    public final TtTravelBoldTextView btnLogIn;
    public final CardView cardBecomeSurveyor;
    public final CardView cardLogIn;
    public final ConstraintLayout constraintLayout;
    /**
     * Typed AppCompatImageView: bind casts the view with id linearLayout to that type.
     */
    public final AppCompatImageView linearLayout;
    private final ConstraintLayout rootView;
    public final TtTravelBoldTextView ttTravelBoldTextView2;
    public final TtTravelBoldTextView txtSignupSurveyor;
    public final View view;

    /**
     * bind passes its locals by position, so the local names differ from the fields:
     * appCompatImageView2 becomes appCompatImageView4, appCompatImageView3 becomes linearLayout,
     * and cardView and cardView2 become cardBecomeSurveyor and cardLogIn.
     */
    private FragmentSignUpBinding(ConstraintLayout rootView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView4, TtTravelBoldTextView btnLogIn, CardView cardBecomeSurveyor, CardView cardLogIn, ConstraintLayout constraintLayout, AppCompatImageView linearLayout, TtTravelBoldTextView ttTravelBoldTextView2, TtTravelBoldTextView txtSignupSurveyor, View view) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView4 = appCompatImageView4;
        this.btnLogIn = btnLogIn;
        this.cardBecomeSurveyor = cardBecomeSurveyor;
        this.cardLogIn = cardLogIn;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.ttTravelBoldTextView2 = ttTravelBoldTextView2;
        this.txtSignupSurveyor = txtSignupSurveyor;
        this.view = view;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in the order appCompatImageView, appCompatImageView4, btnLogIn,
     * cardBecomeSurveyor, cardLogIn, constraintLayout, linearLayout, ttTravelBoldTextView2,
     * txtSignupSurveyor, view, and each happens only after the previous one succeeded.
     */
    public static FragmentSignUpBinding bind(View rootView) {
        // id holds the view currently looked up, so the exception names the missing one
        int id = AppResources.id.appCompatImageView;
        // A null result counts as the view being absent; a view of another class makes this cast
        // throw ClassCastException instead.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
        if (appCompatImageView != null) {
            id = AppResources.id.appCompatImageView4;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (appCompatImageView2 != null) {
                id = AppResources.id.btnLogIn;
                TtTravelBoldTextView btnLogIn = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
                if (btnLogIn != null) {
                    id = AppResources.id.cardBecomeSurveyor;
                    CardView cardView = (CardView) ViewFinder.findChildViewById(id, rootView);
                    if (cardView != null) {
                        id = AppResources.id.cardLogIn;
                        CardView cardView2 = (CardView) ViewFinder.findChildViewById(id, rootView);
                        if (cardView2 != null) {
                            id = AppResources.id.constraintLayout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
                            if (constraintLayout != null) {
                                id = AppResources.id.linearLayout;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                                if (appCompatImageView3 != null) {
                                    id = AppResources.id.ttTravelBoldTextView2;
                                    TtTravelBoldTextView ttTravelBoldTextView2 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
                                    if (ttTravelBoldTextView2 != null) {
                                        id = AppResources.id.txtSignupSurveyor;
                                        TtTravelBoldTextView txtSignupSurveyor = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
                                        if (txtSignupSurveyor != null) {
                                            id = AppResources.id.view;
                                            View dividerView = ViewFinder.findChildViewById(id, rootView);
                                            if (dividerView != null) {
                                                // rootView must itself be a ConstraintLayout, or
                                                // this cast throws even after every child was found.
                                                return new FragmentSignUpBinding((ConstraintLayout) rootView, appCompatImageView, appCompatImageView2, btnLogIn, cardView, cardView2, constraintLayout, appCompatImageView3, ttTravelBoldTextView2, txtSignupSurveyor, dividerView);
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
        // For example, if cardLogIn is absent, id was last set to cardLogIn's id, so the message
        // ends with its full resource name and constraintLayout and the later views are never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentSignUpBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    public static FragmentSignUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the inflated root that bind needs
        // rather than parent.
        View root = inflater.inflate(AppResources.layout.fragment_sign_up, parent, false);
        if (attachToParent) {
            // parent must be non-null here whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
