/*
 * Gives typed access to every view in the farmer complaint status row: survey number, village,
 * season, year, farm land, objection details, rejection text and separator views. inflate creates
 * the layout, attaches it to a parent only on request, and hands it to bind. bind looks up each
 * child by id in a fixed order, constructs the holder only if all are present, and otherwise
 * throws, naming the first missing id. The root ConstraintLayout is also stored as
 * farmerComplaintStatus.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

/**
 * The constructor is private and called only from bind, so a holder is never built with a missing
 * view.
 */
public final class RowLayoutFarmerComplaintStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Not resolved as a child; bind stores the root view itself here, the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout farmerComplaintStatus;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView22;

  @NonNull
  public final TtTravelBoldTextView txtFarmLand;

  @NonNull
  public final TtTravelBoldTextView txtObjectionDescription;

  @NonNull
  public final TtTravelBoldTextView txtObjectionRaisedOn;

  @NonNull
  public final TtTravelBoldTextView txtRejected;

  @NonNull
  public final TtTravelBoldTextView txtRejectedRemark;

  @NonNull
  public final TtTravelBoldTextView txtSeason;

  @NonNull
  public final TtTravelBoldTextView txtSurveyNo;

  @NonNull
  public final TtTravelBoldTextView txtVillage;

  @NonNull
  public final TtTravelBoldTextView txtYear;

  /**
   * view through view3 are plain View fields, so bind accepts any view class for these ids without
   * a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private RowLayoutFarmerComplaintStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout farmerComplaintStatus, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull TtTravelBoldTextView ttTravelBoldTextView22,
      @NonNull TtTravelBoldTextView txtFarmLand,
      @NonNull TtTravelBoldTextView txtObjectionDescription,
      @NonNull TtTravelBoldTextView txtObjectionRaisedOn,
      @NonNull TtTravelBoldTextView txtRejected, @NonNull TtTravelBoldTextView txtRejectedRemark,
      @NonNull TtTravelBoldTextView txtSeason, @NonNull TtTravelBoldTextView txtSurveyNo,
      @NonNull TtTravelBoldTextView txtVillage, @NonNull TtTravelBoldTextView txtYear,
      @NonNull View view, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    // Stores the references as given. The 19 parameters must keep the order bind uses, since many
    // share the same type and a swap would still compile.
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.farmerComplaintStatus = farmerComplaintStatus;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.ttTravelBoldTextView22 = ttTravelBoldTextView22;
    this.txtFarmLand = txtFarmLand;
    this.txtObjectionDescription = txtObjectionDescription;
    this.txtObjectionRaisedOn = txtObjectionRaisedOn;
    this.txtRejected = txtRejected;
    this.txtRejectedRemark = txtRejectedRemark;
    this.txtSeason = txtSeason;
    this.txtSurveyNo = txtSurveyNo;
    this.txtVillage = txtVillage;
    this.txtYear = txtYear;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutFarmerComplaintStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the row is built without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutFarmerComplaintStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while the inflater still
    // returns the row's own root; addView runs only when attachToParent is true, and then the
    // parent must not be null.
    View root = inflater.inflate(R.layout.row_layout_farmer_complaint_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutFarmerComplaintStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break out of this block always leaves
    // the id that failed. Later lookups are skipped once one view is missing.
    missingId: {
      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // Cast from the root rather than searched for; if the layout's root is not a
      // ConstraintLayout this throws ClassCastException instead of the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView22;
      TtTravelBoldTextView ttTravelBoldTextView22 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView22 == null) {
        break missingId;
      }

      id = R.id.txtFarmLand;
      TtTravelBoldTextView txtFarmLand = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtFarmLand == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. For example, if txtObjectionDescription and
      // txtVillage are both absent, only txtObjectionDescription is named and txtVillage is never
      // searched.
      id = R.id.txtObjectionDescription;
      TtTravelBoldTextView txtObjectionDescription = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtObjectionDescription == null) {
        break missingId;
      }

      id = R.id.txtObjectionRaisedOn;
      TtTravelBoldTextView txtObjectionRaisedOn = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtObjectionRaisedOn == null) {
        break missingId;
      }

      id = R.id.txtRejected;
      TtTravelBoldTextView txtRejected = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtRejected == null) {
        break missingId;
      }

      id = R.id.txtRejectedRemark;
      TtTravelBoldTextView txtRejectedRemark = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtRejectedRemark == null) {
        break missingId;
      }

      id = R.id.txtSeason;
      TtTravelBoldTextView txtSeason = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSeason == null) {
        break missingId;
      }

      id = R.id.txtSurveyNo;
      TtTravelBoldTextView txtSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSurveyNo == null) {
        break missingId;
      }

      id = R.id.txtVillage;
      TtTravelBoldTextView txtVillage = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtVillage == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TtTravelBoldTextView txtYear = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtYear == null) {
        break missingId;
      }

      id = R.id.view;
      // A null result is the only failure condition; the view found is stored without a type
      // check.
      View view = ViewFinder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewFinder.findChildViewById(id, rootView);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewFinder.findChildViewById(id, rootView);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewFinder.findChildViewById(id, rootView);
      if (view3 == null) {
        break missingId;
      }

      // The root appears twice in the arguments: first as rootView and again, after
      // constraintLayout7, as farmerComplaintStatus.
      return new RowLayoutFarmerComplaintStatusBinding((ConstraintLayout) rootView, constraintLayout7,
          constraintLayout, linearLayout5, linearLayout6, ttTravelBoldTextView22, txtFarmLand,
          txtObjectionDescription, txtObjectionRaisedOn, txtRejected, txtRejectedRemark, txtSeason,
          txtSurveyNo, txtVillage, txtYear, view, view1, view2, view3);
    }
    // Turns the numeric id into its resource name for a readable message. The NullPointerException
    // is thrown on purpose to signal that the layout lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
