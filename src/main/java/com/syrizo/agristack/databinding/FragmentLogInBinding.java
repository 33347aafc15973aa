/*
 * Connects the log-in screen layout, whose top-level view is a ConstraintLayout, to typed fields.
 * These cover the mobile-number and password inputs, their error blocks, the password show and
 * hide icons, and the text labels. inflate builds the views from the layout resource and passes
 * the root to bind, which looks up each required child by id in a fixed order. If a child is
 * missing, bind stops with a NullPointerException naming the first one. The two includes of the
 * error-message layout are each wrapped in their own LayoutErrorMessageBinding, so the
 * mobile-number and password errors live in separate objects. The private constructor only stores
 * what bind found, and the fields never change afterwards.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentLogInBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; the root field holds the same object.
   */
  private final ConstraintLayout rootView;

  public final TtTravelBoldTextView btnLogIn;

  public final CardView cardLogIn;

  public final CardView cardMobileNumber;

  public final ConstraintLayout constrainErrorMobileNo;

  public final ConstraintLayout constrainErrorPassword;

  public final TtTravelBoldEditText edtMobileNumber;

  public final TtTravelBoldEditText edtPassword;

  /**
   * Both the hide and the show icon are required views; bind fails if either is absent from the
   * layout.
   */
  public final AppCompatImageView imgPasswordHide;

  public final AppCompatImageView imgPasswordShow;

  /**
   * Bound to the mobile-number include only; its children are separate from those of
   * layoutErrorPassword, even though both come from the same layout.
   */
  public final LayoutErrorMessageBinding layoutErrorMobileNo;

  /**
   * A second, independent LayoutErrorMessageBinding over the password include, built the same way
   * as layoutErrorMobileNo.
   */
  public final LayoutErrorMessageBinding layoutErrorPassword;

  /**
   * Typed as AppCompatImageView: bind casts the view found under this id to that type, so the
   * layout must keep an image view there or the cast throws ClassCastException.
   */
  public final AppCompatImageView linearLayout;

  public final LinearLayout linearLayout10;

  /**
   * Not looked up by id but taken straight from the root, so it is the same object that getRoot
   * returns and it can't be reported missing.
   */
  public final ConstraintLayout root;

  public final TtTravelBoldTextView ttTravelBoldTextView10;

  public final TtTravelBoldTextView ttTravelBoldTextView11;

  public final TtTravelBoldTextView ttTravelBoldTextView4;

  public final TtTravelBoldTextView txtConfiguration;

  public final TtTravelBoldTextView txtForgotPassword;

  public final TtTravelBoldTextView txtJoin;

  public final TtTravelBoldTextView txtNoAccount;

  public final TtTravelBoldTextView txtState;

  public final TtTravelBoldTextView txtVersion;

  /**
   * Private, so an instance exists only after bind has checked each looked-up view; the argument
   * order must match the call at the end of bind.
   */
  private FragmentLogInBinding(ConstraintLayout rootView,
      TtTravelBoldTextView btnLogIn, CardView cardLogIn,
      CardView cardMobileNumber, ConstraintLayout constrainErrorMobileNo,
      ConstraintLayout constrainErrorPassword,
      TtTravelBoldEditText edtMobileNumber, TtTravelBoldEditText edtPassword,
      AppCompatImageView imgPasswordHide, AppCompatImageView imgPasswordShow,
      LayoutErrorMessageBinding layoutErrorMobileNo,
      LayoutErrorMessageBinding layoutErrorPassword, AppCompatImageView linearLayout,
      LinearLayout linearLayout10, ConstraintLayout root,
      TtTravelBoldTextView ttTravelBoldTextView10,
      TtTravelBoldTextView ttTravelBoldTextView11,
      TtTravelBoldTextView ttTravelBoldTextView4,
      TtTravelBoldTextView txtConfiguration,
      TtTravelBoldTextView txtForgotPassword, TtTravelBoldTextView txtJoin,
      TtTravelBoldTextView txtNoAccount, TtTravelBoldTextView txtState,
      TtTravelBoldTextView txtVersion) {
    this.rootView = rootView;
    this.btnLogIn = btnLogIn;
    this.cardLogIn = cardLogIn;
    this.cardMobileNumber = cardMobileNumber;
    this.constrainErrorMobileNo = constrainErrorMobileNo;
    this.constrainErrorPassword = constrainErrorPassword;
    this.edtMobileNumber = edtMobileNumber;
    this.edtPassword = edtPassword;
    this.imgPasswordHide = imgPasswordHide;
    this.imgPasswordShow = imgPasswordShow;
    this.layoutErrorMobileNo = layoutErrorMobileNo;
    this.layoutErrorPassword = layoutErrorPassword;
    this.linearLayout = linearLayout;
    this.linearLayout10 = linearLayout10;
    this.root = root;
    this.ttTravelBoldTextView10 = ttTravelBoldTextView10;
    this.ttTravelBoldTextView11 = ttTravelBoldTextView11;
    this.ttTravelBoldTextView4 = ttTravelBoldTextView4;
    this.txtConfiguration = txtConfiguration;
    this.txtForgotPassword = txtForgotPassword;
    this.txtJoin = txtJoin;
    this.txtNoAccount = txtNoAccount;
    this.txtState = txtState;
    this.txtVersion = txtVersion;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentLogInBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and nothing gets
    // attached.
    return inflate(inflater, null, false);
  }

  public static FragmentLogInBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(AppResources.layout.fragment_log_in, parent, false);
    // Setting this to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required id throws from bind; if attaching was requested, the view is already in
    // parent by then.
    return bind(root);
  }

  public static FragmentLogInBinding bind(View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id is set before each lookup, so after an early exit it holds the failed id; the lookup
    // order decides which view is reported when several are missing, e.g. edtPassword is reported
    // ahead of txtVersion.
    missingId: {
      id = AppResources.id.btnLogIn;
      TtTravelBoldTextView btnLogIn = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnLogIn == null) {
        break missingId;
      }

      id = AppResources.id.cardLogIn;
      CardView cardLogIn = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardLogIn == null) {
        break missingId;
      }

      id = AppResources.id.cardMobileNumber;
      CardView cardMobileNumber = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardMobileNumber == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorMobileNo;
      ConstraintLayout constrainErrorMobileNo = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorMobileNo == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorPassword;
      ConstraintLayout constrainErrorPassword = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorPassword == null) {
        break missingId;
      }

      id = AppResources.id.edtMobileNumber;
      TtTravelBoldEditText edtMobileNumber = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = AppResources.id.edtPassword;
      TtTravelBoldEditText edtPassword = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtPassword == null) {
        break missingId;
      }

      id = AppResources.id.imgPasswordHide;
      AppCompatImageView imgPasswordHide = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgPasswordHide == null) {
        break missingId;
      }

      id = AppResources.id.imgPasswordShow;
      AppCompatImageView imgPasswordShow = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgPasswordShow == null) {
        break missingId;
      }

      id = AppResources.id.layoutErrorMobileNo;
      View layoutErrorMobileNo = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorMobileNo == null) {
        break missingId;
      }
      // This nested binding is created only after the include passes its null check, so
      // LayoutErrorMessageBinding.bind is never given null from here.
      LayoutErrorMessageBinding binding_layoutErrorMobileNo = LayoutErrorMessageBinding.bind(layoutErrorMobileNo);

      id = AppResources.id.layoutErrorPassword;
      View layoutErrorPassword = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorPassword == null) {
        break missingId;
      }
      // This is the same null-check-then-bind step as for the mobile-number include, but on the
      // view found under the password id.
      LayoutErrorMessageBinding binding_layoutErrorPassword = LayoutErrorMessageBinding.bind(layoutErrorPassword);

      id = AppResources.id.linearLayout;
      // A view of the wrong type at this id fails the cast with ClassCastException before the null
      // check, instead of giving the missing-view message.
      AppCompatImageView linearLayout = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      id = AppResources.id.linearLayout10;
      LinearLayout linearLayout10 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout10 == null) {
        break missingId;
      }

      // No lookup or null check, and id stays at the previous value; a root that isn't a
      // ConstraintLayout throws ClassCastException here, midway through the lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = AppResources.id.ttTravelBoldTextView10;
      TtTravelBoldTextView ttTravelBoldTextView10 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView10 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView11;
      TtTravelBoldTextView ttTravelBoldTextView11 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView11 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView4;
      TtTravelBoldTextView ttTravelBoldTextView4 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView4 == null) {
        break missingId;
      }

      id = AppResources.id.txtConfiguration;
      TtTravelBoldTextView txtConfiguration = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtConfiguration == null) {
        break missingId;
      }

      id = AppResources.id.txtForgotPassword;
      TtTravelBoldTextView txtForgotPassword = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = AppResources.id.txtJoin;
      TtTravelBoldTextView txtJoin = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtJoin == null) {
        break missingId;
      }

      id = AppResources.id.txtNoAccount;
      TtTravelBoldTextView txtNoAccount = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtNoAccount == null) {
        break missingId;
      }

      id = AppResources.id.txtState;
      TtTravelBoldTextView txtState = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtState == null) {
        break missingId;
      }

      id = AppResources.id.txtVersion;
      TtTravelBoldTextView txtVersion = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtVersion == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root is cast again for the rootView field,
      // giving the same object as root.
      return new FragmentLogInBinding((ConstraintLayout) rootView, btnLogIn, cardLogIn,
          cardMobileNumber, constrainErrorMobileNo, constrainErrorPassword, edtMobileNumber,
          edtPassword, imgPasswordHide, imgPasswordShow, binding_layoutErrorMobileNo,
          binding_layoutErrorPassword, linearLayout, linearLayout10, root, ttTravelBoldTextView10,
          ttTravelBoldTextView11, ttTravelBoldTextView4, txtConfiguration, txtForgotPassword,
          txtJoin, txtNoAccount, txtState, txtVersion);
    }
    // getResourceName converts the failed numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the block ends in a return; the exception is unchecked,
    // so it propagates through both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
