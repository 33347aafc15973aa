/*
 * Gives typed access to the two required child views of the adapter_user_accountdetails layout.
 * The inflate overloads create the layout and delegate to bind, which looks up each ID in order
 * and either constructs the binding or throws naming the missing ID.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class AdapterUserAccountdetailsBinding {
  /**
   * Root view. Always {@link LinearLayout}
   */
  private final LinearLayout rootView;

  public final LinearLayout llAcountDetails;

  public final TtTravelBoldTextView tvUserName;

  private AdapterUserAccountdetailsBinding(LinearLayout rootView, LinearLayout llAcountDetails,
      TtTravelBoldTextView tvUserName) {
    this.rootView = rootView;
    this.llAcountDetails = llAcountDetails;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserAccountdetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_acountDetails is looked up first, so when both views are absent the exception names it
      // and not tv_userName.
      id = R.id.ll_acountDetails;
      LinearLayout llAcountDetails = (LinearLayout) ViewFinder.findView(id, rootView);
      if (llAcountDetails == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TtTravelBoldTextView tvUserName = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // Cast of the root to LinearLayout; any other root type throws ClassCastException.
      return new AdapterUserAccountdetailsBinding((LinearLayout) rootView, llAcountDetails,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdapterUserAccountdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserAccountdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attaching happens afterwards
    // and only on request.
    View root = inflater.inflate(R.layout.adapter_user_accountdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
