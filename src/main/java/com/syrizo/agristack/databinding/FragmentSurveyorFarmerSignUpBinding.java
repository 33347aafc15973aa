/*
 * Wraps the sign-up screen layout, whose root is a ConstraintLayout, and gives typed references to
 * its four CardViews, five AppCompatImageViews and six TtTravelBoldTextViews. Callers use inflate,
 * which builds the view tree from fragment_surveyor_farmer_sign_up and passes its root to bind, or
 * they call bind on a tree they already have. bind finds every child by id before the private
 * constructor runs, so a finished instance never holds a null view. If any child is missing, bind
 * throws an exception and no binding is returned. The root view is reached only through getRoot.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentSurveyorFarmerSignUpBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final CardView cardSignUpFarmer;

  @NonNull
  public final CardView cardSignUpInspection;

  @NonNull
  public final CardView cardSignUpSurveyor;

  @NonNull
  public final CardView cardSignUpVerifier;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView linearLayout;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView12;

  @NonNull
  public final TtTravelBoldTextView txtSignUpFarmer;

  @NonNull
  public final TtTravelBoldTextView txtSignUpInspection;

  @NonNull
  public final TtTravelBoldTextView txtSignUpVerifier;

  @NonNull
  public final TtTravelBoldTextView txtSignupSurveyor;

  @NonNull
  public final TtTravelBoldTextView txtTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each final field is set once and is
   * never null.
   */
  private FragmentSurveyorFarmerSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView4,
      @NonNull AppCompatImageView appCompatImageView5, @NonNull CardView cardSignUpFarmer,
      @NonNull CardView cardSignUpInspection, @NonNull CardView cardSignUpSurveyor,
      @NonNull CardView cardSignUpVerifier, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView img2, @NonNull AppCompatImageView linearLayout,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView12,
      @NonNull TtTravelBoldTextView txtSignUpFarmer,
      @NonNull TtTravelBoldTextView txtSignUpInspection,
      @NonNull TtTravelBoldTextView txtSignUpVerifier,
      @NonNull TtTravelBoldTextView txtSignupSurveyor, @NonNull TtTravelBoldTextView txtTitle) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.cardSignUpFarmer = cardSignUpFarmer;
    this.cardSignUpInspection = cardSignUpInspection;
    this.cardSignUpSurveyor = cardSignUpSurveyor;
    this.cardSignUpVerifier = cardSignUpVerifier;
    this.img = img;
    this.img2 = img2;
    this.linearLayout = linearLayout;
    this.ttTravelBoldTextView12 = ttTravelBoldTextView12;
    this.txtSignUpFarmer = txtSignUpFarmer;
    this.txtSignUpInspection = txtSignUpInspection;
    this.txtSignUpVerifier = txtSignUpVerifier;
    this.txtSignupSurveyor = txtSignupSurveyor;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent until the caller
   * adds it to a hierarchy.
   */
  @NonNull
  public static FragmentSurveyorFarmerSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyorFarmerSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. With true, LayoutInflater would return the
    // parent instead of the inflated layout, and bind would then search and cast the wrong view.
    // The parent still supplies the layout params for the new root.
    View root = inflater.inflate(AppResources.layout.fragment_surveyor_farmer_sign_up, parent, false);
    // Attaching is done by hand afterward, so parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated layout root, never the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; the final cast throws ClassCastException if it is
   * not a ConstraintLayout.
   */
  @NonNull
  public static FragmentSurveyorFarmerSignUpBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step stores its id in id before searching. A null result breaks out of this labelled
    // block past the return, so the code after the block knows which id failed. Lookups run in a
    // fixed order, so if both img and txtTitle are missing, only img is reported.
    missingId: {
      id = AppResources.id.appCompatImageView4;
      // The cast is checked at runtime: a view that has this id but another type throws
      // ClassCastException here instead of breaking out.
      AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = AppResources.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = AppResources.id.cardSignUpFarmer;
      CardView cardSignUpFarmer = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSignUpFarmer == null) {
        break missingId;
      }

      id = AppResources.id.cardSignUpInspection;
      CardView cardSignUpInspection = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSignUpInspection == null) {
        break missingId;
      }

      id = AppResources.id.cardSignUpSurveyor;
      CardView cardSignUpSurveyor = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSignUpSurveyor == null) {
        break missingId;
      }

      id = AppResources.id.cardSignUpVerifier;
      CardView cardSignUpVerifier = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSignUpVerifier == null) {
        break missingId;
      }

      id = AppResources.id.img;
      AppCompatImageView img = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (img == null) {
        break missingId;
      }

      id = AppResources.id.img2;
      AppCompatImageView img2 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (img2 == null) {
        break missingId;
      }

      id = AppResources.id.linearLayout;
      AppCompatImageView linearLayout = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView12;
      TtTravelBoldTextView ttTravelBoldTextView12 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView12 == null) {
        break missingId;
      }

      id = AppResources.id.txtSignUpFarmer;
      TtTravelBoldTextView txtSignUpFarmer = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSignUpFarmer == null) {
        break missingId;
      }

      id = AppResources.id.txtSignUpInspection;
      TtTravelBoldTextView txtSignUpInspection = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSignUpInspection == null) {
        break missingId;
      }

      id = AppResources.id.txtSignUpVerifier;
      TtTravelBoldTextView txtSignUpVerifier = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSignUpVerifier == null) {
        break missingId;
      }

      id = AppResources.id.txtSignupSurveyor;
      TtTravelBoldTextView txtSignupSurveyor = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSignupSurveyor == null) {
        break missingId;
      }

      id = AppResources.id.txtTitle;
      TtTravelBoldTextView txtTitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new FragmentSurveyorFarmerSignUpBinding((ConstraintLayout) rootView, appCompatImageView4,
          appCompatImageView5, cardSignUpFarmer, cardSignUpInspection, cardSignUpSurveyor,
          cardSignUpVerifier, img, img2, linearLayout, ttTravelBoldTextView12, txtSignUpFarmer,
          txtSignUpInspection, txtSignUpVerifier, txtSignupSurveyor, txtTitle);
    }
    // Converts the id of the first missing view into its full resource name, in the form
    // package:type/entry, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends with that name; no
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
