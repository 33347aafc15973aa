/*
 * Binds the bottom_sheet_raised_objection layout, whose root is a ConstraintLayout, unlike the
 * LinearLayout roots of the neighbouring bindings. inflate builds the layout and passes its root
 * to bind. bind resolves five required children in order and either returns the binding or throws
 * a NullPointerException naming the first missing ID. Fields are final and set only by the private
 * constructor.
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
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class BottomSheetRaisedObjectionBinding {
  /**
   * Root view. Always {@link ConstraintLayout}
   */
  private final ConstraintLayout rootView;

  /**
   * Despite its name, btnOkay is a TtTravelBoldTextView, and bind casts it to that type.
   */
  public final TtTravelBoldTextView btnOkay;

  public final CardView cardOkay;

  public final TtTravelBoldTextView ttTravelBoldTextView31;

  public final TtTravelBoldTextView ttTravelBoldTextView32;

  public final View view4;

  private BottomSheetRaisedObjectionBinding(ConstraintLayout rootView,
      TtTravelBoldTextView btnOkay, CardView cardOkay, TtTravelBoldTextView ttTravelBoldTextView31,
      TtTravelBoldTextView ttTravelBoldTextView32, View view4) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.cardOkay = cardOkay;
    this.ttTravelBoldTextView31 = ttTravelBoldTextView31;
    this.ttTravelBoldTextView32 = ttTravelBoldTextView32;
    this.view4 = view4;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRaisedObjectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before searching, so a null result breaks out with id naming that
      // view; for example, if cardOkay is absent, the message names cardOkay and the later IDs are
      // never checked.
      id = R.id.btnOkay;
      TtTravelBoldTextView btnOkay = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.cardOkay;
      CardView cardOkay = (CardView) ViewFinder.findView(id, rootView);
      if (cardOkay == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView31;
      TtTravelBoldTextView ttTravelBoldTextView31 = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (ttTravelBoldTextView31 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView32;
      TtTravelBoldTextView ttTravelBoldTextView32 = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (ttTravelBoldTextView32 == null) {
        break missingId;
      }

      id = R.id.view4;
      // No cast is applied, so any View type found under view4 satisfies this step.
      View view4 = ViewFinder.findView(id, rootView);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new BottomSheetRaisedObjectionBinding((ConstraintLayout) rootView, btnOkay, cardOkay,
          ttTravelBoldTextView31, ttTravelBoldTextView32, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomSheetRaisedObjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRaisedObjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root; the optional addView
    // below then attaches it.
    View root = inflater.inflate(R.layout.bottom_sheet_raised_objection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
