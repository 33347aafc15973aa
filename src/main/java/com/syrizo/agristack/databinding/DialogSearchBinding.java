/*
 * Binds the dialog_search layout, whose root is a CardView. inflate builds the view, attaches it
 * only when asked, then hands it to bind. bind looks up nine child ids under the root, wraps the
 * included error layout in LayoutErrorMessageBinding and passes everything to the private
 * constructor. Lookups run in a fixed order, and the first missing one is reported as a
 * NullPointerException naming its id.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

/**
 * Only bind creates instances. Because the root is typed CardView, the layout's top view must be a
 * CardView for the final cast to pass.
 */
public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constrainErrorVillage;

  @NonNull
  public final TtTravelBoldEditText edtSubSurveyNo;

  @NonNull
  public final TtTravelBoldEditText edtSurveyNo;

  /**
   * Binding of an included layout rather than a view; the widgets inside it are reached through
   * this object.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorVillage;

  @NonNull
  public final LinearLayout linBottom;

  /**
   * Typed AppCompatSpinner rather than the platform Spinner. The view under spVillages must be an
   * AppCompatSpinner or a subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatSpinner spVillages;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView21;

  @NonNull
  public final TtTravelBoldTextView txtClear;

  @NonNull
  public final TtTravelBoldTextView txtOk;

  /**
   * Called only from bind after all nine lookups returned non-null, so no argument is null. The
   * argument order must match the call at the end of bind.
   */
  private DialogSearchBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constrainErrorVillage, @NonNull TtTravelBoldEditText edtSubSurveyNo,
      @NonNull TtTravelBoldEditText edtSurveyNo, @NonNull LayoutErrorMessageBinding layoutErrorVillage,
      @NonNull LinearLayout linBottom, @NonNull AppCompatSpinner spVillages,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView21, @NonNull TtTravelBoldTextView txtClear,
      @NonNull TtTravelBoldTextView txtOk) {
    this.rootView = rootView;
    this.constrainErrorVillage = constrainErrorVillage;
    this.edtSubSurveyNo = edtSubSurveyNo;
    this.edtSurveyNo = edtSurveyNo;
    this.layoutErrorVillage = layoutErrorVillage;
    this.linBottom = linBottom;
    this.spVillages = spVillages;
    this.ttTravelBoldTextView21 = ttTravelBoldTextView21;
    this.txtClear = txtClear;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, or addView throws NullPointerException. Binding
   * runs after the view has been added, so a missing child still throws once the view is already
   * attached.
   */
  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // and its resource name is reported below.
    int id;
    // A break leaves id at the failed lookup. For example, if linBottom and txtOk are both absent,
    // linBottom is checked first and is the one reported.
    missingId: {
      id = R.id.constrainErrorVillage;
      ConstraintLayout constrainErrorVillage = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorVillage == null) {
        break missingId;
      }

      id = R.id.edtSubSurveyNo;
      TtTravelBoldEditText edtSubSurveyNo = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtSubSurveyNo == null) {
        break missingId;
      }

      id = R.id.edtSurveyNo;
      TtTravelBoldEditText edtSurveyNo = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtSurveyNo == null) {
        break missingId;
      }

      id = R.id.layoutErrorVillage;
      // Looked up as a plain View and checked for null before it is wrapped, so an absent include
      // produces an error naming layoutErrorVillage.
      View layoutErrorVillage = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorVillage == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorVillage = LayoutErrorMessageBinding.bind(layoutErrorVillage);

      id = R.id.linBottom;
      LinearLayout linBottom = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.spVillages;
      AppCompatSpinner spVillages = (AppCompatSpinner) ViewFinder.findChildViewById(id, rootView);
      if (spVillages == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView21;
      TtTravelBoldTextView ttTravelBoldTextView21 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView21 == null) {
        break missingId;
      }

      id = R.id.txtClear;
      TtTravelBoldTextView txtClear = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TtTravelBoldTextView txtOk = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtOk == null) {
        break missingId;
      }

      // The CardView cast runs only after every child was found, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view error.
      return new DialogSearchBinding((CardView) rootView, constrainErrorVillage, edtSubSurveyNo,
          edtSurveyNo, binding_layoutErrorVillage, linBottom, spVillages, ttTravelBoldTextView21,
          txtClear, txtOk);
    }
    // For example, a missing constrainErrorVillage is reported as
    // "com.syrizo.agristack:id/constrainErrorVillage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
