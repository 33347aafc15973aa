/*
 * Connects the fragment_mobile_no layout to typed fields. inflate builds the tree and passes it to
 * bind, which looks up eleven required children by id in a fixed order and passes them to the
 * private constructor. Three of them are included layouts, include2, layoutBottom and
 * layoutErrorMobileNo, each wrapped in its own binding class rather than stored as a view. If any
 * lookup returns null, bind stops at once and throws a NullPointerException naming that id, so no
 * partly filled instance is ever created.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentMobileNoBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; its type fixes the layout's root as a ConstraintLayout,
   * which bind enforces with a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBankNameAutoCompleteView;

  @NonNull
  public final ConstraintLayout constrain;

  /**
   * The plain container view of the error area, while layoutErrorMobileNo holds the binding of the
   * included error layout; the two come from separate ids.
   */
  @NonNull
  public final ConstraintLayout constrainErrorMobileNo;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TtTravelBoldEditText edtMobileNo;

  /**
   * Binding for the toolbar include whose id is include2, so the field name follows that id rather
   * than the included layout's name.
   */
  @NonNull
  public final ToolbarAuthBinding include2;

  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorMobileNo;

  @NonNull
  public final LinearLayout llField;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView15;

  @NonNull
  public final TtTravelBoldTextView txtName;

  /**
   * Private so instances come only from bind, which passes eleven views or bindings that have each
   * passed a null check.
   */
  private FragmentMobileNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBankNameAutoCompleteView, @NonNull ConstraintLayout constrain,
      @NonNull ConstraintLayout constrainErrorMobileNo,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TtTravelBoldEditText edtMobileNo,
      @NonNull ToolbarAuthBinding include2,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull LayoutErrorMessageBinding layoutErrorMobileNo, @NonNull LinearLayout llField,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView15,
      @NonNull TtTravelBoldTextView txtName) {
    this.rootView = rootView;
    this.cardBankNameAutoCompleteView = cardBankNameAutoCompleteView;
    this.constrain = constrain;
    this.constrainErrorMobileNo = constrainErrorMobileNo;
    this.constraintLayout4 = constraintLayout4;
    this.edtMobileNo = edtMobileNo;
    this.include2 = include2;
    this.layoutBottom = layoutBottom;
    this.layoutErrorMobileNo = layoutErrorMobileNo;
    this.llField = llField;
    this.ttTravelBoldTextView15 = ttTravelBoldTextView15;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching; attachment happens below so that the root
    // passes through bind either way, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mobile_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the freshly inflated tree, so a layout missing any of the eleven ids fails
    // right here instead of later in the fragment.
    return bind(root);
  }

  @NonNull
  public static FragmentMobileNoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The order below is the order of checking: if both constrain and txtName were missing, the
      // error names constrain because its lookup runs first and the break skips the rest.
      id = R.id.cardBankNameAutoCompleteView;
      CardView cardBankNameAutoCompleteView = ViewFinder.findChildViewById(id, rootView);
      if (cardBankNameAutoCompleteView == null) {
        break missingId;
      }

      id = R.id.constrain;
      ConstraintLayout constrain = ViewFinder.findChildViewById(id, rootView);
      if (constrain == null) {
        break missingId;
      }

      id = R.id.constrainErrorMobileNo;
      ConstraintLayout constrainErrorMobileNo = ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorMobileNo == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      TtTravelBoldEditText edtMobileNo = ViewFinder.findChildViewById(id, rootView);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.include2;
      // The include's root comes back as a plain View and is turned into ToolbarAuthBinding on the
      // next line; the same pattern follows for layoutBottom and layoutErrorMobileNo.
      View view = ViewFinder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }
      ToolbarAuthBinding binding_include2 = ToolbarAuthBinding.bind(view);

      id = R.id.layoutBottom;
      View view_ = ViewFinder.findChildViewById(id, rootView);
      if (view_ == null) {
        break missingId;
      }
      // A separate local name, view_, is used because view is still in scope from the include2
      // lookup.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(view_);

      id = R.id.layoutErrorMobileNo;
      View view2 = ViewFinder.findChildViewById(id, rootView);
      if (view2 == null) {
        break missingId;
      }
      // LayoutErrorMessageBinding is the same nested binding type used for the error include in
      // other screens' bindings, so code driving the error view can be shared.
      LayoutErrorMessageBinding binding_layoutErrorMobileNo = LayoutErrorMessageBinding.bind(view2);

      id = R.id.llField;
      LinearLayout llField = ViewFinder.findChildViewById(id, rootView);
      if (llField == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView15;
      TtTravelBoldTextView ttTravelBoldTextView15 = ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView15 == null) {
        break missingId;
      }

      id = R.id.txtName;
      TtTravelBoldTextView txtName = ViewFinder.findChildViewById(id, rootView);
      if (txtName == null) {
        break missingId;
      }

      // The root cast demands a ConstraintLayout at the top of the layout; the order of arguments
      // must match the constructor's parameter list exactly.
      return new FragmentMobileNoBinding((ConstraintLayout) rootView, cardBankNameAutoCompleteView,
          constrain, constrainErrorMobileNo, constraintLayout4, edtMobileNo, binding_include2,
          binding_layoutBottom, binding_layoutErrorMobileNo, llField, ttTravelBoldTextView15,
          txtName);
    }
    // Only a break reaches this point; the message joins the fixed prefix with the missing id's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
