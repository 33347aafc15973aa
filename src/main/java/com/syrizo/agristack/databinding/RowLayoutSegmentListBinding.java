/*
 * Binds a row_layout_segment_list view tree, exposing eight looked-up descendants plus the root,
 * which is reachable both through getRoot and a public field. Each inflate overload inflates
 * detached, optionally attaches to the parent, then hands the root to bind. bind validates each
 * looked-up child in order and throws, naming the first one absent, before any binding object
 * exists.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class RowLayoutSegmentListBinding {
  private final ConstraintLayout rootView;

  public final TtTravelBoldTextView btnSurveyPendingStartSurvey;

  public final CardView cardMyTaskList;

  public final CardView cardSurveyPendingEdit;

  public final LinearLayout llMyTaskList;

  public final LinearLayout llSurveyNo;

  public final LinearLayout llVillage;

  /**
   * The same object as rootView: bind fills it by casting the root instead of searching by id, so
   * it has no missing-id check.
   */
  public final ConstraintLayout rowLayoutMyTaskList;

  public final TtTravelBoldTextView txtSurveyNo;

  public final TtTravelBoldTextView txtVillageName;

  /**
   * Stores references only; every view argument has already passed bind's null checks.
   */
  private RowLayoutSegmentListBinding(ConstraintLayout rootView,
      TtTravelBoldTextView btnSurveyPendingStartSurvey,
      CardView cardMyTaskList, CardView cardSurveyPendingEdit,
      LinearLayout llMyTaskList, LinearLayout llSurveyNo,
      LinearLayout llVillage, ConstraintLayout rowLayoutMyTaskList,
      TtTravelBoldTextView txtSurveyNo, TtTravelBoldTextView txtVillageName) {
    this.rootView = rootView;
    this.btnSurveyPendingStartSurvey = btnSurveyPendingStartSurvey;
    this.cardMyTaskList = cardMyTaskList;
    this.cardSurveyPendingEdit = cardSurveyPendingEdit;
    this.llMyTaskList = llMyTaskList;
    this.llSurveyNo = llSurveyNo;
    this.llVillage = llVillage;
    this.rowLayoutMyTaskList = rowLayoutMyTaskList;
    this.txtSurveyNo = txtSurveyNo;
    this.txtVillageName = txtVillageName;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RowLayoutSegmentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowLayoutSegmentListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; attaching happens below and
    // keeps the row root as the bound view.
    View root = inflater.inflate(AppResources.layout.row_layout_segment_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowLayoutSegmentListBinding bind(View rootView) {
    int id;
    // A break from inside this block skips construction and falls to the error path, where id
    // still names the view that was not found.
    missingId: {
      id = AppResources.id.btnSurveyPendingStartSurvey;
      TtTravelBoldTextView btnSurveyPendingStartSurvey = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnSurveyPendingStartSurvey == null) {
        break missingId;
      }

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

      id = AppResources.id.llMyTaskList;
      LinearLayout llMyTaskList = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMyTaskList == null) {
        break missingId;
      }

      id = AppResources.id.llSurveyNo;
      LinearLayout llSurveyNo = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llSurveyNo == null) {
        break missingId;
      }

      id = AppResources.id.llVillage;
      LinearLayout llVillage = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llVillage == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, after six successful lookups and before txtSurveyNo and
      // txtVillageName are searched.
      ConstraintLayout rowLayoutMyTaskList = (ConstraintLayout) rootView;

      id = AppResources.id.txtSurveyNo;
      TtTravelBoldTextView txtSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSurveyNo == null) {
        break missingId;
      }

      id = AppResources.id.txtVillageName;
      TtTravelBoldTextView txtVillageName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtVillageName == null) {
        break missingId;
      }

      return new RowLayoutSegmentListBinding((ConstraintLayout) rootView,
          btnSurveyPendingStartSurvey, cardMyTaskList, cardSurveyPendingEdit, llMyTaskList,
          llSurveyNo, llVillage, rowLayoutMyTaskList, txtSurveyNo, txtVillageName);
    }
    // Converts the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
