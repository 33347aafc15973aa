/*
 * Binds the fragment_crop_survey_add_point_on_map layout, which holds just two required children:
 * an included bottom-button layout and one text view. It follows the same inflate-then-bind flow
 * as the other binding classes here, and a missing child raises a NullPointerException naming its
 * ID.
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

public final class FragmentCropSurveyAddPointOnMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  private FragmentCropSurveyAddPointOnMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropSurveyAddPointOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropSurveyAddPointOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and attached by hand only if requested; a null parent with a true flag
    // fails at addView.
    View root = inflater.inflate(AppResources.layout.fragment_crop_survey_add_point_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, or the cast in the return statement throws.
   */
  @NonNull
  public static FragmentCropSurveyAddPointOnMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.layoutBottom;
      // The included layout is found as a plain View, and its children are then checked by
      // LayoutAuthBottomButtonBinding.bind.
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = AppResources.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      // Built only after both lookups succeed, so neither field is ever null.
      return new FragmentCropSurveyAddPointOnMapBinding((ConstraintLayout) rootView, binding_layoutBottom,
          ttTravelBoldTextView);
    }
    // id still holds the lookup that failed, so the message names layoutBottom or
    // ttTravelBoldTextView depending on which one broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
