/*
 * Binds the adapter_farmer_tasklist_item layout, a LinearLayout root holding a card, two images
 * and two text views, to typed final fields. inflate builds the layout without letting the
 * inflater attach it, adds it to parent on request and passes the root to bind. bind checks five
 * child ids in order and throws NullPointerException naming the first missing one, so any binding
 * it returns has all fields non-null. llFarmerTaskDetails is the root itself rather than a
 * looked-up child, so it and getRoot() refer to one object.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class AdapterFarmerTasklistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSpinner;

  @NonNull
  public final AppCompatImageView icTaskBtn;

  @NonNull
  public final ImageView ivTaskImage;

  /**
   * Assigned from the root in bind, not found by id.
   */
  @NonNull
  public final LinearLayout llFarmerTaskDetails;

  @NonNull
  public final TtTravelBoldTextView tvCount;

  @NonNull
  public final TtTravelBoldTextView tvTaskName;

  private AdapterFarmerTasklistItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardSpinner, @NonNull AppCompatImageView icTaskBtn,
      @NonNull ImageView ivTaskImage, @NonNull LinearLayout llFarmerTaskDetails,
      @NonNull TtTravelBoldTextView tvCount, @NonNull TtTravelBoldTextView tvTaskName) {
    this.rootView = rootView;
    this.cardSpinner = cardSpinner;
    this.icTaskBtn = icTaskBtn;
    this.ivTaskImage = ivTaskImage;
    this.llFarmerTaskDetails = llFarmerTaskDetails;
    this.tvCount = tvCount;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFarmerTasklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFarmerTasklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_farmer_tasklist_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFarmerTasklistItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.cardSpinner;
      CardView cardSpinner = ViewFinder.findChildViewById(id, rootView);
      if (cardSpinner == null) {
        break missingId;
      }

      id = R.id.icTaskBtn;
      AppCompatImageView icTaskBtn = ViewFinder.findChildViewById(id, rootView);
      if (icTaskBtn == null) {
        break missingId;
      }

      id = R.id.iv_taskImage;
      ImageView ivTaskImage = ViewFinder.findChildViewById(id, rootView);
      if (ivTaskImage == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a root of another class throws ClassCastException here,
      // before tvCount is checked.
      LinearLayout llFarmerTaskDetails = (LinearLayout) rootView;

      id = R.id.tvCount;
      TtTravelBoldTextView tvCount = ViewFinder.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TtTravelBoldTextView tvTaskName = ViewFinder.findChildViewById(id, rootView);
      if (tvTaskName == null) {
        break missingId;
      }

      return new AdapterFarmerTasklistItemBinding((LinearLayout) rootView, cardSpinner, icTaskBtn,
          ivTaskImage, llFarmerTaskDetails, tvCount, tvTaskName);
    }
    // getResourceName yields the "package:type/entry" form, so a missing tvTaskName gives a
    // message ending in id/tvTaskName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
