/*
 * Holds typed references to the rejection-remark fragment layout: a back image plus title, reason
 * and remarks text views under a LinearLayout root. Callers get it from inflate, which builds the
 * tree from the layout resource, or from bind on an existing tree. bind finds each child by id and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentRejectionRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TtTravelBoldTextView txtReason;

  @NonNull
  public final TtTravelBoldTextView txtRemarks;

  @NonNull
  public final TtTravelBoldTextView txtTitle;

  /**
   * Private constructor; bind calls it only after all four lookups have returned views.
   */
  private FragmentRejectionRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull TtTravelBoldTextView txtReason,
      @NonNull TtTravelBoldTextView txtRemarks, @NonNull TtTravelBoldTextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.txtReason = txtReason;
    this.txtRemarks = txtRemarks;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRejectionRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout parameters are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRejectionRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_rejection_remark, parent, false);
    // parent must be non-null when attachToParent is true, because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRejectionRemarkBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every break leaves this block for the throw below.
    missingId: {
      id = AppResources.id.imgBack;
      // The found view is cast to AppCompatImageView; if the layout uses another class for
      // imgBack, the cast fails with a ClassCastException instead of the missing-view error.
      AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = AppResources.id.txtReason;
      TtTravelBoldTextView txtReason = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtReason == null) {
        break missingId;
      }

      id = AppResources.id.txtRemarks;
      TtTravelBoldTextView txtRemarks = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtRemarks == null) {
        break missingId;
      }

      id = AppResources.id.txtTitle;
      TtTravelBoldTextView txtTitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is narrowed to LinearLayout only now, once every child is found.
      return new FragmentRejectionRemarkBinding((LinearLayout) rootView, imgBack, txtReason,
          txtRemarks, txtTitle);
    }
    // For a missing txtRemarks, id is AppResources.id.txtRemarks, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
