/*
 * Holds typed references to the children of the OTP screen layout so that screen code can reach
 * them without repeated id lookups. The two inflate overloads inflate
 * AppResources.layout.fragment_otp and pass the root to bind, and bind can also be called directly
 * on a root inflated elsewhere. bind resolves eleven children by id and wraps the three included
 * layouts in their own binding classes. It calls the private constructor only after every lookup
 * has returned a view, and a missing child aborts with a NullPointerException naming that child's
 * resource.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;
import com.robinhood.ticker.TickerView;

import in.aabhasjindal.otptextview.OtpTextView;

import viewbinding.ViewFinder;

public final class FragmentOtpBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, the one method the ViewBinding interface
   * declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final ConstraintLayout constrainErrorOTP;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Holds a binding object, not a View: bind finds the included root under include2 and hands it
   * to ToolbarAuthBinding.bind, so callers reach the toolbar's children through this object's own
   * fields.
   */
  @NonNull
  public final ToolbarAuthBinding include2;

  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorOTP;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final TtTravelBoldTextView txtResend;

  @NonNull
  public final TtTravelBoldTextView txtSubTitle;

  @NonNull
  public final TtTravelBoldTextView txtTitleOne;

  /**
   * Private, so instances come only from bind after each argument has been checked; arguments are
   * positional and several share a type, so a swapped order in bind's call would still compile.
   */
  private FragmentOtpBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constrain,
      @NonNull ConstraintLayout constrainErrorOTP, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ToolbarAuthBinding include2, @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull LayoutErrorMessageBinding layoutErrorOTP, @NonNull OtpTextView otpView,
      @NonNull TickerView tickerView, @NonNull TtTravelBoldTextView txtResend,
      @NonNull TtTravelBoldTextView txtSubTitle, @NonNull TtTravelBoldTextView txtTitleOne) {
    this.rootView = rootView;
    this.constrain = constrain;
    this.constrainErrorOTP = constrainErrorOTP;
    this.constraintLayout2 = constraintLayout2;
    this.include2 = include2;
    this.layoutBottom = layoutBottom;
    this.layoutErrorOTP = layoutErrorOTP;
    this.otpView = otpView;
    this.tickerView = tickerView;
    this.txtResend = txtResend;
    this.txtSubTitle = txtSubTitle;
    this.txtTitleOne = txtTitleOne;
  }

  /**
   * Returns the same view that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent is dereferenced for addView.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterward keeps root pointing at the inflated
    // layout; with true, LayoutInflater would return the parent instead, and bind would search the
    // wrong view.
    View root = inflater.inflate(AppResources.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block gives every failed lookup one jump to the error path below; the only
    // normal exit is the return.
    missingId: {
      id = AppResources.id.constrain;
      // A view of another class under this id throws ClassCastException here instead of reaching
      // the missing-view message.
      ConstraintLayout constrain = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrain == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorOTP;
      ConstraintLayout constrainErrorOTP = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorOTP == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = AppResources.id.include2;
      View include2 = ViewFinder.findChildViewById(id, rootView);
      if (include2 == null) {
        break missingId;
      }
      ToolbarAuthBinding binding_include2 = ToolbarAuthBinding.bind(include2);

      id = AppResources.id.layoutBottom;
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = AppResources.id.layoutErrorOTP;
      View layoutErrorOTP = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorOTP == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorOTP = LayoutErrorMessageBinding.bind(layoutErrorOTP);

      id = AppResources.id.otpView;
      OtpTextView otpView = (OtpTextView) ViewFinder.findChildViewById(id, rootView);
      if (otpView == null) {
        break missingId;
      }

      id = AppResources.id.tickerView;
      TickerView tickerView = (TickerView) ViewFinder.findChildViewById(id, rootView);
      if (tickerView == null) {
        break missingId;
      }

      id = AppResources.id.txtResend;
      TtTravelBoldTextView txtResend = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtResend == null) {
        break missingId;
      }

      id = AppResources.id.txtSubTitle;
      TtTravelBoldTextView txtSubTitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = AppResources.id.txtTitleOne;
      TtTravelBoldTextView txtTitleOne = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTitleOne == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type fails
      // here, after all child lookups have passed.
      return new FragmentOtpBinding((ConstraintLayout) rootView, constrain, constrainErrorOTP,
          constraintLayout2, binding_include2, binding_layoutBottom, binding_layoutErrorOTP,
          otpView, tickerView, txtResend, txtSubTitle, txtTitleOne);
    }
    // id still holds the value set just before the failed check: if constrain, constrainErrorOTP
    // and constraintLayout2 are found but include2 is not, the message names include2's resource
    // in Android's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
