/*
 * Wraps one inflated row_layout_my_task_reassign1 view tree and exposes its sixteen required child
 * views as final fields, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which can also be called on a view that already exists. bind looks up every child
 * by id, stops at the first one that is missing, and only calls the private constructor once all
 * sixteen were found. getRoot then hands back the root so it can be placed in or returned to a
 * container.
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

public final class RowLayoutMyTaskReassign1Binding {
  /**
   * Held privately and typed as ConstraintLayout because bind casts the given root to that type;
   * getRoot is the only way to reach it.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once set, because the private constructor is reached only
   * from bind after each lookup has passed its null check.
   */
  public final TtTravelBoldTextView btnSurveyPendingStartSurvey;

  public final TtTravelBoldTextView btnSurveyRejected;

  public final TtTravelBoldTextView btnUploadPendingEdit;

  public final TtTravelBoldTextView btnUploadPendingView;

  public final CardView cardSurveyPendingEdit;

  public final CardView cardUploadPendingView;

  public final AppCompatImageView imgSurveyRejected;

  public final AppCompatImageView imgUploadPending;

  public final TtTravelBoldTextView txtFarmerLandID;

  public final TtTravelBoldTextView txtFarmerName;

  public final TtTravelBoldTextView txtSurveyNo;

  public final TtTravelBoldTextView txtSurveyRejected;

  public final TtTravelBoldTextView txtUploadPending;

  public final TtTravelBoldTextView txtViewRemarks;

  public final TtTravelBoldTextView txtVillageName;

  public final TtTravelBoldTextView txtsubSurveyNo;

  /**
   * Only stores references and checks nothing itself, which is why its one caller, bind, must
   * validate every view first.
   */
  private RowLayoutMyTaskReassign1Binding(ConstraintLayout rootView,
      TtTravelBoldTextView btnSurveyPendingStartSurvey,
      TtTravelBoldTextView btnSurveyRejected,
      TtTravelBoldTextView btnUploadPendingEdit,
      TtTravelBoldTextView btnUploadPendingView, CardView cardSurveyPendingEdit,
      CardView cardUploadPendingView, AppCompatImageView imgSurveyRejected,
      AppCompatImageView imgUploadPending,
      TtTravelBoldTextView txtFarmerLandID, TtTravelBoldTextView txtFarmerName,
      TtTravelBoldTextView txtSurveyNo, TtTravelBoldTextView txtSurveyRejected,
      TtTravelBoldTextView txtUploadPending,
      TtTravelBoldTextView txtViewRemarks, TtTravelBoldTextView txtVillageName,
      TtTravelBoldTextView txtsubSurveyNo) {
    this.rootView = rootView;
    this.btnSurveyPendingStartSurvey = btnSurveyPendingStartSurvey;
    this.btnSurveyRejected = btnSurveyRejected;
    this.btnUploadPendingEdit = btnUploadPendingEdit;
    this.btnUploadPendingView = btnUploadPendingView;
    this.cardSurveyPendingEdit = cardSurveyPendingEdit;
    this.cardUploadPendingView = cardUploadPendingView;
    this.imgSurveyRejected = imgSurveyRejected;
    this.imgUploadPending = imgUploadPending;
    this.txtFarmerLandID = txtFarmerLandID;
    this.txtFarmerName = txtFarmerName;
    this.txtSurveyNo = txtSurveyNo;
    this.txtSurveyRejected = txtSurveyRejected;
    this.txtUploadPending = txtUploadPending;
    this.txtViewRemarks = txtViewRemarks;
    this.txtVillageName = txtVillageName;
    this.txtsubSurveyNo = txtsubSurveyNo;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the row's root are not resolved against any
   * container; use the three-argument form when the parent is known.
   */
  public static RowLayoutMyTaskReassign1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowLayoutMyTaskReassign1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attachToParent is true. Passing parent still lets the
    // inflater build layout parameters for the root. Attaching by hand afterwards keeps the value
    // handed to bind the row root rather than the parent.
    View root = inflater.inflate(AppResources.layout.row_layout_my_task_reassign1, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first absent one, so only that id is
   * reported even when several are missing.
   */
  public static RowLayoutMyTaskReassign1Binding bind(View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Labeled block: any break skips the constructor call and drops to the error path below, so
    // reaching the return means every lookup succeeded.
    missingId: {
      id = AppResources.id.btnSurveyPendingStartSurvey;
      // Each cast assumes the view in the layout has this class or a subclass. A different widget
      // type gives a ClassCastException instead of the missing-view error.
      TtTravelBoldTextView btnSurveyPendingStartSurvey = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnSurveyPendingStartSurvey == null) {
        break missingId;
      }

      id = AppResources.id.btnSurveyRejected;
      TtTravelBoldTextView btnSurveyRejected = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnSurveyRejected == null) {
        break missingId;
      }

      id = AppResources.id.btnUploadPendingEdit;
      TtTravelBoldTextView btnUploadPendingEdit = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnUploadPendingEdit == null) {
        break missingId;
      }

      id = AppResources.id.btnUploadPendingView;
      TtTravelBoldTextView btnUploadPendingView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnUploadPendingView == null) {
        break missingId;
      }

      id = AppResources.id.cardSurveyPendingEdit;
      CardView cardSurveyPendingEdit = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSurveyPendingEdit == null) {
        break missingId;
      }

      id = AppResources.id.cardUploadPendingView;
      CardView cardUploadPendingView = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardUploadPendingView == null) {
        break missingId;
      }

      id = AppResources.id.imgSurveyRejected;
      AppCompatImageView imgSurveyRejected = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgSurveyRejected == null) {
        break missingId;
      }

      id = AppResources.id.imgUploadPending;
      AppCompatImageView imgUploadPending = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgUploadPending == null) {
        break missingId;
      }

      id = AppResources.id.txtFarmerLandID;
      TtTravelBoldTextView txtFarmerLandID = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtFarmerLandID == null) {
        break missingId;
      }

      // Example: if the layout lacks txtFarmerName, the nine lookups above succeed and id is left
      // holding AppResources.id.txtFarmerName. The six lookups below never run, and the thrown
      // message names that resource.
      id = AppResources.id.txtFarmerName;
      TtTravelBoldTextView txtFarmerName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtFarmerName == null) {
        break missingId;
      }

      id = AppResources.id.txtSurveyNo;
      TtTravelBoldTextView txtSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSurveyNo == null) {
        break missingId;
      }

      id = AppResources.id.txtSurveyRejected;
      TtTravelBoldTextView txtSurveyRejected = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSurveyRejected == null) {
        break missingId;
      }

      id = AppResources.id.txtUploadPending;
      TtTravelBoldTextView txtUploadPending = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtUploadPending == null) {
        break missingId;
      }

      id = AppResources.id.txtViewRemarks;
      TtTravelBoldTextView txtViewRemarks = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtViewRemarks == null) {
        break missingId;
      }

      id = AppResources.id.txtVillageName;
      TtTravelBoldTextView txtVillageName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtVillageName == null) {
        break missingId;
      }

      id = AppResources.id.txtsubSurveyNo;
      TtTravelBoldTextView txtsubSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtsubSurveyNo == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with a
      // ClassCastException after all sixteen lookups have succeeded.
      return new RowLayoutMyTaskReassign1Binding((ConstraintLayout) rootView,
          btnSurveyPendingStartSurvey, btnSurveyRejected, btnUploadPendingEdit,
          btnUploadPendingView, cardSurveyPendingEdit, cardUploadPendingView, imgSurveyRejected,
          imgUploadPending, txtFarmerLandID, txtFarmerName, txtSurveyNo, txtSurveyRejected,
          txtUploadPending, txtViewRemarks, txtVillageName, txtsubSurveyNo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, so callers catching only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
