/*
 * Gives typed access to the views of the registration-complete fragment layout: an image, an okay
 * button inside a card, three text views and a plain view. The layout is inflated from its
 * resource, then bind fetches the seven children by id one after another. The first null ends the
 * search and is reported by resource name through a NullPointerException, so a returned binding
 * always has every field set.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentRegistrationCompleteBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ConstraintLayout and given back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final TtTravelBoldTextView btnOkay;

  @NonNull
  public final CardView cardOkay;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView8;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView9;

  @NonNull
  public final View view2;

  /**
   * Private: only bind can create an instance, and only after every lookup has succeeded.
   */
  private FragmentRegistrationCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull TtTravelBoldTextView btnOkay,
      @NonNull CardView cardOkay, @NonNull TtTravelBoldTextView ttTravelBoldTextView,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView8,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView9, @NonNull View view2) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnOkay = btnOkay;
    this.cardOkay = cardOkay;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
    this.ttTravelBoldTextView8 = ttTravelBoldTextView8;
    this.ttTravelBoldTextView9 = ttTravelBoldTextView9;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root's XML layout parameters stay
    // unapplied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent;
    // attaching is done separately below.
    View root = inflater.inflate(AppResources.layout.fragment_registration_complete, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationCompleteBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the error path below.
    missingId: {
      id = AppResources.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = AppResources.id.btnOkay;
      // The cast assumes the layout declares btnOkay as a TtTravelBoldTextView; another view class
      // raises a ClassCastException.
      TtTravelBoldTextView btnOkay = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnOkay == null) {
        break missingId;
      }

      id = AppResources.id.cardOkay;
      CardView cardOkay = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardOkay == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView8;
      TtTravelBoldTextView ttTravelBoldTextView8 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView8 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView9;
      TtTravelBoldTextView ttTravelBoldTextView9 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView9 == null) {
        break missingId;
      }

      id = AppResources.id.view2;
      // Plain View, so any widget with this id satisfies the lookup.
      View view2 = ViewFinder.findChildViewById(id, rootView);
      if (view2 == null) {
        break missingId;
      }

      // All seven children are non-null here.
      return new FragmentRegistrationCompleteBinding((ConstraintLayout) rootView, appCompatImageView2,
          btnOkay, cardOkay, ttTravelBoldTextView, ttTravelBoldTextView8, ttTravelBoldTextView9,
          view2);
    }
    // id is whichever lookup broke out last, for example AppResources.id.cardOkay when the card is
    // missing, and getResourceName expands it to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
