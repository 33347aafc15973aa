/*
 * Connects the forgot-password screen's layout to typed fields. inflate builds the views from the
 * layout resource and passes the root to bind, which looks up each required child by id and hands
 * them to the private constructor. The error-message block and the toolbar are included layouts,
 * so each is wrapped in its own binding class instead of being stored as a raw view. Instances
 * come only from bind, so every looked-up view has passed a null check before it is stored.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * getRoot returns this top-level view; bind casts the root it is given to ConstraintLayout, so a
   * root of another type fails with ClassCastException even after every lookup has succeeded.
   */
  private final ConstraintLayout rootView;

  public final TtTravelBoldTextView btnLogIn;

  public final CardView cardMobileNumber;

  public final CardView cardSubmit;

  public final ConstraintLayout constrainErrorMobileNo;

  public final TtTravelBoldEditText edtMobileNumber;

  /**
   * Built by LayoutErrorMessageBinding.bind on the view found under this id, so the included
   * block's own children are reached through this object.
   */
  public final LayoutErrorMessageBinding layoutErrorMobileNo;

  public final LayoutToolbarBinding toolbar;

  public final TtTravelBoldTextView ttTravelBoldTextView4;

  /**
   * Private, so the only way to get an instance is through bind and its per-view checks.
   */
  private FragmentForgotPasswordBinding(ConstraintLayout rootView,
      TtTravelBoldTextView btnLogIn, CardView cardMobileNumber,
      CardView cardSubmit, ConstraintLayout constrainErrorMobileNo,
      TtTravelBoldEditText edtMobileNumber,
      LayoutErrorMessageBinding layoutErrorMobileNo, LayoutToolbarBinding toolbar,
      TtTravelBoldTextView ttTravelBoldTextView4) {
    this.rootView = rootView;
    this.btnLogIn = btnLogIn;
    this.cardMobileNumber = cardMobileNumber;
    this.cardSubmit = cardSubmit;
    this.constrainErrorMobileNo = constrainErrorMobileNo;
    this.edtMobileNumber = edtMobileNumber;
    this.layoutErrorMobileNo = layoutErrorMobileNo;
    this.toolbar = toolbar;
    this.ttTravelBoldTextView4 = ttTravelBoldTextView4;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentForgotPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater derive layout params from the
    // parent without adding the view, so the inflated layout itself is returned and not the
    // parent.
    View root = inflater.inflate(AppResources.layout.fragment_forgot_password, parent, false);
    // Setting attachToParent to true needs a non-null parent, because addView is called on it; the
    // one-argument inflate always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // A required id that is missing from the inflated layout throws inside bind, after the view
    // may already have been added to parent.
    return bind(root);
  }

  public static FragmentForgotPasswordBinding bind(View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id is reassigned before each lookup, so on an early exit it holds the id that failed; with
    // several views missing, only the first in lookup order is reported, e.g. cardSubmit ahead of
    // toolbar.
    missingId: {
      id = AppResources.id.btnLogIn;
      TtTravelBoldTextView btnLogIn = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnLogIn == null) {
        break missingId;
      }

      id = AppResources.id.cardMobileNumber;
      CardView cardMobileNumber = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardMobileNumber == null) {
        break missingId;
      }

      id = AppResources.id.cardSubmit;
      CardView cardSubmit = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSubmit == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorMobileNo;
      ConstraintLayout constrainErrorMobileNo = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorMobileNo == null) {
        break missingId;
      }

      id = AppResources.id.edtMobileNumber;
      TtTravelBoldEditText edtMobileNumber = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = AppResources.id.layoutErrorMobileNo;
      View layoutErrorMobileNo = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorMobileNo == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorMobileNo = LayoutErrorMessageBinding.bind(layoutErrorMobileNo);

      id = AppResources.id.toolbar;
      View toolbar = ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = AppResources.id.ttTravelBoldTextView4;
      TtTravelBoldTextView ttTravelBoldTextView4 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView4 == null) {
        break missingId;
      }

      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, btnLogIn,
          cardMobileNumber, cardSubmit, constrainErrorMobileNo, edtMobileNumber,
          binding_layoutErrorMobileNo, binding_toolbar, ttTravelBoldTextView4);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Control reaches here only through a break, since the block ends in a return; the exception
    // is unchecked, so it passes through inflate unannounced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
