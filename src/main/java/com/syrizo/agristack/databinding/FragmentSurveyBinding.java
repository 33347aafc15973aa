/*
 * Holds typed references to the fragment_survey layout's root ConstraintLayout and its 26 required
 * child views, so callers can use them without looking each one up again. Either inflate method
 * creates the view tree and hands its root to bind. bind resolves every child by id in a fixed
 * order, casts each to its declared type and passes all of them to the private constructor. bind
 * can also be called directly on a root inflated elsewhere. A tree missing any of these ids makes
 * bind throw, so a binding is never returned with some views unset.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

/**
 * A view binding class for the layout {@code AppResources.layout.fragment_survey}
 */
public final class FragmentSurveyBinding {
  /**
   * Root of the bound layout, kept private and reached through getRoot. It is the view passed to
   * bind, cast to ConstraintLayout, and is not one of the children looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the resource id card_Season, whose spelling differs from this field's name, so
   * renaming either side must keep the lookup in bind in step.
   */
  @NonNull
  public final CardView cardSeason;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * Only the view reference is set here; no adapter or layout manager is attached, so the caller
   * must supply both before the list can show rows.
   */
  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final TtTravelBoldTextView textViewAddCultivatorData;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView2;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView22;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView23;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView24;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView25;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView27;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView28;

  @NonNull
  public final TtTravelBoldTextView txtApproved;

  @NonNull
  public final TtTravelBoldTextView txtBalanceArea;

  @NonNull
  public final TtTravelBoldTextView txtCultivatorData;

  @NonNull
  public final TtTravelBoldTextView txtFarmLand;

  @NonNull
  public final TtTravelBoldTextView txtFarmerArea;

  @NonNull
  public final TtTravelBoldTextView txtOwnerName;

  @NonNull
  public final TtTravelBoldTextView txtRejected;

  @NonNull
  public final TtTravelBoldTextView txtRejectionRemark;

  @NonNull
  public final TtTravelBoldTextView txtRejectionResult;

  @NonNull
  public final TtTravelBoldTextView txtSurveyorID;

  @NonNull
  public final TtTravelBoldTextView txtSurveyorName;

  @NonNull
  public final TtTravelBoldTextView txtTalukaTitle;

  @NonNull
  public final TtTravelBoldTextView txtbtnActual;

