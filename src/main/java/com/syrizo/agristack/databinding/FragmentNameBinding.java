/*
 * Binds the fragment_name layout to non-null, typed references to its root ConstraintLayout and
 * ten children. Two of them, include and layoutBottom, are included layouts and are held as
 * ToolbarAuthBinding and LayoutAuthBottomButtonBinding rather than as views. Both inflate
 * overloads end in bind, which checks each child in a fixed order and builds the object only when
 * all of them are present. Otherwise it throws and names the first missing id.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentNameBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLastName;

  @NonNull
  public final CardView cardName;

  @NonNull
  public final TtTravelBoldEditText edtLastName;

  @NonNull
  public final TtTravelBoldEditText edtName;

  /**
   * A nested binding built by ToolbarAuthBinding.bind from the view with the include id; its own
   * children are reached through it.
   */
  @NonNull
  public final ToolbarAuthBinding include;

  /**
   * A nested binding built by LayoutAuthBottomButtonBinding.bind from the view with the
   * layoutBottom id.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView14;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView3;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView4;

  /**
   * Private, so an instance exists only after bind has found every argument and built both nested
   * bindings.
   */
  private FragmentNameBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardLastName,
      @NonNull CardView cardName, @NonNull TtTravelBoldEditText edtLastName,
      @NonNull TtTravelBoldEditText edtName, @NonNull ToolbarAuthBinding include,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView14,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView3,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView4) {
    this.rootView = rootView;
    this.cardLastName = cardLastName;
    this.cardName = cardName;
    this.edtLastName = edtLastName;
    this.edtName = edtName;
    this.include = include;
    this.layoutBottom = layoutBottom;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
    this.ttTravelBoldTextView14 = ttTravelBoldTextView14;
    this.ttTravelBoldTextView3 = ttTravelBoldTextView3;
    this.ttTravelBoldTextView4 = ttTravelBoldTextView4;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the inflater returns this layout's root for bind; when
    // attachToParent is true it is added on the next line, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup and left unchanged on a break, so after the block it holds the
    // first missing id in this order, for example the id of edtLastName when both the name fields
    // are missing.
    missingId: {
      id = R.id.cardLastName;
      CardView cardLastName = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardLastName == null) {
        break missingId;
      }

      id = R.id.cardName;
      CardView cardName = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      TtTravelBoldEditText edtLastName = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtName;
      TtTravelBoldEditText edtName = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because it is only the root handed to the included layout's
      // binding.
      View include = ViewFinder.findChildViewById(id, rootView);
      if (include == null) {
        break missingId;
      }
      // Exceptions from this nested bind propagate straight out of this method, not through the
      // missingId label.
      ToolbarAuthBinding binding_include = ToolbarAuthBinding.bind(include);

      id = R.id.layoutBottom;
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // Built only after include has been bound, so a failure inside ToolbarAuthBinding.bind stops
      // the lookup before layoutBottom is tried.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = R.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView14;
      TtTravelBoldTextView ttTravelBoldTextView14 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView14 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView3;
      TtTravelBoldTextView ttTravelBoldTextView3 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView3 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView4;
      TtTravelBoldTextView ttTravelBoldTextView4 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout; the argument order
      // must match the constructor, since the four TtTravelBoldTextView parameters share a type
      // and a swap would still compile.
      return new FragmentNameBinding((ConstraintLayout) rootView, cardLastName, cardName,
          edtLastName, edtName, binding_include, binding_layoutBottom, ttTravelBoldTextView,
          ttTravelBoldTextView14, ttTravelBoldTextView3, ttTravelBoldTextView4);
    }
    // The full resource name, such as "com.syrizo.agristack:id/edtName", identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
