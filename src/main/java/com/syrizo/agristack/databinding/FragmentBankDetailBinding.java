/*
 * Wraps the fragment_bank_detail layout so callers reach its views through typed final fields
 * instead of repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * searches that root for every required id in a fixed order and stops at the first one not found.
 * Only when all are present does it call the private constructor, which stores them. Views that
 * come from included layouts are exposed as their own binding objects, and nothing changes after
 * construction.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

/**
 * Each instance holds references into one inflated view tree, so whoever keeps an instance also
 * keeps that whole tree reachable.
 */
public final class FragmentBankDetailBinding {
  /**
   * Root of the tree that every other field was found in; bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TtTravelBoldTextView btnCompleteRegistration;

  @NonNull
  public final TtTravelBoldTextView btnGoBack;

  @NonNull
  public final CardView cardAccountNumber;

  @NonNull
  public final CardView cardBankNameAutoCompleteView;

  @NonNull
  public final CardView cardBranchCode;

  @NonNull
  public final CardView cardCompleteRegistration;

  @NonNull
  public final CardView cardGoBack;

  @NonNull
  public final CardView cardIFSCCode;

  @NonNull
  public final CheckBox checkBoxIsAvailable;

  @NonNull
  public final ConstraintLayout constrainErrorBankAccountNo;

  @NonNull
  public final ConstraintLayout constrainErrorBankCode;

  @NonNull
  public final ConstraintLayout constrainErrorBankIFSC;

  @NonNull
  public final ConstraintLayout constrainErrorBankName;

  @NonNull
  public final ConstraintLayout constrainErrorIsAvailable;

  @NonNull
  public final TtTravelBoldEditText edtAccountNumber;

  @NonNull
  public final MaterialAutoCompleteTextView edtBankName;

  @NonNull
  public final TtTravelBoldEditText edtBranchCode;

  @NonNull
  public final TtTravelBoldEditText edtIFSCCode;

  /**
   * The five LayoutErrorMessageBinding fields hold bindings built over included views, not the raw
   * views, so callers reach the views inside each include through these objects.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorAccountNo;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorBankCode;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorBankName;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorIFSC;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorIsAvailable;

  /**
   * Filled from the id toolbar_layout, whose spelling differs from the field name, so a search for
   * the field name will not find the id.
   */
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

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView7;

