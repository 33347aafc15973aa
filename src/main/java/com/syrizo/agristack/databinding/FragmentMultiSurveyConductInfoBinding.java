/*
 * Connects the fragment_multi_survey_conduct_info layout to typed fields. inflate builds the tree
 * and passes it to bind, which looks up five required children, wraps the layoutBottom and
 * linSeason includes in their own binding classes, and passes everything to the private
 * constructor. The first missing id stops bind with a NullPointerException naming it, so no partly
 * filled instance exists.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentMultiSurveyConductInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included bottom-button layout rather than a view.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  /**
   * Binding of the included header, built by CropSurveyHeaderBinding.bind from the include's root.
   */
  @NonNull
  public final CropSurveyHeaderBinding linSeason;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final TtTravelBoldTextView tvFarmerName;

  @NonNull
  public final TtTravelBoldTextView tvTotalArea;

  /**
   * Reached only from bind once all five lookups have passed their null checks.
   */
  private FragmentMultiSurveyConductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull CropSurveyHeaderBinding linSeason, @NonNull RelativeLayout relBottom,
      @NonNull TtTravelBoldTextView tvFarmerName, @NonNull TtTravelBoldTextView tvTotalArea) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.linSeason = linSeason;
    this.relBottom = relBottom;
    this.tvFarmerName = tvFarmerName;
    this.tvTotalArea = tvTotalArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiSurveyConductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiSurveyConductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; when attachToParent is true, the addView
    // call below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_multi_survey_conduct_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiSurveyConductInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Includes are checked first, so if both layoutBottom and tv_totalArea were missing the
      // error would name layoutBottom.
      id = R.id.layoutBottom;
      View view = ViewFinder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(view);

      id = R.id.linSeason;
      View view_ = ViewFinder.findChildViewById(id, rootView);
      if (view_ == null) {
        break missingId;
      }
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(view_);

      // The id is rel_bottom while the field is relBottom; the same underscore-to-camel-case
      // change applies to tv_farmerName and tv_totalArea.
      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewFinder.findChildViewById(id, rootView);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.tv_farmerName;
      TtTravelBoldTextView tvFarmerName = ViewFinder.findChildViewById(id, rootView);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_totalArea;
      TtTravelBoldTextView tvTotalArea = ViewFinder.findChildViewById(id, rootView);
      if (tvTotalArea == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentMultiSurveyConductInfoBinding((ConstraintLayout) rootView, binding_layoutBottom, binding_linSeason,
          relBottom, tvFarmerName, tvTotalArea);
    }
    // Reached only through a break; id holds the lookup that failed, and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
