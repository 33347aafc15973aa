/*
 * Holds typed references to the views of the approved or rejected list row, so callers can fill
 * crop name, status, field area, land type, irrigation source and rejection text without repeated
 * lookups. inflate creates the layout, optionally adds it to a parent, and always finishes in
 * bind. bind resolves each child by id in a fixed order and builds the holder only when every one
 * is found; otherwise it throws, naming the first missing id. The root ConstraintLayout is stored
 * twice, once as the root and once as farmerComplaintStatus.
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
 * Instances come only from bind, so every public field is non-null once a caller holds one.
 */
public final class RowLayoutApprovedRejectedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Not looked up as a child; bind passes the root view itself here, so it is the same object
   * getRoot returns.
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
  public final TtTravelBoldTextView txtCropName;

  @NonNull
  public final TtTravelBoldTextView txtCropStatus;

  @NonNull
  public final TtTravelBoldTextView txtFieldArea;

  @NonNull
  public final TtTravelBoldTextView txtLandType;

  @NonNull
  public final TtTravelBoldTextView txtRejected;

  @NonNull
  public final TtTravelBoldTextView txtSourceIrrigation;

  /**
   * view and view1 are kept as plain View, so bind applies no cast to them and any view type with
   * these ids is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private RowLayoutApprovedRejectedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout farmerComplaintStatus, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull TtTravelBoldTextView ttTravelBoldTextView22,
      @NonNull TtTravelBoldTextView txtCropName, @NonNull TtTravelBoldTextView txtCropStatus,
      @NonNull TtTravelBoldTextView txtFieldArea, @NonNull TtTravelBoldTextView txtLandType,
      @NonNull TtTravelBoldTextView txtRejected, @NonNull TtTravelBoldTextView txtSourceIrrigation,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.farmerComplaintStatus = farmerComplaintStatus;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.ttTravelBoldTextView22 = ttTravelBoldTextView22;
    this.txtCropName = txtCropName;
    this.txtCropStatus = txtCropStatus;
    this.txtFieldArea = txtFieldArea;
    this.txtLandType = txtLandType;
    this.txtRejected = txtRejected;
    this.txtSourceIrrigation = txtSourceIrrigation;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was inflated or passed to bind; adapters use it as the
    // item view.
    return rootView;
  }

  @NonNull
  public static RowLayoutApprovedRejectedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row gets no container layout params at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutApprovedRejectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the row's own root rather than the
    // parent; when attachToParent is true the row is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_layout_approved_rejected_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutApprovedRejectedListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exists so that every failed lookup can jump to a single error path; id is
    // assigned before each search and keeps the id being looked for.
    missingId: {
      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // The root is cast rather than searched for; if the inflated root is not a ConstraintLayout
      // this throws ClassCastException before any later lookup runs.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout5 == null) {
        break missingId;
      }

      // The order of these lookups sets which id is reported when several are missing. For
      // example, with both linearLayout6 and txtCropName absent, the exception names linearLayout6
      // and txtCropName is never searched.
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

      id = R.id.txtCropName;
      TtTravelBoldTextView txtCropName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtCropName == null) {
        break missingId;
      }

      id = R.id.txtCropStatus;
      TtTravelBoldTextView txtCropStatus = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtCropStatus == null) {
        break missingId;
      }

      id = R.id.txtFieldArea;
      TtTravelBoldTextView txtFieldArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtFieldArea == null) {
        break missingId;
      }

      id = R.id.txtLandType;
      TtTravelBoldTextView txtLandType = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtLandType == null) {
        break missingId;
      }

      id = R.id.txtRejected;
      TtTravelBoldTextView txtRejected = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtRejected == null) {
        break missingId;
      }

      id = R.id.txtSourceIrrigation;
      TtTravelBoldTextView txtSourceIrrigation = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSourceIrrigation == null) {
        break missingId;
      }

      id = R.id.view;
      // Only a null result counts as missing; the found view is stored without a type check.
      View view = ViewFinder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewFinder.findChildViewById(id, rootView);
      if (view1 == null) {
        break missingId;
      }

      // Argument order must match the constructor: rootView first, then constraintLayout7, then
      // the root again as farmerComplaintStatus.
      return new RowLayoutApprovedRejectedListBinding((ConstraintLayout) rootView, constraintLayout7,
          constraintLayout, linearLayout5, linearLayout6, ttTravelBoldTextView22, txtCropName,
          txtCropStatus, txtFieldArea, txtLandType, txtRejected, txtSourceIrrigation, view, view1);
    }
    // Converts the numeric id into its resource name so the message names the view. The
    // NullPointerException is thrown deliberately to report a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