  /**
   * Private, so instances come only from bind; it stores each reference as given without checking
   * it, relying on bind having already rejected every null lookup.
   */
  private FragmentBankDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TtTravelBoldTextView btnCompleteRegistration,
      @NonNull TtTravelBoldTextView btnGoBack, @NonNull CardView cardAccountNumber,
      @NonNull CardView cardBankNameAutoCompleteView, @NonNull CardView cardBranchCode,
      @NonNull CardView cardCompleteRegistration, @NonNull CardView cardGoBack,
      @NonNull CardView cardIFSCCode, @NonNull CheckBox checkBoxIsAvailable,
      @NonNull ConstraintLayout constrainErrorBankAccountNo,
      @NonNull ConstraintLayout constrainErrorBankCode,
      @NonNull ConstraintLayout constrainErrorBankIFSC,
      @NonNull ConstraintLayout constrainErrorBankName,
      @NonNull ConstraintLayout constrainErrorIsAvailable,
      @NonNull TtTravelBoldEditText edtAccountNumber,
      @NonNull MaterialAutoCompleteTextView edtBankName,
      @NonNull TtTravelBoldEditText edtBranchCode, @NonNull TtTravelBoldEditText edtIFSCCode,
      @NonNull LayoutErrorMessageBinding layoutErrorAccountNo,
      @NonNull LayoutErrorMessageBinding layoutErrorBankCode,
      @NonNull LayoutErrorMessageBinding layoutErrorBankName,
      @NonNull LayoutErrorMessageBinding layoutErrorIFSC,
      @NonNull LayoutErrorMessageBinding layoutErrorIsAvailable,
      @NonNull ToolbarAuthBinding toolbarLayout,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView3,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView4,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView5,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView6,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView7) {
    this.rootView = rootView;
    this.btnCompleteRegistration = btnCompleteRegistration;
    this.btnGoBack = btnGoBack;
    this.cardAccountNumber = cardAccountNumber;
    this.cardBankNameAutoCompleteView = cardBankNameAutoCompleteView;
    this.cardBranchCode = cardBranchCode;
    this.cardCompleteRegistration = cardCompleteRegistration;
    this.cardGoBack = cardGoBack;
    this.cardIFSCCode = cardIFSCCode;
    this.checkBoxIsAvailable = checkBoxIsAvailable;
    this.constrainErrorBankAccountNo = constrainErrorBankAccountNo;
    this.constrainErrorBankCode = constrainErrorBankCode;
    this.constrainErrorBankIFSC = constrainErrorBankIFSC;
    this.constrainErrorBankName = constrainErrorBankName;
    this.constrainErrorIsAvailable = constrainErrorIsAvailable;
    this.edtAccountNumber = edtAccountNumber;
    this.edtBankName = edtBankName;
    this.edtBranchCode = edtBranchCode;
    this.edtIFSCCode = edtIFSCCode;
    this.layoutErrorAccountNo = layoutErrorAccountNo;
    this.layoutErrorBankCode = layoutErrorBankCode;
    this.layoutErrorBankName = layoutErrorBankName;
    this.layoutErrorIFSC = layoutErrorIFSC;
    this.layoutErrorIsAvailable = layoutErrorIsAvailable;
    this.toolbarLayout = toolbarLayout;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
    this.ttTravelBoldTextView3 = ttTravelBoldTextView3;
    this.ttTravelBoldTextView4 = ttTravelBoldTextView4;
    this.ttTravelBoldTextView5 = ttTravelBoldTextView5;
    this.ttTravelBoldTextView6 = ttTravelBoldTextView6;
    this.ttTravelBoldTextView7 = ttTravelBoldTextView7;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed as a plain View for callers that need only
    // that.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout parameters against,
    // and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for that parent, but
    // attaching is always refused here. When the inflater attaches, it returns the parent instead
    // of the layout's root, and bind must receive the root.
    View root = inflater.inflate(AppResources.layout.fragment_bank_detail, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation, so the root that bind receives is still the
      // layout's own top view.
      parent.addView(root);
    }
    // Both inflate paths end here, so every binding, however it was created, goes through the same
    // checks in bind.
    return bind(root);
  }

  @NonNull
  public static FragmentBankDetailBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw while id still holds the failing lookup. Lookups run in a fixed order, so only the
    // first absent view is reported and any later ones are never searched for.
    missingId: {
      id = AppResources.id.btnCompleteRegistration;
      // The cast assumes the view with this id has the declared class; a view of another class
      // gives a ClassCastException rather than the missing-view error below.
      TtTravelBoldTextView btnCompleteRegistration = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (btnCompleteRegistration == null) {
        break missingId;
      }

      id = AppResources.id.btnGoBack;
      TtTravelBoldTextView btnGoBack = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (btnGoBack == null) {
        break missingId;
      }

      id = AppResources.id.cardAccountNumber;
      CardView cardAccountNumber = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardAccountNumber == null) {
        break missingId;
      }

      id = AppResources.id.cardBankNameAutoCompleteView;
      CardView cardBankNameAutoCompleteView = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardBankNameAutoCompleteView == null) {
        break missingId;
      }

      id = AppResources.id.cardBranchCode;
      CardView cardBranchCode = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardBranchCode == null) {
        break missingId;
      }

      id = AppResources.id.cardCompleteRegistration;
      CardView cardCompleteRegistration = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardCompleteRegistration == null) {
        break missingId;
      }

      id = AppResources.id.cardGoBack;
      CardView cardGoBack = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardGoBack == null) {
        break missingId;
      }

      id = AppResources.id.cardIFSCCode;
      CardView cardIFSCCode = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardIFSCCode == null) {
        break missingId;
      }

      id = AppResources.id.checkBoxIsAvailable;
      CheckBox checkBoxIsAvailable = (CheckBox) ViewFinder.findChildView(id, rootView);
      if (checkBoxIsAvailable == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorBankAccountNo;
      ConstraintLayout constrainErrorBankAccountNo = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (constrainErrorBankAccountNo == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorBankCode;
      ConstraintLayout constrainErrorBankCode = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (constrainErrorBankCode == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorBankIFSC;
      ConstraintLayout constrainErrorBankIFSC = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (constrainErrorBankIFSC == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorBankName;
      ConstraintLayout constrainErrorBankName = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (constrainErrorBankName == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorIsAvailable;
      ConstraintLayout constrainErrorIsAvailable = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (constrainErrorIsAvailable == null) {
        break missingId;
      }

      id = AppResources.id.edtAccountNumber;
      TtTravelBoldEditText edtAccountNumber = (TtTravelBoldEditText) ViewFinder.findChildView(id, rootView);
      if (edtAccountNumber == null) {
        break missingId;
      }

      id = AppResources.id.edtBankName;
      MaterialAutoCompleteTextView edtBankName = (MaterialAutoCompleteTextView) ViewFinder.findChildView(id, rootView);
      if (edtBankName == null) {
        break missingId;
      }

      id = AppResources.id.edtBranchCode;
      TtTravelBoldEditText edtBranchCode = (TtTravelBoldEditText) ViewFinder.findChildView(id, rootView);
      if (edtBranchCode == null) {
        break missingId;
      }

      id = AppResources.id.edtIFSCCode;
      TtTravelBoldEditText edtIFSCCode = (TtTravelBoldEditText) ViewFinder.findChildView(id, rootView);
      if (edtIFSCCode == null) {
        break missingId;
      }

      id = AppResources.id.layoutErrorAccountNo;
      // An included layout is first found as a plain View by the id of its include, so a missing
      // include is reported like any other missing view.
      View layoutErrorAccountNo = ViewFinder.findChildView(id, rootView);
      if (layoutErrorAccountNo == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so LayoutErrorMessageBinding.bind
      // is never handed a null view.
      LayoutErrorMessageBinding binding_layoutErrorAccountNo = LayoutErrorMessageBinding.bind(layoutErrorAccountNo);

      id = AppResources.id.layoutErrorBankCode;
      View layoutErrorBankCode = ViewFinder.findChildView(id, rootView);
      if (layoutErrorBankCode == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorBankCode = LayoutErrorMessageBinding.bind(layoutErrorBankCode);

      id = AppResources.id.layoutErrorBankName;
      View layoutErrorBankName = ViewFinder.findChildView(id, rootView);
      if (layoutErrorBankName == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorBankName = LayoutErrorMessageBinding.bind(layoutErrorBankName);

      id = AppResources.id.layoutErrorIFSC;
      View layoutErrorIFSC = ViewFinder.findChildView(id, rootView);
      if (layoutErrorIFSC == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorIFSC = LayoutErrorMessageBinding.bind(layoutErrorIFSC);

      id = AppResources.id.layoutErrorIsAvailable;
      View layoutErrorIsAvailable = ViewFinder.findChildView(id, rootView);
      if (layoutErrorIsAvailable == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorIsAvailable = LayoutErrorMessageBinding.bind(layoutErrorIsAvailable);

      // The field toolbarLayout is filled from the id toolbar_layout; a renamed id in the layout
      // must be changed here too.
      id = AppResources.id.toolbar_layout;
      View toolbarLayout = ViewFinder.findChildView(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar include gets the same treatment as the error includes: look up, check for
      // null, then wrap in its own binding.
      ToolbarAuthBinding binding_toolbarLayout = ToolbarAuthBinding.bind(toolbarLayout);

      id = AppResources.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView3;
      TtTravelBoldTextView ttTravelBoldTextView3 = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (ttTravelBoldTextView3 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView4;
      TtTravelBoldTextView ttTravelBoldTextView4 = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (ttTravelBoldTextView4 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView5;
      TtTravelBoldTextView ttTravelBoldTextView5 = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (ttTravelBoldTextView5 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView6;
      TtTravelBoldTextView ttTravelBoldTextView6 = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (ttTravelBoldTextView6 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView7;
      TtTravelBoldTextView ttTravelBoldTextView7 = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (ttTravelBoldTextView7 == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so each constructor argument is
      // non-null and the root is cast to match the rootView field.
      return new FragmentBankDetailBinding((ConstraintLayout) rootView, btnCompleteRegistration,
          btnGoBack, cardAccountNumber, cardBankNameAutoCompleteView, cardBranchCode,
          cardCompleteRegistration, cardGoBack, cardIFSCCode, checkBoxIsAvailable,
          constrainErrorBankAccountNo, constrainErrorBankCode, constrainErrorBankIFSC,
          constrainErrorBankName, constrainErrorIsAvailable, edtAccountNumber, edtBankName,
          edtBranchCode, edtIFSCCode, binding_layoutErrorAccountNo, binding_layoutErrorBankCode,
          binding_layoutErrorBankName, binding_layoutErrorIFSC, binding_layoutErrorIsAvailable,
          binding_toolbarLayout, ttTravelBoldTextView, ttTravelBoldTextView3, ttTravelBoldTextView4,
          ttTravelBoldTextView5, ttTravelBoldTextView6, ttTravelBoldTextView7);
    }
    // Turns the numeric id left by the last lookup into its resource name. For example, if the
    // lookup for edtBankName returned null, id is still AppResources.id.edtBankName, and its full
    // resource name ends up in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
