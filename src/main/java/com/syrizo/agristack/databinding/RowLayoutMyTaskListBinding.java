/*
 * Wraps one inflated list-row layout in an object that holds typed references to its 24
 * id-looked-up child views plus the root, exposed as final public fields. The one-argument inflate
 * calls the three-argument inflate with no parent; that method inflates the layout resource,
 * attaches it only on request, and passes the root to bind. bind searches the children one by one
 * in a fixed order, stops at the first one it cannot find, and throws with that view's resource
 * name. Only when every lookup succeeds does it call the private constructor, so a binding either
 * holds every view or is never made. Fields are final and set once; the root appears twice, as the
 * private rootView behind getRoot and as the public rowLayoutMyTaskList.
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

/**
 * The private constructor leaves bind as the only way to obtain an instance, so no public field of
 * a returned binding is null.
 */
public final class RowLayoutMyTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Not found by id: bind assigns the root view itself here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rowLayoutMyTaskList;

  @NonNull
  public final TtTravelBoldTextView txtArea;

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
   * Takes the 26 references in the order bind gathers them and stores them without checks, relying
   * on bind having rejected every null lookup first.
   */
  private RowLayoutMyTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TtTravelBoldTextView btnSurveyPendingStartSurvey,
      @NonNull TtTravelBoldTextView btnUploadPendingEdit,
      @NonNull TtTravelBoldTextView btnUploadPendingView,
      @NonNull TtTravelBoldTextView btnUploadPendingViewUploadedView,
      @NonNull CardView cardMyTaskList, @NonNull CardView cardSurveyPendingEdit,
      @NonNull CardView cardUploadPendingView, @NonNull CardView cardUploadedView,
      @NonNull AppCompatImageView imgReviewPending, @NonNull AppCompatImageView imgSurveyPending,
      @NonNull AppCompatImageView imgUploadPending, @NonNull AppCompatImageView imgUploaded,
      @NonNull LinearLayout llMyTaskList, @NonNull ConstraintLayout rowLayoutMyTaskList,
      @NonNull TtTravelBoldTextView txtArea, @NonNull TtTravelBoldTextView txtFarmerLandID,
      @NonNull TtTravelBoldTextView txtFarmerName, @NonNull TtTravelBoldTextView txtIsNa,
      @NonNull TtTravelBoldTextView txtReviewPending, @NonNull TtTravelBoldTextView txtSurveyNo,
      @NonNull TtTravelBoldTextView txtSurveyPending,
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
    // Returns the root bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static RowLayoutMyTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater creates no layout params for the root, so the root's
    // layout_width and layout_height attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutMyTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root rather than the parent, yet a
    // non-null parent still provides layout params of its own type; attaching is done separately
    // below.
    View root = inflater.inflate(AppResources.layout.row_layout_my_task_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutMyTaskListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Each step writes id before searching, so a break leaves id naming the missing view. For
    // example, if imgUploaded is absent, the first eleven lookups succeed, id holds imgUploaded's
    // id at the break, and the views after it are never searched.
    missingId: {
      // The four button-named views are cast to TtTravelBoldTextView; a view with this id but
      // another class throws ClassCastException here rather than the missing-view exception.
      id = AppResources.id.btnSurveyPendingStartSurvey;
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

      // The four card lookups cast to CardView, so the layout must declare these ids on CardView
      // elements or a subclass of it.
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

      // The four image lookups cast to AppCompatImageView, so a plain ImageView with one of these
      // ids fails the cast.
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

      // The last container lookup; its cast requires a LinearLayout or subclass.
      id = AppResources.id.llMyTaskList;
      LinearLayout llMyTaskList = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMyTaskList == null) {
        break missingId;
      }

      // This step performs no lookup and cannot break, so id is not set; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rowLayoutMyTaskList = (ConstraintLayout) rootView;

      // The eleven text lookups from here on all cast to TtTravelBoldTextView and follow the same
      // break-on-null rule.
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

      // The final lookup; only after it succeeds is the binding constructed.
      id = AppResources.id.txtsubSurveyNo;
      TtTravelBoldTextView txtsubSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtsubSurveyNo == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and as rowLayoutMyTaskList, so
      // both fields refer to the same object.
      return new RowLayoutMyTaskListBinding((ConstraintLayout) rootView, btnSurveyPendingStartSurvey,
          btnUploadPendingEdit, btnUploadPendingView, btnUploadPendingViewUploadedView,
          cardMyTaskList, cardSurveyPendingEdit, cardUploadPendingView, cardUploadedView,
          imgReviewPending, imgSurveyPending, imgUploadPending, imgUploaded, llMyTaskList,
          rowLayoutMyTaskList, txtArea, txtFarmerLandID, txtFarmerName, txtIsNa, txtReviewPending,
          txtSurveyNo, txtSurveyPending, txtUploadPending, txtUploaded, txtVillageName,
          txtsubSurveyNo);
    }
    // getResourceName gives package:type/entry, so a missing txtIsNa yields a message ending in
    // :id/txtIsNa, thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
