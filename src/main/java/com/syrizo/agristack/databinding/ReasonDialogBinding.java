/*
 * Wraps the reason dialog layout, a ConstraintLayout root holding cancel and submit buttons, a
 * title, a selection spinner with an image beside it, and two container layouts. inflate creates
 * the layout and passes its root to bind. bind looks up all seven children in order and returns a
 * binding holding them, or throws naming the first id whose lookup returned null.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.R;

import viewbinding.ViewFinder;

public final class ReasonDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgSelection;

  @NonNull
  public final LinearLayout llNaType;

  /**
   * Holds a ConstraintLayout; the Spinner instance is the separate spnSelection field.
   */
  @NonNull
  public final ConstraintLayout spnReason;

  @NonNull
  public final Spinner spnSelection;

  @NonNull
  public final TextView tvTitle;

  private ReasonDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull ImageView imgSelection, @NonNull LinearLayout llNaType,
      @NonNull ConstraintLayout spnReason, @NonNull Spinner spnSelection,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.imgSelection = imgSelection;
    this.llNaType = llNaType;
    this.spnReason = spnReason;
    this.spnSelection = spnSelection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view, because the parent only supplies layout parameters;
    // addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reason_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      // Two ids are written with underscores, R.id.img_selection here and R.id.spn_selection
      // below, while the fields use camel case; renaming either id in the layout changes these
      // constants.
      id = R.id.img_selection;
      ImageView imgSelection = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgSelection == null) {
        break missingId;
      }

      id = R.id.llNaType;
      LinearLayout llNaType = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llNaType == null) {
        break missingId;
      }

      id = R.id.spnReason;
      // A view of the wrong type throws ClassCastException here instead of breaking to the
      // missing-view message, so spnReason must be a ConstraintLayout in the layout.
      ConstraintLayout spnReason = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (spnReason == null) {
        break missingId;
      }

      id = R.id.spn_selection;
      Spinner spnSelection = (Spinner) ViewFinder.findChildViewById(id, rootView);
      if (spnSelection == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new ReasonDialogBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          imgSelection, llNaType, spnReason, spnSelection, tvTitle);
    }
    // Builds the message from the last id assigned, for example the one for tvTitle when only the
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
