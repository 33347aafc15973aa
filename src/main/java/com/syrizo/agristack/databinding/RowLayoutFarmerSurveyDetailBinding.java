/*
 * Wraps one inflated row layout in an object that holds typed references to ten required child
 * views, so callers use final public fields instead of repeated id lookups. The one-argument
 * inflate calls the three-argument inflate, which inflates the layout resource, optionally adds it
 * to a parent, and passes the root to bind. bind looks up each child by id in a fixed order and
 * calls the private constructor only when all are found. Every field is set once, and getRoot
 * returns the same object that bind received.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

/**
 * The constructor is private, so instances come only from bind, and a returned binding never holds
 * a null view.
 */
public final class RowLayoutFarmerSurveyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView22;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView23;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView25;

  @NonNull
  public final TtTravelBoldTextView txtDistrict;

  @NonNull
  public final TtTravelBoldTextView txtFarmLand;

  @NonNull
  public final TtTravelBoldTextView txtSurveyNumber;

  @NonNull
  public final TtTravelBoldTextView txtTaluka;

  @NonNull
  public final TtTravelBoldTextView txtVillageName;

  /**
   * Looked up as a plain View, so unlike the other fields its lookup has no cast that could fail
   * on type.
   */
  @NonNull
  public final View view;

  private RowLayoutFarmerSurveyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView22,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView23,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView25,
      @NonNull TtTravelBoldTextView txtDistrict, @NonNull TtTravelBoldTextView txtFarmLand,
      @NonNull TtTravelBoldTextView txtSurveyNumber, @NonNull TtTravelBoldTextView txtTaluka,
      @NonNull TtTravelBoldTextView txtVillageName, @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.ttTravelBoldTextView22 = ttTravelBoldTextView22;
    this.ttTravelBoldTextView23 = ttTravelBoldTextView23;
    this.ttTravelBoldTextView25 = ttTravelBoldTextView25;
    this.txtDistrict = txtDistrict;
    this.txtFarmLand = txtFarmLand;
    this.txtSurveyNumber = txtSurveyNumber;
    this.txtTaluka = txtTaluka;
    this.txtVillageName = txtVillageName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutFarmerSurveyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root, so the layout's own
    // layout_width and layout_height are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutFarmerSurveyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, while a
    // non-null parent still supplies matching layout params; attaching is then done by hand below.
    View root = inflater.inflate(AppResources.layout.row_layout_farmer_survey_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutFarmerSurveyDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Each step sets id before its lookup, so when a null result breaks out, id still names the
    // view that was not found; only the first missing view in this order is reported.
    missingId: {
      id = AppResources.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView22;
      TtTravelBoldTextView ttTravelBoldTextView22 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView22 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView23;
      TtTravelBoldTextView ttTravelBoldTextView23 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView23 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView25;
      TtTravelBoldTextView ttTravelBoldTextView25 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView25 == null) {
        break missingId;
      }

      id = AppResources.id.txtDistrict;
      TtTravelBoldTextView txtDistrict = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtDistrict == null) {
        break missingId;
      }

      id = AppResources.id.txtFarmLand;
      TtTravelBoldTextView txtFarmLand = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtFarmLand == null) {
        break missingId;
      }

      id = AppResources.id.txtSurveyNumber;
      TtTravelBoldTextView txtSurveyNumber = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSurveyNumber == null) {
        break missingId;
      }

      id = AppResources.id.txtTaluka;
      TtTravelBoldTextView txtTaluka = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTaluka == null) {
        break missingId;
      }

      id = AppResources.id.txtVillageName;
      TtTravelBoldTextView txtVillageName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtVillageName == null) {
        break missingId;
      }

      id = AppResources.id.view;
      View view = ViewFinder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new RowLayoutFarmerSurveyDetailBinding((ConstraintLayout) rootView, constraintLayout6,
          ttTravelBoldTextView22, ttTravelBoldTextView23, ttTravelBoldTextView25, txtDistrict,
          txtFarmLand, txtSurveyNumber, txtTaluka, txtVillageName, view);
    }
    // getResourceName returns the package:type/entry form, so a missing txtTaluka gives a message
    // ending in :id/txtTaluka, thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
