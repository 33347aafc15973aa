/*
 * Binds a row_layout_my_task_reassign view tree and exposes its twenty required children as final
 * fields. Compared with RowLayoutMyTaskReassign1Binding, it also requires
 * btnUploadPendingViewUploadedView, cardUploadedView, llMyTaskList and txtArea, so a layout
 * missing any of these fails here but not there. The flow is the same: either inflate overload
 * inflates detached, optionally attaches the root, and then delegates to bind. bind validates each
 * child in a fixed order before the private constructor stores them, and getRoot returns the root.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class RowLayoutMyTaskReassignBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that class; callers reach
   * it only through getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * None of these public fields can be null: the constructor is private, and its only caller,
   * bind, returns early through the error path whenever a lookup yields null.
   */
  public final TtTravelBoldTextView btnSurveyPendingStartSurvey;

  public final TtTravelBoldTextView btnSurveyRejected;

  public final TtTravelBoldTextView btnUploadPendingEdit;

  public final TtTravelBoldTextView btnUploadPendingView;

  public final TtTravelBoldTextView btnUploadPendingViewUploadedView;

  public final CardView cardSurveyPendingEdit;

  public final CardView cardUploadPendingView;

  public final CardView cardUploadedView;

  public final AppCompatImageView imgSurveyRejected;

  public final AppCompatImageView imgUploadPending;

  /**
   * Unlike the text and card fields this is a LinearLayout container; the cast in bind requires
   * that class or a subclass.
   */
  public final LinearLayout llMyTaskList;

  public final TtTravelBoldTextView txtArea;

  public final TtTravelBoldTextView txtFarmerLandID;

  public final TtTravelBoldTextView txtFarmerName;

  public final TtTravelBoldTextView txtSurveyNo;

  public final TtTravelBoldTextView txtSurveyRejected;

  public final TtTravelBoldTextView txtUploadPending;

  public final TtTravelBoldTextView txtViewRemarks;

  public final TtTravelBoldTextView txtVillageName;

  public final TtTravelBoldTextView txtsubSurveyNo;

  /**
   * Pure assignment with no validation; it relies on bind having already rejected every null.
   */
  private RowLayoutMyTaskReassignBinding(ConstraintLayout rootView,
      TtTravelBoldTextView btnSurveyPendingStartSurvey,
      TtTravelBoldTextView btnSurveyRejected,
      TtTravelBoldTextView btnUploadPendingEdit,
      TtTravelBoldTextView btnUploadPendingView,
      TtTravelBoldTextView btnUploadPendingViewUploadedView,
      CardView cardSurveyPendingEdit, CardView cardUploadPendingView,
      CardView cardUploadedView, AppCompatImageView imgSurveyRejected,
      AppCompatImageView imgUploadPending, LinearLayout llMyTaskList,
      TtTravelBoldTextView txtArea, TtTravelBoldTextView txtFarmerLandID,
      TtTravelBoldTextView txtFarmerName, TtTravelBoldTextView txtSurveyNo,
      TtTravelBoldTextView txtSurveyRejected,
      TtTravelBoldTextView txtUploadPending,
      TtTravelBoldTextView txtViewRemarks, TtTravelBoldTextView txtVillageName,
      TtTravelBoldTextView txtsubSurveyNo) {
    this.rootView = rootView;
    this.btnSurveyPendingStartSurvey = btnSurveyPendingStartSurvey;
    this.btnSurveyRejected = btnSurveyRejected;
    this.btnUploadPendingEdit = btnUploadPendingEdit;
    this.btnUploadPendingView = btnUploadPendingView;
    this.btnUploadPendingViewUploadedView = btnUploadPendingViewUploadedView;
    this.cardSurveyPendingEdit = cardSurveyPendingEdit;
    this.cardUploadPendingView = cardUploadPendingView;
    this.cardUploadedView = cardUploadedView;
    this.imgSurveyRejected = imgSurveyRejected;
    this.imgUploadPending = imgUploadPending;
    this.llMyTaskList = llMyTaskList;
    this.txtArea = txtArea;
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
   * Convenience form with no parent and no attaching, so root layout_ attributes from the XML are
   * not applied against any container.
   */
  public static RowLayoutMyTaskReassignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowLayoutMyTaskReassignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach. The parent supplies
    // layout parameters, and the manual addView below keeps the row root as the value bound.
    View root = inflater.inflate(AppResources.layout.row_layout_my_task_reassign, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, since addView is invoked on
      // parent without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, inflated here or elsewhere. It fails with NullPointerException naming the
   * first absent id, or with ClassCastException when a found view or the root has an unexpected
   * type.
   */
  public static RowLayoutMyTaskReassignBinding bind(View rootView) {
    // Updated before every lookup so that the error path after the labeled block knows which id
    // broke out.
    int id;
    // A break from anywhere inside skips the constructor and continues at the resource-name lookup
    // below.
    missingId: {
      id = AppResources.id.btnSurveyPendingStartSurvey;
      // The cast applies to whatever the lookup returns; a matching id on a different widget class
      // throws ClassCastException, not the missing-view error.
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

      id = AppResources.id.btnUploadPendingViewUploadedView;
      TtTravelBoldTextView btnUploadPendingViewUploadedView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnUploadPendingViewUploadedView == null) {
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

      id = AppResources.id.cardUploadedView;
      CardView cardUploadedView = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardUploadedView == null) {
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

      // Order decides only which missing id is reported: if both llMyTaskList and txtArea are
      // absent, only llMyTaskList is named.
      id = AppResources.id.llMyTaskList;
      LinearLayout llMyTaskList = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMyTaskList == null) {
        break missingId;
      }

      id = AppResources.id.txtArea;
      TtTravelBoldTextView txtArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtArea == null) {
        break missingId;
      }

      id = AppResources.id.txtFarmerLandID;
      TtTravelBoldTextView txtFarmerLandID = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtFarmerLandID == null) {
        break missingId;
      }

      // Example: with txtFarmerName absent, thirteen lookups have succeeded and id holds
      // AppResources.id.txtFarmerName. The six remaining lookups are skipped, and the message
      // names that resource.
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

      // The root is cast to ConstraintLayout only at this point, after all twenty lookups succeed,
      // so a wrong root type surfaces last.
      return new RowLayoutMyTaskReassignBinding((ConstraintLayout) rootView,
          btnSurveyPendingStartSurvey, btnSurveyRejected, btnUploadPendingEdit, btnUploadPendingView,
          btnUploadPendingViewUploadedView, cardSurveyPendingEdit, cardUploadPendingView,
          cardUploadedView, imgSurveyRejected, imgUploadPending, llMyTaskList, txtArea,
          txtFarmerLandID, txtFarmerName, txtSurveyNo, txtSurveyRejected, txtUploadPending,
          txtViewRemarks, txtVillageName, txtsubSurveyNo);
    }
    // getResourceName maps the numeric id to its package:type/entry form so the message is
    // readable; an id unknown to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
