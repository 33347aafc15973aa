/*
 * Wraps the fragment_bank_detail_profile layout in the same way: typed final fields for its views,
 * filled once by bind. Both inflate methods inflate the layout and pass its root to bind. bind
 * searches the root for each required id in a fixed order and fails on the first one not found.
 * Only a complete set reaches the private constructor. Included layouts, the three error views and
 * the toolbar, are exposed as their own binding objects.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

/**
 * Instances only hold references into one inflated tree; nothing here changes or replaces them
 * after construction.
 */
public final class FragmentBankDetailProfileBinding {
  /**
   * bind casts the received view to ConstraintLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TtTravelBoldTextView btnSubmit;

  @NonNull
  public final CardView cardAccountNumber;

  @NonNull
  public final CardView cardBankName;

  @NonNull
  public final CardView cardBranchCode;

  @NonNull
  public final CardView cardIFSCCode;

  @NonNull
  public final CardView cardLogIn;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout constrainErrorAccountNumber;

  @NonNull
  public final ConstraintLayout constrainErrorBranchCode;

  @NonNull
  public final ConstraintLayout constrainErrorIFSCCode;

  @NonNull
  public final TtTravelBoldEditText edtAccountNumber;

  @NonNull
  public final TtTravelBoldEditText edtBankName;

  @NonNull
  public final TtTravelBoldEditText edtBranchCode;

  @NonNull
  public final TtTravelBoldEditText edtIFSCCode;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorAccountNumber;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorBranchCode;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorIFSCCode;

  /**
   * The toolbar here uses LayoutToolbarBinding and the id toolbar, not the ToolbarAuthBinding used
   * by the bank-detail screen, so the two screens include different toolbar layouts.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private; bind is the only caller and has already rejected every null lookup before passing the
   * views in.
   */
  private FragmentBankDetailProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TtTravelBoldTextView btnSubmit, @NonNull CardView cardAccountNumber,
      @NonNull CardView cardBankName, @NonNull CardView cardBranchCode, @NonNull CardView cardIFSCCode,
      @NonNull CardView cardLogIn, @NonNull CardView cardView3,
      @NonNull ConstraintLayout constrainErrorAccountNumber,
      @NonNull ConstraintLayout constrainErrorBranchCode,
      @NonNull ConstraintLayout constrainErrorIFSCCode,
      @NonNull TtTravelBoldEditText edtAccountNumber,
      @NonNull TtTravelBoldEditText edtBankName,
      @NonNull TtTravelBoldEditText edtBranchCode, @NonNull TtTravelBoldEditText edtIFSCCode,
      @NonNull AppCompatImageView imgEdit,
      @NonNull LayoutErrorMessageBinding layoutErrorAccountNumber,
      @NonNull LayoutErrorMessageBinding layoutErrorBranchCode,
      @NonNull LayoutErrorMessageBinding layoutErrorIFSCCode, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardAccountNumber = cardAccountNumber;
    this.cardBankName = cardBankName;
    this.cardBranchCode = cardBranchCode;
    this.cardIFSCCode = cardIFSCCode;
    this.cardLogIn = cardLogIn;
    this.cardView3 = cardView3;
    this.constrainErrorAccountNumber = constrainErrorAccountNumber;
    this.constrainErrorBranchCode = constrainErrorBranchCode;
    this.constrainErrorIFSCCode = constrainErrorIFSCCode;
    this.edtAccountNumber = edtAccountNumber;
    this.edtBankName = edtBankName;
    this.edtBranchCode = edtBranchCode;
    this.edtIFSCCode = edtIFSCCode;
    this.imgEdit = imgEdit;
    this.layoutErrorAccountNumber = layoutErrorAccountNumber;
    this.layoutErrorBranchCode = layoutErrorBranchCode;
    this.layoutErrorIFSCCode = layoutErrorIFSCCode;
    this.toolbar = toolbar;
  }

  @NonNull
  public View getRoot() {
    // Same object as getRootLayout, typed as a plain View.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentBankDetailProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankDetailProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused at inflation so the inflater returns the layout's own root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(AppResources.layout.fragment_bank_detail_profile, parent, false);
    if (attachToParent) {
      // Manual attachment keeps the root passed to bind the same whether or not the caller asked
      // to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankDetailProfileBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block with id still set to the id that
    // failed, so only the first missing view, in the order below, is reported.
    missingId: {
      id = AppResources.id.btnSubmit;
      TtTravelBoldTextView btnSubmit = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      id = AppResources.id.cardAccountNumber;
      CardView cardAccountNumber = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardAccountNumber == null) {
        break missingId;
      }

      id = AppResources.id.cardBankName;
      CardView cardBankName = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardBankName == null) {
        break missingId;
      }

      id = AppResources.id.cardBranchCode;
      CardView cardBranchCode = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardBranchCode == null) {
        break missingId;
      }

      id = AppResources.id.cardIFSCCode;
      CardView cardIFSCCode = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardIFSCCode == null) {
        break missingId;
      }

      id = AppResources.id.cardLogIn;
      CardView cardLogIn = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardLogIn == null) {
        break missingId;
      }

      id = AppResources.id.cardView3;
      CardView cardView3 = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardView3 == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorAccountNumber;
      ConstraintLayout constrainErrorAccountNumber = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (constrainErrorAccountNumber == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorBranchCode;
      ConstraintLayout constrainErrorBranchCode = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (constrainErrorBranchCode == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorIFSCCode;
      ConstraintLayout constrainErrorIFSCCode = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (constrainErrorIFSCCode == null) {
        break missingId;
      }

      id = AppResources.id.edtAccountNumber;
      TtTravelBoldEditText edtAccountNumber = (TtTravelBoldEditText) ViewFinder.findChildView(id, rootView);
      if (edtAccountNumber == null) {
        break missingId;
      }

      id = AppResources.id.edtBankName;
      TtTravelBoldEditText edtBankName = (TtTravelBoldEditText) ViewFinder.findChildView(id, rootView);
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

      id = AppResources.id.imgEdit;
      AppCompatImageView imgEdit = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (imgEdit == null) {
        break missingId;
      }

      id = AppResources.id.layoutErrorAccountNumber;
      // Included layouts are found by their include id as a plain View before being wrapped, so a
      // missing include fails like any other view.
      View layoutErrorAccountNumber = ViewFinder.findChildView(id, rootView);
      if (layoutErrorAccountNumber == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never sees null.
      LayoutErrorMessageBinding binding_layoutErrorAccountNumber = LayoutErrorMessageBinding.bind(layoutErrorAccountNumber);

      id = AppResources.id.layoutErrorBranchCode;
      View layoutErrorBranchCode = ViewFinder.findChildView(id, rootView);
      if (layoutErrorBranchCode == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorBranchCode = LayoutErrorMessageBinding.bind(layoutErrorBranchCode);

      id = AppResources.id.layoutErrorIFSCCode;
      View layoutErrorIFSCCode = ViewFinder.findChildView(id, rootView);
      if (layoutErrorIFSCCode == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorIFSCCode = LayoutErrorMessageBinding.bind(layoutErrorIFSCCode);

      id = AppResources.id.toolbar;
      View toolbar = ViewFinder.findChildView(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so if it alone is missing, every other view has already
      // been found before the exception.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Only reached with all views found, which keeps the @NonNull promise on every field.
      return new FragmentBankDetailProfileBinding((ConstraintLayout) rootView, btnSubmit,
          cardAccountNumber, cardBankName, cardBranchCode, cardIFSCCode, cardLogIn, cardView3,
          constrainErrorAccountNumber, constrainErrorBranchCode, constrainErrorIFSCCode,
          edtAccountNumber, edtBankName, edtBranchCode, edtIFSCCode, imgEdit,
          binding_layoutErrorAccountNumber, binding_layoutErrorBranchCode,
          binding_layoutErrorIFSCCode, binding_toolbar);
    }
    // Names the failing id in the message. For example, if imgEdit is absent, id holds
    // AppResources.id.imgEdit, and the lookups after it, the three error includes and the toolbar,
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views always end here, so callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
