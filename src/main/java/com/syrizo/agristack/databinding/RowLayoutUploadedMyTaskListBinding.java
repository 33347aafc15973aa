/*
 * Gives typed, non-null access to the views of the uploaded task list row: four button-like text
 * views, four cards, four status images, a linear container, twelve text fields and the root.
 * inflate builds the view tree from the layout resource, optionally adds it to a parent, and hands
 * the root to bind. bind looks up the children in a fixed order, stops at the first one it cannot
 * find, and reports that id. Once bind succeeds, the private constructor stores the views in final
 * fields, and callers read them directly.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class RowLayoutUploadedMyTaskListBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same object as rowLayoutMyTaskList.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four btn fields are typed TtTravelBoldTextView, so bind casts the views under these ids to
   * that class.
   */
  @NonNull
  public final TtTravelBoldTextView btnSurveyPendingStartSurvey;

  @NonNull
  public final TtTravelBoldTextView btnUploadPendingEdit;

  @NonNull
  public final TtTravelBoldTextView btnUploadPendingView;

  @NonNull
  public final TtTravelBoldTextView btnUploadPendingViewUploadedView;

  @NonNull
  public final CardView cardMyTaskList;

  @NonNull
  public final CardView cardSurveyPendingEdit;

  @NonNull
  public final CardView cardUploadPendingView;

  @NonNull
  public final CardView cardUploadedView;

  /**
   * Status images, cast to AppCompatImageView in bind; a view of another class under one of these
   * ids throws ClassCastException there.
   */
  @NonNull
  public final AppCompatImageView imgReviewPending;

  @NonNull
  public final AppCompatImageView imgSurveyPending;

  @NonNull
  public final AppCompatImageView imgUploadPending;

  @NonNull
  public final AppCompatImageView imgUploaded;

  @NonNull
  public final LinearLayout llMyTaskList;

  /**
   * Holds the same object as rootView, taken from the root cast in bind and not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rowLayoutMyTaskList;

  @NonNull
  public final TtTravelBoldTextView txtArea;

  @NonNull
  public final TtTravelBoldTextView txtCultivatorData;

  @NonNull
  public final TtTravelBoldTextView txtFarmerLandID;

  @NonNull
  public final TtTravelBoldTextView txtFarmerName;

  @NonNull
  public final TtTravelBoldTextView txtIsNa;

  @NonNull
  public final TtTravelBoldTextView txtReviewPending;

  @NonNull
  public final TtTravelBoldTextView txtSurveyNo;

  @NonNull
  public final TtTravelBoldTextView txtSurveyPending;

  @NonNull
  public final TtTravelBoldTextView txtUploadPending;

  @NonNull
  public final TtTravelBoldTextView txtUploaded;

  @NonNull
  public final TtTravelBoldTextView txtVillageName;

  @NonNull
  public final TtTravelBoldTextView txtsubSurveyNo;

  /**
   * The parameter order must match the call at the end of bind. Because so many parameters share
   * the TtTravelBoldTextView type, swapping two arguments would still compile but would bind the
   * wrong views.
   */
  private RowLayoutUploadedMyTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TtTravelBoldTextView btnSurveyPendingStartSurvey,
      @NonNull TtTravelBoldTextView btnUploadPendingEdit,
      @NonNull TtTravelBoldTextView btnUploadPendingView,
      @NonNull TtTravelBoldTextView btnUploadPendingViewUploadedView,
      @NonNull CardView cardMyTaskList, @NonNull CardView cardSurveyPendingEdit,
      @NonNull CardView cardUploadPendingView, @NonNull CardView cardUploadedView,
      @NonNull AppCompatImageView imgReviewPending, @NonNull AppCompatImageView imgSurveyPending,
      @NonNull AppCompatImageView imgUploadPending, @NonNull AppCompatImageView imgUploaded,
      @NonNull LinearLayout llMyTaskList, @NonNull ConstraintLayout rowLayoutMyTaskList,
      @NonNull TtTravelBoldTextView txtArea, @NonNull TtTravelBoldTextView txtCultivatorData,
      @NonNull TtTravelBoldTextView txtFarmerLandID, @NonNull TtTravelBoldTextView txtFarmerName,
      @NonNull TtTravelBoldTextView txtIsNa, @NonNull TtTravelBoldTextView txtReviewPending,
      @NonNull TtTravelBoldTextView txtSurveyNo, @NonNull TtTravelBoldTextView txtSurveyPending,
      @NonNull TtTravelBoldTextView txtUploadPending, @NonNull TtTravelBoldTextView txtUploaded,
      @NonNull TtTravelBoldTextView txtVillageName, @NonNull TtTravelBoldTextView txtsubSurveyNo) {
    this.rootView = rootView;
    this.btnSurveyPendingStartSurvey = btnSurveyPendingStartSurvey;
    this.btnUploadPendingEdit = btnUploadPendingEdit;
    this.btnUploadPendingView = btnUploadPendingView;
    this.btnUploadPendingViewUploadedView = btnUploadPendingViewUploadedView;
    this.cardMyTaskList = cardMyTaskList;
    this.cardSurveyPendingEdit = cardSurveyPendingEdit;
    this.cardUploadPendingView = cardUploadPendingView;
    this.cardUploadedView = cardUploadedView;
    this.imgReviewPending = imgReviewPending;
    this.imgSurveyPending = imgSurveyPending;
    this.imgUploadPending = imgUploadPending;
    this.imgUploaded = imgUploaded;
    this.llMyTaskList = llMyTaskList;
    this.rowLayoutMyTaskList = rowLayoutMyTaskList;
    this.txtArea = txtArea;
    this.txtCultivatorData = txtCultivatorData;
    this.txtFarmerLandID = txtFarmerLandID;
    this.txtFarmerName = txtFarmerName;
    this.txtIsNa = txtIsNa;
    this.txtReviewPending = txtReviewPending;
    this.txtSurveyNo = txtSurveyNo;
    this.txtSurveyPending = txtSurveyPending;
    this.txtUploadPending = txtUploadPending;
    this.txtUploaded = txtUploaded;
    this.txtVillageName = txtVillageName;
    this.txtsubSurveyNo = txtsubSurveyNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutUploadedMyTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root, so
    // the root's layout attributes from the XML are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutUploadedMyTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand; a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.layout.row_layout_uploaded_my_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All the checking happens in bind, so an incomplete layout fails the same way whether the
    // caller uses inflate or bind.
    return bind(root);
  }

  @NonNull
  public static RowLayoutUploadedMyTaskListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several ids are
      // missing only the earliest is reported. For example, if both the start-survey button and
      // txtArea are absent, the message names btnSurveyPendingStartSurvey.
      id = AppResources.id.btnSurveyPendingStartSurvey;
      // The cast comes before the null check. A null result passes the cast, but a view of another
      // class under this id throws ClassCastException instead of the missing-view message.
      TtTravelBoldTextView btnSurveyPendingStartSurvey = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnSurveyPendingStartSurvey == null) {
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

      // The card lookups follow the buttons. Reordering these blocks changes which id an
      // incomplete layout reports, but not the result for a complete one.
      id = AppResources.id.cardMyTaskList;
      CardView cardMyTaskList = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardMyTaskList == null) {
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

      id = AppResources.id.imgReviewPending;
      AppCompatImageView imgReviewPending = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgReviewPending == null) {
        break missingId;
      }

      id = AppResources.id.imgSurveyPending;
      AppCompatImageView imgSurveyPending = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgSurveyPending == null) {
        break missingId;
      }

      id = AppResources.id.imgUploadPending;
      AppCompatImageView imgUploadPending = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgUploadPending == null) {
        break missingId;
      }

      id = AppResources.id.imgUploaded;
      AppCompatImageView imgUploaded = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgUploaded == null) {
        break missingId;
      }

      // This is the last lookup before the root cast. If a later lookup fails, id no longer points
      // here, because each block overwrites it first.
      id = AppResources.id.llMyTaskList;
      LinearLayout llMyTaskList = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMyTaskList == null) {
        break missingId;
      }

      // No id is assigned for this step. If the cast fails, id still holds llMyTaskList, but the
      // ClassCastException escapes before any message is built.
      ConstraintLayout rowLayoutMyTaskList = (ConstraintLayout) rootView;

      // The twelve text view lookups start here and each overwrites id, so the final message
      // always names the text field that was actually missing.
      id = AppResources.id.txtArea;
      TtTravelBoldTextView txtArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtArea == null) {
        break missingId;
      }

      id = AppResources.id.txtCultivatorData;
      TtTravelBoldTextView txtCultivatorData = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtCultivatorData == null) {
        break missingId;
      }

      id = AppResources.id.txtFarmerLandID;
      TtTravelBoldTextView txtFarmerLandID = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtFarmerLandID == null) {
        break missingId;
      }

      id = AppResources.id.txtFarmerName;
      TtTravelBoldTextView txtFarmerName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtFarmerName == null) {
        break missingId;
      }

      id = AppResources.id.txtIsNa;
      TtTravelBoldTextView txtIsNa = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtIsNa == null) {
        break missingId;
      }

      id = AppResources.id.txtReviewPending;
      TtTravelBoldTextView txtReviewPending = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtReviewPending == null) {
        break missingId;
      }

      id = AppResources.id.txtSurveyNo;
      TtTravelBoldTextView txtSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSurveyNo == null) {
        break missingId;
      }

      id = AppResources.id.txtSurveyPending;
      TtTravelBoldTextView txtSurveyPending = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSurveyPending == null) {
        break missingId;
      }

      id = AppResources.id.txtUploadPending;
      TtTravelBoldTextView txtUploadPending = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtUploadPending == null) {
        break missingId;
      }

      id = AppResources.id.txtUploaded;
      TtTravelBoldTextView txtUploaded = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtUploaded == null) {
        break missingId;
      }

      id = AppResources.id.txtVillageName;
      TtTravelBoldTextView txtVillageName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtVillageName == null) {
        break missingId;
      }

      // This is the final required child. Reaching the constructor below means every lookup in
      // this block returned a view.
      id = AppResources.id.txtsubSurveyNo;
      TtTravelBoldTextView txtsubSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtsubSurveyNo == null) {
        break missingId;
      }

      // Arguments go in constructor order. rootView is cast again and passed both as the root and
      // as rowLayoutMyTaskList, so the two fields refer to one object.
      return new RowLayoutUploadedMyTaskListBinding((ConstraintLayout) rootView,
          btnSurveyPendingStartSurvey, btnUploadPendingEdit, btnUploadPendingView,
          btnUploadPendingViewUploadedView, cardMyTaskList, cardSurveyPendingEdit,
          cardUploadPendingView, cardUploadedView, imgReviewPending, imgSurveyPending,
          imgUploadPending, imgUploaded, llMyTaskList, rowLayoutMyTaskList, txtArea,
          txtCultivatorData, txtFarmerLandID, txtFarmerName, txtIsNa, txtReviewPending,
          txtSurveyNo, txtSurveyPending, txtUploadPending, txtUploaded, txtVillageName,
          txtsubSurveyNo);
    }
    // getResourceName gives the full resource name of the failed id. For example, a missing
    // village name view yields a message ending in id/txtVillageName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
