/*
 * Binds one inflated form layout to typed, non-null references: the inflate overloads build the
 * view tree and hand its root to bind, which looks up each required child by ID in a fixed order.
 * Four of the lookups are included sub-layouts, and each is wrapped by its own binding class's
 * bind. The result is built only when every lookup succeeds; otherwise bind throws, naming the
 * first ID it could not find. After construction the object only holds references and shares no
 * state with other instances.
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

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

/**
 * Every public field is final and assigned once in the private constructor, so a binding keeps
 * pointing at the same views for as long as it is held.
 */
public final class FragmentPermanentAddressDeatilBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the very view that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBankNameAutoCompleteView;

  @NonNull
  public final CardView cardBranchCode;

  @NonNull
  public final CardView cardPincode;

  @NonNull
  public final ConstraintLayout constrainErrorAddressOne;

  @NonNull
  public final ConstraintLayout constrainErrorPincode;

  @NonNull
  public final TtTravelBoldEditText edtAddress1;

  @NonNull
  public final TtTravelBoldEditText edtBranchCode;

  @NonNull
  public final TtTravelBoldEditText edtPincode;

  /**
   * This field and the three other binding-typed fields hold bindings of included layouts, not
   * views, so their inner children are reached through them.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorAddressOne;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorPincode;

  @NonNull
  public final ToolbarAuthBinding toolbarLayout;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView3;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView4;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView5;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView6;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is what keeps the
   * NonNull annotations true.
   */
  private FragmentPermanentAddressDeatilBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBankNameAutoCompleteView, @NonNull CardView cardBranchCode,
      @NonNull CardView cardPincode, @NonNull ConstraintLayout constrainErrorAddressOne,
      @NonNull ConstraintLayout constrainErrorPincode,
      @NonNull TtTravelBoldEditText edtAddress1, @NonNull TtTravelBoldEditText edtBranchCode,
      @NonNull TtTravelBoldEditText edtPincode, @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull LayoutErrorMessageBinding layoutErrorAddressOne,
      @NonNull LayoutErrorMessageBinding layoutErrorPincode,
      @NonNull ToolbarAuthBinding toolbarLayout,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView3,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView4,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView5,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView6) {
    this.rootView = rootView;
    this.cardBankNameAutoCompleteView = cardBankNameAutoCompleteView;
    this.cardBranchCode = cardBranchCode;
    this.cardPincode = cardPincode;
    this.constrainErrorAddressOne = constrainErrorAddressOne;
    this.constrainErrorPincode = constrainErrorPincode;
    this.edtAddress1 = edtAddress1;
    this.edtBranchCode = edtBranchCode;
    this.edtPincode = edtPincode;
    this.layoutBottom = layoutBottom;
    this.layoutErrorAddressOne = layoutErrorAddressOne;
    this.layoutErrorPincode = layoutErrorPincode;
    this.toolbarLayout = toolbarLayout;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
    this.ttTravelBoldTextView3 = ttTravelBoldTextView3;
    this.ttTravelBoldTextView4 = ttTravelBoldTextView4;
    this.ttTravelBoldTextView5 = ttTravelBoldTextView5;
    this.ttTravelBoldTextView6 = ttTravelBoldTextView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermanentAddressDeatilBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // params here. When attaching is requested, the root is then added by hand, and the same root
    // is bound either way.
    View root = inflater.inflate(AppResources.layout.fragment_permanent_address_deatil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind means inflate and bind share one set of lookup and error rules.
    return bind(root);
  }

  @NonNull
  public static FragmentPermanentAddressDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // own layout_ attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermanentAddressDeatilBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Any break leaves this labeled block and skips the return, landing at the throw below while
    // id still holds the ID that failed. For example, if cardPincode is absent, the two earlier
    // card lookups are discarded and id equals AppResources.id.cardPincode.
    missingId: {
      id = AppResources.id.cardBankNameAutoCompleteView;
      // If a view with this ID exists but has a different type, the cast fails with
      // ClassCastException instead of the missing-view message.
      CardView cardBankNameAutoCompleteView = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardBankNameAutoCompleteView == null) {
        break missingId;
      }

      id = AppResources.id.cardBranchCode;
      CardView cardBranchCode = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardBranchCode == null) {
        break missingId;
      }

      id = AppResources.id.cardPincode;
      CardView cardPincode = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardPincode == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorAddressOne;
      ConstraintLayout constrainErrorAddressOne = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorAddressOne == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorPincode;
      ConstraintLayout constrainErrorPincode = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorPincode == null) {
        break missingId;
      }

      id = AppResources.id.edtAddress1;
      TtTravelBoldEditText edtAddress1 = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtAddress1 == null) {
        break missingId;
      }

      id = AppResources.id.edtBranchCode;
      TtTravelBoldEditText edtBranchCode = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtBranchCode == null) {
        break missingId;
      }

      id = AppResources.id.edtPincode;
      TtTravelBoldEditText edtPincode = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtPincode == null) {
        break missingId;
      }

      id = AppResources.id.layoutBottom;
      // Included layouts are fetched as plain View because their concrete root type belongs to the
      // included layout's own binding.
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // This nested bind runs its own lookups and may throw for a missing inner child; that
      // failure is not reported through this method's id.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = AppResources.id.layoutErrorAddressOne;
      View layoutErrorAddressOne = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorAddressOne == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorAddressOne = LayoutErrorMessageBinding.bind(layoutErrorAddressOne);

      id = AppResources.id.layoutErrorPincode;
      View layoutErrorPincode = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorPincode == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorPincode = LayoutErrorMessageBinding.bind(layoutErrorPincode);

      // The resource ID is written in snake case while the field is toolbarLayout, so renaming one
      // does not rename the other.
      id = AppResources.id.toolbar_layout;
      View toolbarLayout = ViewFinder.findChildViewById(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarAuthBinding binding_toolbarLayout = ToolbarAuthBinding.bind(toolbarLayout);

      id = AppResources.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView3;
      TtTravelBoldTextView ttTravelBoldTextView3 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView3 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView4;
      TtTravelBoldTextView ttTravelBoldTextView4 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView4 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView5;
      TtTravelBoldTextView ttTravelBoldTextView5 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView5 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView6;
      TtTravelBoldTextView ttTravelBoldTextView6 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView6 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Reaching this line means
      // all seventeen lookups succeeded.
      return new FragmentPermanentAddressDeatilBinding((ConstraintLayout) rootView,
          cardBankNameAutoCompleteView, cardBranchCode, cardPincode, constrainErrorAddressOne,
          constrainErrorPincode, edtAddress1, edtBranchCode, edtPincode, binding_layoutBottom,
          binding_layoutErrorAddressOne, binding_layoutErrorPincode, binding_toolbarLayout,
          ttTravelBoldTextView, ttTravelBoldTextView3, ttTravelBoldTextView4, ttTravelBoldTextView5,
          ttTravelBoldTextView6);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact entry rather than a raw integer. It throws Resources.NotFoundException if the ID has
    // no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a caller that does not catch it fails at the point where the
    // view is inflated or bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
