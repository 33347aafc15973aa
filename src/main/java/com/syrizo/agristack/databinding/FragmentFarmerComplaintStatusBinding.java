/*
 * Inflates or wraps the fragment_farmer_complaint_status layout and holds its back image,
 * RecyclerView and one TtTravelBoldTextView. The root is a LinearLayout, so getRoot returns that
 * type, and bind casts to it. inflate delegates to bind, which checks each view by id before
 * constructing.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentFarmerComplaintStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  private FragmentFarmerComplaintStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvBack, @NonNull RecyclerView rcvData,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.rcvData = rcvData;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerComplaintStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerComplaintStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_farmer_complaint_status, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerComplaintStatusBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The three lookups stop at the first null, so only one missing id is ever reported.
    missingId: {
      id = R.id.imvBack;
      ImageView imvBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.rcvData;
      RecyclerView rcvData = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      // Reached only after all three views were found.
      return new FragmentFarmerComplaintStatusBinding((LinearLayout) rootView, imvBack, rcvData,
          ttTravelBoldTextView);
    }
    // Gives for example "Missing required view with ID: com.syrizo.agristack:id/rcvData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
