/*
 * Binds the farmer toolbar layout, exposing its back image, raised-objection image and title as
 * final fields over a ConstraintLayout root. Both inflate overloads funnel into bind, which
 * resolves the three children in a fixed order. bind either returns a fully populated instance or
 * throws, so no partial binding is ever returned.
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

public final class ToolbarFarmerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgRaisedObjection;

  @NonNull
  public final TtTravelBoldTextView txtTitle;

  private ToolbarFarmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgRaisedObjection,
      @NonNull TtTravelBoldTextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgRaisedObjection = imgRaisedObjection;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFarmerBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order back, raised-objection, title; the first null breaks out, so only
    // that view is reported even if later ones are also absent.
    missingId: {
      id = AppResources.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = AppResources.id.imgRaisedObjection;
      AppCompatImageView imgRaisedObjection = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (imgRaisedObjection == null) {
        break missingId;
      }

      id = AppResources.id.txtTitle;
      TtTravelBoldTextView txtTitle = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root cast requires a
      // ConstraintLayout and throws ClassCastException for any other root.
      return new ToolbarFarmerBinding((ConstraintLayout) rootView, imgBack, imgRaisedObjection,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToolbarFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually so the returned object wraps the toolbar
    // root, not the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(AppResources.layout.toolbar_farmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