  @NonNull
  public final TtTravelBoldTextView txtbtnSurvey;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, and
   * every argument has therefore already been found and checked for null.
   */
  private FragmentSurveyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardSeason,
      @NonNull ConstraintLayout constraintLayout6, @NonNull RecyclerView rcvData,
      @NonNull TtTravelBoldTextView textViewAddCultivatorData, @NonNull LinearLayout top,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView2,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView22,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView23,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView24,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView25,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView27,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView28,
      @NonNull TtTravelBoldTextView txtApproved, @NonNull TtTravelBoldTextView txtBalanceArea,
      @NonNull TtTravelBoldTextView txtCultivatorData, @NonNull TtTravelBoldTextView txtFarmLand,
      @NonNull TtTravelBoldTextView txtFarmerArea, @NonNull TtTravelBoldTextView txtOwnerName,
      @NonNull TtTravelBoldTextView txtRejected, @NonNull TtTravelBoldTextView txtRejectionRemark,
      @NonNull TtTravelBoldTextView txtRejectionResult,
      @NonNull TtTravelBoldTextView txtSurveyorID,
      @NonNull TtTravelBoldTextView txtSurveyorName, @NonNull TtTravelBoldTextView txtTalukaTitle,
      @NonNull TtTravelBoldTextView txtbtnActual, @NonNull TtTravelBoldTextView txtbtnSurvey) {
    // Each final field is assigned once, so a binding always refers to the views of the one tree
    // it was built from; a newly inflated layout needs a new binding.
    this.rootView = rootView;
    this.cardSeason = cardSeason;
    this.constraintLayout6 = constraintLayout6;
    this.rcvData = rcvData;
    this.textViewAddCultivatorData = textViewAddCultivatorData;
    this.top = top;
    this.ttTravelBoldTextView2 = ttTravelBoldTextView2;
    this.ttTravelBoldTextView22 = ttTravelBoldTextView22;
    this.ttTravelBoldTextView23 = ttTravelBoldTextView23;
    this.ttTravelBoldTextView24 = ttTravelBoldTextView24;
    this.ttTravelBoldTextView25 = ttTravelBoldTextView25;
    this.ttTravelBoldTextView27 = ttTravelBoldTextView27;
    this.ttTravelBoldTextView28 = ttTravelBoldTextView28;
    this.txtApproved = txtApproved;
    this.txtBalanceArea = txtBalanceArea;
    this.txtCultivatorData = txtCultivatorData;
    this.txtFarmLand = txtFarmLand;
    this.txtFarmerArea = txtFarmerArea;
    this.txtOwnerName = txtOwnerName;
    this.txtRejected = txtRejected;
    this.txtRejectionRemark = txtRejectionRemark;
    this.txtRejectionResult = txtRejectionResult;
    this.txtSurveyorID = txtSurveyorID;
    this.txtSurveyorName = txtSurveyorName;
    this.txtTalukaTitle = txtTalukaTitle;
    this.txtbtnActual = txtbtnActual;
    this.txtbtnSurvey = txtbtnSurvey;
  }

  /**
   * Returns the stored root on every call without inflating again; its static type is
   * ConstraintLayout because bind cast it when the binding was built.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated detached, and since the inflater has no parent it builds
   * no layout params for the root from the XML. Those are left to whichever container later adds
   * the root.
   */
  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachment is requested. Passing parent lets
    // the inflater build layout params for the root, while false keeps the return value the
    // inflated root rather than parent, and bind must search from that root.
    View root = inflater.inflate(AppResources.layout.fragment_survey, parent, false);
    if (attachToParent) {
      // Added after inflation so the layout params computed from parent are used; this appends the
      // root as the parent's last child.
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required id is absent, and ClassCastException when an id
   * resolves to a view of a different type than the field expects.
   */
  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    // The labeled block is left only by break; on success the return inside it exits the method.
    // Reaching the code after the block therefore always means id holds the lookup that failed.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: if both
      // card_Season and rcvData were absent, only card_Season would be named.
      id = AppResources.id.card_Season;
      // The cast runs before the null check. A null passes any cast, so only a view that is
      // present but of the wrong type fails at this point.
      CardView cardSeason = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSeason == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = AppResources.id.rcvData;
      RecyclerView rcvData = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rcvData == null) {
        break missingId;
      }

      id = AppResources.id.textViewAddCultivatorData;
      TtTravelBoldTextView textViewAddCultivatorData = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (textViewAddCultivatorData == null) {
        break missingId;
      }

      id = AppResources.id.top;
      LinearLayout top = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView2;
      TtTravelBoldTextView ttTravelBoldTextView2 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView2 == null) {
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

      id = AppResources.id.ttTravelBoldTextView24;
      TtTravelBoldTextView ttTravelBoldTextView24 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView24 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView25;
      TtTravelBoldTextView ttTravelBoldTextView25 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView25 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView27;
      TtTravelBoldTextView ttTravelBoldTextView27 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView27 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView28;
      TtTravelBoldTextView ttTravelBoldTextView28 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView28 == null) {
        break missingId;
      }

      id = AppResources.id.txtApproved;
      TtTravelBoldTextView txtApproved = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtApproved == null) {
        break missingId;
      }

      id = AppResources.id.txtBalanceArea;
      TtTravelBoldTextView txtBalanceArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtBalanceArea == null) {
        break missingId;
      }

      id = AppResources.id.txtCultivatorData;
      TtTravelBoldTextView txtCultivatorData = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtCultivatorData == null) {
        break missingId;
      }

      id = AppResources.id.txtFarmLand;
      TtTravelBoldTextView txtFarmLand = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtFarmLand == null) {
        break missingId;
      }

      id = AppResources.id.txtFarmerArea;
      TtTravelBoldTextView txtFarmerArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtFarmerArea == null) {
        break missingId;
      }

      id = AppResources.id.txtOwnerName;
      TtTravelBoldTextView txtOwnerName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtOwnerName == null) {
        break missingId;
      }

      id = AppResources.id.txtRejected;
      TtTravelBoldTextView txtRejected = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtRejected == null) {
        break missingId;
      }

      id = AppResources.id.txtRejectionRemark;
      TtTravelBoldTextView txtRejectionRemark = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtRejectionRemark == null) {
        break missingId;
      }

      id = AppResources.id.txtRejectionResult;
      TtTravelBoldTextView txtRejectionResult = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtRejectionResult == null) {
        break missingId;
      }

      id = AppResources.id.txtSurveyorID;
      TtTravelBoldTextView txtSurveyorID = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSurveyorID == null) {
        break missingId;
      }

      id = AppResources.id.txtSurveyorName;
      TtTravelBoldTextView txtSurveyorName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSurveyorName == null) {
        break missingId;
      }

      id = AppResources.id.txtTalukaTitle;
      TtTravelBoldTextView txtTalukaTitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTalukaTitle == null) {
        break missingId;
      }

      id = AppResources.id.txtbtnActual;
      TtTravelBoldTextView txtbtnActual = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtbtnActual == null) {
        break missingId;
      }

      id = AppResources.id.txtbtnSurvey;
      TtTravelBoldTextView txtbtnSurvey = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtbtnSurvey == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of the wrong type gives a
      // ClassCastException rather than the missing-id message.
      return new FragmentSurveyBinding((ConstraintLayout) rootView, cardSeason, constraintLayout6,
          rcvData, textViewAddCultivatorData, top, ttTravelBoldTextView2, ttTravelBoldTextView22,
          ttTravelBoldTextView23, ttTravelBoldTextView24, ttTravelBoldTextView25,
          ttTravelBoldTextView27, ttTravelBoldTextView28, txtApproved, txtBalanceArea,
          txtCultivatorData, txtFarmLand, txtFarmerArea, txtOwnerName, txtRejected,
          txtRejectionRemark, txtRejectionResult, txtSurveyorID, txtSurveyorName, txtTalukaTitle,
          txtbtnActual, txtbtnSurvey);
    }
    // getResourceName returns the full name in package:type/entry form. For example, with rcvData
    // missing but card_Season and constraintLayout6 present, id still holds the rcvData value and
    // the name ends in :id/rcvData.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though the cause is a missing view, so callers
    // that catch by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
