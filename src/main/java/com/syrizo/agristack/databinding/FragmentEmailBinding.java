/*
 * Inflates or wraps the fragment_email layout and exposes its card, error container, edit field
 * and title view, plus three included sections. Each included section is held as its own binding
 * object rather than as a raw view. bind checks and converts every view in a fixed order before
 * calling the private constructor. inflate only adds the tree to a parent when asked, then
 * delegates to bind. getRoot returns the ConstraintLayout root.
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

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAccountNumber;

  @NonNull
  public final ConstraintLayout constrainErrorEmail;

  @NonNull
  public final TtTravelBoldEditText edtEmailId;

  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorEmail;

  @NonNull
  public final ToolbarAuthBinding toolbarLayout;

  @NonNull
  public final TtTravelBoldTextView txtTitle;

  private FragmentEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAccountNumber, @NonNull ConstraintLayout constrainErrorEmail,
      @NonNull TtTravelBoldEditText edtEmailId, @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull LayoutErrorMessageBinding layoutErrorEmail,
      @NonNull ToolbarAuthBinding toolbarLayout, @NonNull TtTravelBoldTextView txtTitle) {
    this.rootView = rootView;
    this.cardAccountNumber = cardAccountNumber;
    this.constrainErrorEmail = constrainErrorEmail;
    this.edtEmailId = edtEmailId;
    this.layoutBottom = layoutBottom;
    this.layoutErrorEmail = layoutErrorEmail;
    this.toolbarLayout = toolbarLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.cardAccountNumber;
      CardView cardAccountNumber = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardAccountNumber == null) {
        break missingId;
      }

      id = R.id.constrainErrorEmail;
      ConstraintLayout constrainErrorEmail = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorEmail == null) {
        break missingId;
      }

      id = R.id.edtEmailId;
      TtTravelBoldEditText edtEmailId = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // A view missing inside the included layout throws from this nested bind, so none of the
      // later lookups here run.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = R.id.layoutErrorEmail;
      View layoutErrorEmail = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorEmail == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorEmail = LayoutErrorMessageBinding.bind(layoutErrorEmail);

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewFinder.findChildViewById(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarAuthBinding binding_toolbarLayout = ToolbarAuthBinding.bind(toolbarLayout);

      id = R.id.txtTitle;
      TtTravelBoldTextView txtTitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments go in constructor order; the three nested bindings are passed, not the raw
      // included views.
      return new FragmentEmailBinding((ConstraintLayout) rootView, cardAccountNumber,
          constrainErrorEmail, edtEmailId, binding_layoutBottom, binding_layoutErrorEmail,
          binding_toolbarLayout, txtTitle);
    }
    // Produces for example "Missing required view with ID: com.syrizo.agristack:id/edtEmailId".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the fields non-null in any binding that is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
