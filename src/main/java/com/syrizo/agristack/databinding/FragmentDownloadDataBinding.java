/*
 * Inflates or wraps the fragment_download_data layout and resolves two LinearLayouts and four
 * TtTravelBoldTextView instances into public final fields. Control runs from inflate to bind to
 * the private constructor. bind can also be called alone on a tree inflated elsewhere. getRoot
 * returns the ConstraintLayout that bind received.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentDownloadDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView14;

  @NonNull
  public final TtTravelBoldTextView txtLastSync;

  @NonNull
  public final TtTravelBoldTextView txtSize;

  @NonNull
  public final TtTravelBoldTextView txtStatus;

  private FragmentDownloadDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView14,
      @NonNull TtTravelBoldTextView txtLastSync, @NonNull TtTravelBoldTextView txtSize,
      @NonNull TtTravelBoldTextView txtStatus) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.ttTravelBoldTextView14 = ttTravelBoldTextView14;
    this.txtLastSync = txtLastSync;
    this.txtSize = txtSize;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, the only pairing that is valid without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent in place of the layout root, which bind
    // needs as its argument.
    View root = inflater.inflate(R.layout.fragment_download_data, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadDataBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Nothing is constructed until every lookup in this block succeeds; a null result jumps past
    // the return to the error path below.
    missingId: {
      id = R.id.linearLayout3;
      // If this id resolves to a view that is not a LinearLayout, ClassCastException is thrown
      // instead of the missing-view message.
      LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView14;
      TtTravelBoldTextView ttTravelBoldTextView14 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView14 == null) {
        break missingId;
      }

      id = R.id.txtLastSync;
      TtTravelBoldTextView txtLastSync = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtLastSync == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TtTravelBoldTextView txtSize = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TtTravelBoldTextView txtStatus = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtStatus == null) {
        break missingId;
      }

      // Four of these arguments share the type TtTravelBoldTextView, so swapping two of them would
      // still compile yet bind the wrong views; the order must match the constructor.
      return new FragmentDownloadDataBinding((ConstraintLayout) rootView, linearLayout3,
          linearLayout4, ttTravelBoldTextView14, txtLastSync, txtSize, txtStatus);
    }
    // Uses the id left by the failed lookup, giving for example "Missing required view with ID:
    // com.syrizo.agristack:id/txtLastSync".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
