/*
 * Gives typed, non-null access to the views of the segment owner list row. inflate builds the view
 * tree from the layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * finds each required child by id and either builds the binding or throws, naming the first id it
 * could not find. The root view itself also serves as rowLayoutMyTaskList.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;

import viewbinding.ViewFinder;

public final class RowLayoutSegmentOwnerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMyTaskList;

  @NonNull
  public final CheckBox cbOwner;

  @NonNull
  public final LinearLayout llMyTaskList;

  @NonNull
  public final ConstraintLayout rowLayoutMyTaskList;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; that is what lets
   * every field be declared non-null.
   */
  private RowLayoutSegmentOwnerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMyTaskList, @NonNull CheckBox cbOwner,
      @NonNull LinearLayout llMyTaskList, @NonNull ConstraintLayout rowLayoutMyTaskList) {
    this.rootView = rootView;
    this.cardMyTaskList = cardMyTaskList;
    this.cbOwner = cbOwner;
    this.llMyTaskList = llMyTaskList;
    this.rowLayoutMyTaskList = rowLayoutMyTaskList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutSegmentOwnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutSegmentOwnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params and
    // attaching is done by hand; passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.row_layout_segment_owner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutSegmentOwnerListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = AppResources.id.cardMyTaskList;
      CardView cardMyTaskList = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardMyTaskList == null) {
        break missingId;
      }

      id = AppResources.id.cbOwner;
      CheckBox cbOwner = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (cbOwner == null) {
        break missingId;
      }

      id = AppResources.id.llMyTaskList;
      LinearLayout llMyTaskList = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMyTaskList == null) {
        break missingId;
      }

      // Not looked up, because the root itself is this view; a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view message.
      ConstraintLayout rowLayoutMyTaskList = (ConstraintLayout) rootView;

      return new RowLayoutSegmentOwnerListBinding((ConstraintLayout) rootView, cardMyTaskList, cbOwner, llMyTaskList,
          rowLayoutMyTaskList);
    }
    // id still holds the lookup that failed; for example, a missing checkbox leaves
    // AppResources.id.cbOwner, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
