/*
 * Gives typed access to the six required children of the fragment_farmer_sign_in_otp layout under
 * its RelativeLayout root. Its ids overlap with those of the login binding, but it has no password
 * or mobile-number views, so bind looks up only these six. The lookups stop at the first missing
 * id and throw a NullPointerException naming it. The error section is kept as a
 * LayoutErrorMessageBinding built from the view found under its id.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentFarmerSignInOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TtTravelBoldTextView btnLogIn;

  @NonNull
  public final CardView cardLogIn;

  @NonNull
  public final CardView cardUserName;

  @NonNull
  public final ConstraintLayout constrainUserName;

  @NonNull
  public final TtTravelBoldEditText edtUserName;

  /**
   * Holds the nested binding created from the view found under layoutErrorUserName, not that view
   * itself.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorUserName;

  /**
   * Only bind calls this, after each child argument has passed its null check.
   */
  private FragmentFarmerSignInOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull TtTravelBoldTextView btnLogIn, @NonNull CardView cardLogIn,
      @NonNull CardView cardUserName, @NonNull ConstraintLayout constrainUserName,
      @NonNull TtTravelBoldEditText edtUserName,
      @NonNull LayoutErrorMessageBinding layoutErrorUserName) {
    this.rootView = rootView;
    this.btnLogIn = btnLogIn;
    this.cardLogIn = cardLogIn;
    this.cardUserName = cardUserName;
    this.constrainUserName = constrainUserName;
    this.edtUserName = edtUserName;
    this.layoutErrorUserName = layoutErrorUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerSignInOtpBinding bind(@NonNull View view) {
    int id;
    // Checks run in declaration order, and the first null leaves this block with id naming that
    // view. For example, with edtUserName absent, the four earlier lookups succeed, id equals
    // AppResources.id.edtUserName, and layoutErrorUserName is never searched.
    missingId: {
      id = AppResources.id.btnLogIn;
      TtTravelBoldTextView btnLogIn = (TtTravelBoldTextView) ViewFinder.findView(id, view);
      if (btnLogIn == null) {
        break missingId;
      }

      id = AppResources.id.cardLogIn;
      CardView cardLogIn = (CardView) ViewFinder.findView(id, view);
      if (cardLogIn == null) {
        break missingId;
      }

      id = AppResources.id.cardUserName;
      CardView cardUserName = (CardView) ViewFinder.findView(id, view);
      if (cardUserName == null) {
        break missingId;
      }

      id = AppResources.id.constrainUserName;
      ConstraintLayout constrainUserName = (ConstraintLayout) ViewFinder.findView(id, view);
      if (constrainUserName == null) {
        break missingId;
      }

      id = AppResources.id.edtUserName;
      TtTravelBoldEditText edtUserName = (TtTravelBoldEditText) ViewFinder.findView(id, view);
      if (edtUserName == null) {
        break missingId;
      }

      id = AppResources.id.layoutErrorUserName;
      // Found as a generic View because only the nested binding built from it is stored.
      View layoutErrorUserNameView = ViewFinder.findView(id, view);
      if (layoutErrorUserNameView == null) {
        break missingId;
      }
      LayoutErrorMessageBinding layoutErrorUserName = LayoutErrorMessageBinding.bind(layoutErrorUserNameView);

      // The root cast requires the view passed to bind to be a RelativeLayout.
      return new FragmentFarmerSignInOtpBinding((RelativeLayout) view, btnLogIn, cardLogIn,
          cardUserName, constrainUserName, edtUserName, layoutErrorUserName);
    }
    // getResourceName converts the failing id into a readable name for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentFarmerSignInOtpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerSignInOtpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflate returns the layout root rather than parent, which is
    // what bind needs; attaching happens afterwards only when asked.
    View root = inflater.inflate(AppResources.layout.fragment_farmer_sign_in_otp, parent, false);
    // parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
