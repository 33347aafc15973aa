/*
 * Gives typed access to the views of the adapter_na_list layout: a ConstraintLayout root holding a
 * card, an image and four text views. Instances come from inflate, which creates the layout and
 * calls bind, or from calling bind on an existing view. bind searches six ids in a fixed order and
 * throws NullPointerException naming the first one that is absent. It calls the private
 * constructor only when all six are present, so the fields of a returned binding are never null.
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

public final class AdapterNaListBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ConstraintLayout because bind casts the inflated root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView ivRemovecrop;

  @NonNull
  public final TtTravelBoldTextView tvCropArea;

  @NonNull
  public final TtTravelBoldTextView tvCropVarietytitle;

  @NonNull
  public final TtTravelBoldTextView tvCroptype;

  @NonNull
  public final TtTravelBoldTextView tvCroptypeTitle;

  /**
   * Private: bind is the only caller, and only after all six lookups succeed.
   */
  private AdapterNaListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView2,
      @NonNull ImageView ivRemovecrop, @NonNull TtTravelBoldTextView tvCropArea,
      @NonNull TtTravelBoldTextView tvCropVarietytitle, @NonNull TtTravelBoldTextView tvCroptype,
      @NonNull TtTravelBoldTextView tvCroptypeTitle) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.ivRemovecrop = ivRemovecrop;
    this.tvCropArea = tvCropArea;
    this.tvCropVarietytitle = tvCropVarietytitle;
    this.tvCroptype = tvCroptype;
    this.tvCroptypeTitle = tvCroptypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; a non-null parent only provides layout params
    // here, and the root is added by hand below.
    View root = inflater.inflate(R.layout.adapter_na_list, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNaListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labelled block lets any failed check jump straight to the error path with id still set.
    missingId: {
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

      id = R.id.tv_cropArea;
      TtTravelBoldTextView tvCropArea = ViewFinder.findChildViewById(id, rootView);
      if (tvCropArea == null) {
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

      // The ConstraintLayout cast throws ClassCastException if the layout root is of another type.
      return new AdapterNaListBinding((ConstraintLayout) rootView, cardView2, ivRemovecrop,
          tvCropArea, tvCropVarietytitle, tvCroptype, tvCroptypeTitle);
    }
    // For example, when cardView2 exists but iv_removecrop does not, the search stops there
    // without checking the later ids, and the message names iv_removecrop in "package:id/entry"
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
