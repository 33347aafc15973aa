/*
 * Wraps the adapter_survey_summarylist layout so callers reach each required child view through a
 * typed final field instead of repeated lookups. Either inflate overload builds the view tree and
 * then hands its root to bind, or a caller passes an already inflated root to bind directly. bind
 * resolves every child ID in a fixed order and returns a fully populated binding, or throws with
 * the name of the first ID it could not find. All fields are set once in the private constructor,
 * so a binding never changes after it is built.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

/**
 * Instances come only from bind, because the constructor is private, so no binding exists with a
 * missing view.
 */
public final class AdapterSurveySummarylistBinding {
  /**
   * Root view. Always {@link LinearLayout}
   */
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null, since bind builds nothing while any lookup returns null.
   */
  public final ConstraintLayout constraintLayout7;

  public final LinearLayout linearLayout5;

  public final LinearLayout linearLayout6;

  public final TtTravelBoldTextView ttTravelBoldTextView13;

  public final TtTravelBoldTextView ttTravelBoldTextView22;

  public final TtTravelBoldTextView tvRemark;

  public final TtTravelBoldTextView txtCropName;

  public final TtTravelBoldTextView txtCropStatus;

  public final TtTravelBoldTextView txtFieldArea;

  public final TtTravelBoldTextView txtLandType;

  public final TtTravelBoldTextView txtRejected;

  public final TtTravelBoldTextView txtSourceIrrigation;

  public final View view;

  public final View view1;

  /**
   * Performs no checks of its own and just keeps the views bind resolved.
   */
  private AdapterSurveySummarylistBinding(LinearLayout rootView, ConstraintLayout constraintLayout7,
      LinearLayout linearLayout5, LinearLayout linearLayout6,
      TtTravelBoldTextView ttTravelBoldTextView13, TtTravelBoldTextView ttTravelBoldTextView22,
      TtTravelBoldTextView tvRemark, TtTravelBoldTextView txtCropName,
      TtTravelBoldTextView txtCropStatus, TtTravelBoldTextView txtFieldArea,
      TtTravelBoldTextView txtLandType, TtTravelBoldTextView txtRejected,
      TtTravelBoldTextView txtSourceIrrigation, View view, View view1) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.ttTravelBoldTextView13 = ttTravelBoldTextView13;
    this.ttTravelBoldTextView22 = ttTravelBoldTextView22;
    this.tvRemark = tvRemark;
    this.txtCropName = txtCropName;
    this.txtCropStatus = txtCropStatus;
    this.txtFieldArea = txtFieldArea;
    this.txtLandType = txtLandType;
    this.txtRejected = txtRejected;
    this.txtSourceIrrigation = txtSourceIrrigation;
    this.view = view;
    this.view1 = view1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSurveySummarylistBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Every step assigns id before its lookup, so a null result breaks out with id naming that
    // view; the first missing view ends the search and later IDs are not checked.
    missingId: {
      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findView(id, rootView);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findView(id, rootView);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView13;
      TtTravelBoldTextView ttTravelBoldTextView13 = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (ttTravelBoldTextView13 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView22;
      TtTravelBoldTextView ttTravelBoldTextView22 = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (ttTravelBoldTextView22 == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TtTravelBoldTextView tvRemark = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.txtCropName;
      TtTravelBoldTextView txtCropName = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtCropName == null) {
        break missingId;
      }

      id = R.id.txtCropStatus;
      TtTravelBoldTextView txtCropStatus = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtCropStatus == null) {
        break missingId;
      }

      id = R.id.txtFieldArea;
      TtTravelBoldTextView txtFieldArea = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtFieldArea == null) {
        break missingId;
      }

      id = R.id.txtLandType;
      TtTravelBoldTextView txtLandType = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtLandType == null) {
        break missingId;
      }

      id = R.id.txtRejected;
      TtTravelBoldTextView txtRejected = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtRejected == null) {
        break missingId;
      }

      id = R.id.txtSourceIrrigation;
      TtTravelBoldTextView txtSourceIrrigation = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtSourceIrrigation == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewFinder.findView(id, rootView);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewFinder.findView(id, rootView);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException even
      // when every child was found.
      return new AdapterSurveySummarylistBinding((LinearLayout) rootView, constraintLayout7,
          linearLayout5, linearLayout6, ttTravelBoldTextView13, ttTravelBoldTextView22, tvRemark,
          txtCropName, txtCropStatus, txtFieldArea, txtLandType, txtRejected, txtSourceIrrigation,
          view, view1);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException for an id the resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdapterSurveySummarylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSurveySummarylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, which bind
    // requires; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.adapter_survey_summarylist, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
