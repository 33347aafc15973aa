/*
 * Gives typed access to the views of the adapter_crop_details layout, so callers can read and
 * update them without finding each one again. Callers get an instance from inflate, which builds
 * R.layout.adapter_crop_details and passes the root to bind, or by calling bind on a view that is
 * already inflated. bind looks up the eleven child views by id and throws NullPointerException
 * naming the first id it cannot find. Only after every lookup succeeds does it run the private
 * constructor, so every field of a returned binding is non-null and set once.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class AdapterCropDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView ivRemovecrop;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView17;

  @NonNull
  public final TtTravelBoldTextView tvCropArea;

  @NonNull
  public final TtTravelBoldTextView tvCropName;

  @NonNull
  public final TtTravelBoldTextView tvCropNametitle;

  @NonNull
  public final TtTravelBoldTextView tvCropVarietyname;

  @NonNull
  public final TtTravelBoldTextView tvCropVarietytitle;

  @NonNull
  public final TtTravelBoldTextView tvCroptype;

  @NonNull
  public final TtTravelBoldTextView tvCroptypeTitle;

  @NonNull
  public final View view3;

  /**
   * Private so that instances come only from bind, after every view has passed its null check.
   */
  private AdapterCropDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull ImageView ivRemovecrop,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView17, @NonNull TtTravelBoldTextView tvCropArea,
      @NonNull TtTravelBoldTextView tvCropName, @NonNull TtTravelBoldTextView tvCropNametitle,
      @NonNull TtTravelBoldTextView tvCropVarietyname,
      @NonNull TtTravelBoldTextView tvCropVarietytitle, @NonNull TtTravelBoldTextView tvCroptype,
      @NonNull TtTravelBoldTextView tvCroptypeTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.ivRemovecrop = ivRemovecrop;
    this.ttTravelBoldTextView17 = ttTravelBoldTextView17;
    this.tvCropArea = tvCropArea;
    this.tvCropName = tvCropName;
    this.tvCropNametitle = tvCropNametitle;
    this.tvCropVarietyname = tvCropVarietyname;
    this.tvCropVarietytitle = tvCropVarietytitle;
    this.tvCroptype = tvCroptype;
    this.tvCroptypeTitle = tvCroptypeTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCropDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCropDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies its layout params; attaching is done in the next step instead.
    View root = inflater.inflate(R.layout.adapter_crop_details, parent, false);
    // When this is true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCropDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the error
    // code below, with id still holding the id that failed.
    missingId: {
      // Each id is assigned before its lookup so the error path can name it; checks run in this
      // order, so when several views are missing only the earliest one is reported.
      id = R.id.cardView2;
      CardView cardView2 = ViewFinder.findChildViewById(id, rootView);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.iv_removecrop;
      ImageView ivRemovecrop = ViewFinder.findChildViewById(id, rootView);
      if (ivRemovecrop == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView17;
      TtTravelBoldTextView ttTravelBoldTextView17 = ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView17 == null) {
        break missingId;
      }

      id = R.id.tv_cropArea;
      TtTravelBoldTextView tvCropArea = ViewFinder.findChildViewById(id, rootView);
      if (tvCropArea == null) {
        break missingId;
      }

      id = R.id.tv_cropName;
      TtTravelBoldTextView tvCropName = ViewFinder.findChildViewById(id, rootView);
      if (tvCropName == null) {
        break missingId;
      }

      id = R.id.tv_cropNametitle;
      TtTravelBoldTextView tvCropNametitle = ViewFinder.findChildViewById(id, rootView);
      if (tvCropNametitle == null) {
        break missingId;
      }

      id = R.id.tv_cropVarietyname;
      TtTravelBoldTextView tvCropVarietyname = ViewFinder.findChildViewById(id, rootView);
      if (tvCropVarietyname == null) {
        break missingId;
      }

      id = R.id.tv_cropVarietytitle;
      TtTravelBoldTextView tvCropVarietytitle = ViewFinder.findChildViewById(id, rootView);
      if (tvCropVarietytitle == null) {
        break missingId;
      }

      id = R.id.tv_croptype;
      TtTravelBoldTextView tvCroptype = ViewFinder.findChildViewById(id, rootView);
      if (tvCroptype == null) {
        break missingId;
      }

      id = R.id.tv_croptypeTitle;
      TtTravelBoldTextView tvCroptypeTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvCroptypeTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewFinder.findChildViewById(id, rootView);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the layout's root element is not a ConstraintLayout.
      return new AdapterCropDetailsBinding((ConstraintLayout) rootView, cardView2, ivRemovecrop,
          ttTravelBoldTextView17, tvCropArea, tvCropName, tvCropNametitle, tvCropVarietyname,
          tvCropVarietytitle, tvCroptype, tvCroptypeTitle, view3);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name; for example, if
    // tv_cropName is the first missing view, the message ends with id/tv_cropName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
