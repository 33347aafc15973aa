/*
 * Binds the data status row layout to typed fields: a title, a count, a text container and a plain
 * View. inflate builds the tree and always ends in bind, which resolves each child by id and
 * throws, naming the first id it cannot find. The root LinearLayout is also exposed as
 * llDataStatus, so getRoot and that field return the same object.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class RowLayoutDataStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout llDataStatus;

  /**
   * Typed as AppCompatTextView, unlike the title, so bind casts the found view to that class.
   */
  @NonNull
  public final AppCompatTextView txtCount;

  @NonNull
  public final TtTravelBoldTextView txtTitle;

  @NonNull
  public final View view;

  private RowLayoutDataStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutText, @NonNull LinearLayout llDataStatus,
      @NonNull AppCompatTextView txtCount, @NonNull TtTravelBoldTextView txtTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.layoutText = layoutText;
    this.llDataStatus = llDataStatus;
    this.txtCount = txtCount;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutDataStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutDataStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_layout_data_status, parent, false);
    // The inflater never attaches the view itself; it is added here only on request, which needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutDataStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that breaking out of the block leaves the missing
    // view's id for the message. The first missing view stops the remaining lookups.
    missingId: {
      id = R.id.layoutText;
      LinearLayout layoutText = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutText == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched for; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llDataStatus = (LinearLayout) rootView;

      id = R.id.txtCount;
      AppCompatTextView txtCount = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TtTravelBoldTextView txtTitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Any view type with this id is accepted, since only null is checked and no cast is applied.
      View view = ViewFinder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as llDataStatus, matching the
      // constructor's third parameter.
      return new RowLayoutDataStatusBinding((LinearLayout) rootView, layoutText, llDataStatus,
          txtCount, txtTitle, view);
    }
    // Only reachable through a break. For example, if txtCount is missing, id holds R.id.txtCount
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
