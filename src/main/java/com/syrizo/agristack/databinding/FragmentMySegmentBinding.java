/*
 * Binds the fragment_my_segment layout to non-null, typed references to its root ConstraintLayout
 * and nine child views. Both inflate overloads end in bind, and callers can also pass an existing
 * root view to bind directly. bind looks up each child by id in a fixed order and builds the
 * object only once every child is found; otherwise it throws, so a built instance never holds a
 * null view.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentMySegmentBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; every public field below was looked up
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final LinearLayout layoutMap;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final RecyclerView rcvStatus;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView35;

  @NonNull
  public final TtTravelBoldTextView txtNoDataFound;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private FragmentMySegmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgSearch, @NonNull LinearLayout layoutMap,
      @NonNull LinearLayout linearLayout9, @NonNull RecyclerView rcvData,
      @NonNull RecyclerView rcvStatus, @NonNull TtTravelBoldTextView ttTravelBoldTextView35,
      @NonNull TtTravelBoldTextView txtNoDataFound) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.layoutMap = layoutMap;
    this.linearLayout9 = linearLayout9;
    this.rcvData = rcvData;
    this.rcvStatus = rcvStatus;
    this.ttTravelBoldTextView35 = ttTravelBoldTextView35;
    this.txtNoDataFound = txtNoDataFound;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, because attaching here would make
    // inflate return the parent instead of the layout's root, and bind needs the root; passing
    // parent still lets the inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.fragment_my_segment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySegmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup stores its id in id before testing the result, so after a break id names the
    // view that was missing; when several are missing, the earliest one in this order is reported.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layoutMap;
      LinearLayout layoutMap = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.rcvData;
      RecyclerView rcvData = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.rcvStatus;
      RecyclerView rcvStatus = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rcvStatus == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView35;
      TtTravelBoldTextView ttTravelBoldTextView35 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView35 == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TtTravelBoldTextView txtNoDataFound = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtNoDataFound == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all nine children were found.
      return new FragmentMySegmentBinding((ConstraintLayout) rootView, constraintLayout3, imgBack,
          imgSearch, layoutMap, linearLayout9, rcvData, rcvStatus, ttTravelBoldTextView35,
          txtNoDataFound);
    }
    // For example, a missing imgBack gives "com.syrizo.agristack:id/imgBack" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
