/*
 * Wraps the auth toolbar layout: a ConstraintLayout root with a cancel image and a title text view
 * exposed as final fields. inflate builds the view tree and hands it to bind, and bind can also be
 * called on a root inflated elsewhere. Either way an instance exists only when both children were
 * found.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class ToolbarAuthBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final TtTravelBoldTextView txtTitle;

  private ToolbarAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCancel, @NonNull TtTravelBoldTextView txtTitle) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAuthBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Each step stores the id before the lookup so that, after a break, the error message names
    // the exact view that was missing; if imgCancel is absent the title lookup never runs.
    missingId: {
      id = AppResources.id.imgCancel;
      AppCompatImageView imgCancel = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = AppResources.id.txtTitle;
      TtTravelBoldTextView txtTitle = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      return new ToolbarAuthBinding((ConstraintLayout) rootView, imgCancel, txtTitle);
    }
    // getResourceName gives the full package:type/entry name, so the exception names the view
    // rather than showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToolbarAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is not attached, and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root manually keeps the returned binding wrapped around
    // the toolbar root, not the parent.
    View root = inflater.inflate(AppResources.layout.toolbar_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
