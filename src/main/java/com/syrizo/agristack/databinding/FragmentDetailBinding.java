/*
 * Binds the fragment_detail layout to four non-null view fields: two ConstraintLayouts, a CardView
 * and a text view. The inflate overloads create the layout and delegate to bind, which checks the
 * ids in order and throws with the resource name of the first missing id instead of returning a
 * partial object.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardNo;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout cardYes;

  @NonNull
  public final TtTravelBoldTextView txtTitle;

  /**
   * cardNo and cardYes share the ConstraintLayout type, so swapping them in bind's call would
   * compile but store each view in the other field.
   */
  private FragmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardNo, @NonNull CardView cardView,
      @NonNull ConstraintLayout cardYes, @NonNull TtTravelBoldTextView txtTitle) {
    this.rootView = rootView;
    this.cardNo = cardNo;
    this.cardView = cardView;
    this.cardYes = cardYes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching, and it is added to parent only when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(AppResources.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If cardView is absent, the break leaves id set to AppResources.id.cardView, and the
      // cardYes and txtTitle lookups are skipped.
      id = AppResources.id.cardNo;
      ConstraintLayout cardNo = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (cardNo == null) {
        break missingId;
      }

      id = AppResources.id.cardView;
      CardView cardView = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.id.cardYes;
      ConstraintLayout cardYes = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (cardYes == null) {
        break missingId;
      }

      id = AppResources.id.txtTitle;
      TtTravelBoldTextView txtTitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast requires the top of the layout
      // to be a ConstraintLayout.
      return new FragmentDetailBinding((ConstraintLayout) rootView, cardNo, cardView, cardYes,
          txtTitle);
    }
    // The resource name of the failing id makes the exception message identify exactly which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
