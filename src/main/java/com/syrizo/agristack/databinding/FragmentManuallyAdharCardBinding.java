/*
 * Connects the fragment_manually_adhar_card layout to typed fields. inflate builds the view tree
 * and hands it to bind, which looks up eight required children by id and passes them to the
 * private constructor. Three of those children are included layouts, so bind wraps each found view
 * in that layout's own binding class instead of storing the raw view. An instance exists only when
 * every lookup succeeds; otherwise bind throws a NullPointerException that names the first id it
 * could not find.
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

public final class FragmentManuallyAdharCardBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached through getRoot; bind casts the given
   * view to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAdharNo;

  @NonNull
  public final ConstraintLayout constrainErrorAadhar;

  @NonNull
  public final TtTravelBoldEditText edtAdharNo;

  /**
   * Holds a binding object for an included layout rather than a view, as do layoutErrorAadhar and
   * toolbarLayout, so their inner views are reached one level deeper.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorAadhar;

  @NonNull
  public final ToolbarAuthBinding toolbarLayout;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView3;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field is ever set
   * to null.
   */
  private FragmentManuallyAdharCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAdharNo, @NonNull ConstraintLayout constrainErrorAadhar,
      @NonNull TtTravelBoldEditText edtAdharNo,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull LayoutErrorMessageBinding layoutErrorAadhar,
      @NonNull ToolbarAuthBinding toolbarLayout,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView3) {
    this.rootView = rootView;
    this.cardAdharNo = cardAdharNo;
    this.constrainErrorAadhar = constrainErrorAadhar;
    this.edtAdharNo = edtAdharNo;
    this.layoutBottom = layoutBottom;
    this.layoutErrorAadhar = layoutErrorAadhar;
    this.toolbarLayout = toolbarLayout;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
    this.ttTravelBoldTextView3 = ttTravelBoldTextView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManuallyAdharCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManuallyAdharCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterward lets parent supply the root's layout params
    // while the flag alone decides attachment; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_manually_adhar_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManuallyAdharCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is reassigned before each one, so a break leaves id
      // holding the lookup that came back null; if cardAdharNo is found but edtAdharNo is not, the
      // error names edtAdharNo and the remaining lookups never run.
      id = R.id.cardAdharNo;
      CardView cardAdharNo = ViewFinder.findChildViewById(id, rootView);
      if (cardAdharNo == null) {
        break missingId;
      }

      id = R.id.constrainErrorAadhar;
      ConstraintLayout constrainErrorAadhar = ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorAadhar == null) {
        break missingId;
      }

      id = R.id.edtAdharNo;
      TtTravelBoldEditText edtAdharNo = ViewFinder.findChildViewById(id, rootView);
      if (edtAdharNo == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      View view = ViewFinder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }
      // The include's root is handed to LayoutAuthBottomButtonBinding.bind, which builds the
      // nested binding that the layoutBottom field stores.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(view);

      id = R.id.layoutErrorAadhar;
      View view_ = ViewFinder.findChildViewById(id, rootView);
      if (view_ == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorAadhar = LayoutErrorMessageBinding.bind(view_);

      // The layout id is toolbar_layout while the field is toolbarLayout, so renaming the id in
      // the layout means changing this lookup too.
      id = R.id.toolbar_layout;
      View view2 = ViewFinder.findChildViewById(id, rootView);
      if (view2 == null) {
        break missingId;
      }
      ToolbarAuthBinding binding_toolbarLayout = ToolbarAuthBinding.bind(view2);

      id = R.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView3;
      TtTravelBoldTextView ttTravelBoldTextView3 = ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentManuallyAdharCardBinding((ConstraintLayout) rootView, cardAdharNo,
          constrainErrorAadhar, edtAdharNo, binding_layoutBottom, binding_layoutErrorAadhar,
          binding_toolbarLayout, ttTravelBoldTextView, ttTravelBoldTextView3);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
