/*
 * Holds typed references to the survey_bottom_button layout's ConstraintLayout root, its back and
 * next ConstraintLayouts and the TtTravelBoldTextView inside the next button. Both inflate
 * overloads inflate the layout, optionally add it to a parent, and pass the root to bind. bind
 * looks up the three children by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. Instances come only from bind, through the private constructor.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class SurveyBottomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final TtTravelBoldTextView edtNext;

  private SurveyBottomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull ConstraintLayout btnNext,
      @NonNull TtTravelBoldTextView edtNext) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.edtNext = edtNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static SurveyBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is false, so the inflater can build the root's layout
    // params from it; the view is then added separately. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.survey_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyBottomButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id always holds the last id tried, and a null lookup result counts as missing. For
      // example, if btnBack is found but btnNext is not, the message names btnNext and edtNext is
      // never looked up.
      id = AppResources.id.btnBack;
      ConstraintLayout btnBack = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = AppResources.id.btnNext;
      ConstraintLayout btnNext = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = AppResources.id.edtNext;
      // The view under edtNext must be a TtTravelBoldTextView or this cast throws
      // ClassCastException.
      TtTravelBoldTextView edtNext = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (edtNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new SurveyBottomButtonBinding((ConstraintLayout) rootView, btnBack, btnNext, edtNext);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
