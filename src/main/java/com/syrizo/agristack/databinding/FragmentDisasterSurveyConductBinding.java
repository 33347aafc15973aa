/*
 * Inflates the fragment_disaster_survey_conduct layout, or wraps one already inflated, and keeps
 * typed references to ten of its child views. Both inflate overloads end in bind. bind resolves
 * each view by id through ViewFinder.findChildViewById and wraps the two included sections in
 * their own binding types. Only after that does it call the private constructor. The object holds
 * nothing but these final references, and getRoot hands back the ConstraintLayout the lookups ran
 * against.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentDisasterSurveyConductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  @NonNull
  public final CropSurveyHeaderBinding linSeason;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioGroup radioWholeSurvey;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final TtTravelBoldTextView tvFarmerName;

  @NonNull
  public final TtTravelBoldTextView tvTotalArea;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned non-null.
   */
  private FragmentDisasterSurveyConductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom, @NonNull CropSurveyHeaderBinding linSeason,
      @NonNull LinearLayout llReason, @NonNull RadioButton radioNo,
      @NonNull RadioGroup radioWholeSurvey, @NonNull RadioButton radioYes,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relBottom,
      @NonNull TtTravelBoldTextView tvFarmerName, @NonNull TtTravelBoldTextView tvTotalArea) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.linSeason = linSeason;
    this.llReason = llReason;
    this.radioNo = radioNo;
    this.radioWholeSurvey = radioWholeSurvey;
    this.radioYes = radioYes;
    this.recyclerView = recyclerView;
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
  public static FragmentDisasterSurveyConductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisasterSurveyConductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the layout's own
    // root rather than the parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_disaster_survey_conduct, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisasterSurveyConductBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several views are missing
    // only the earliest in this sequence is reported.
    missingId: {
      id = R.id.layoutBottom;
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the included view; a view missing there is
      // thrown from that call and named by its own id.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = R.id.linSeason;
      View linSeason = ViewFinder.findChildViewById(id, rootView);
      if (linSeason == null) {
        break missingId;
      }
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

      id = R.id.llReason;
      // A view of another class carrying this id throws ClassCastException here, not the
      // missing-view message below.
      LinearLayout llReason = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.radioNo;
      RadioButton radioNo = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioWholeSurvey;
      RadioGroup radioWholeSurvey = (RadioGroup) ViewFinder.findChildViewById(id, rootView);
      if (radioWholeSurvey == null) {
        break missingId;
      }

      id = R.id.radioYes;
      RadioButton radioYes = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.tv_farmerName;
      TtTravelBoldTextView tvFarmerName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_totalArea;
      TtTravelBoldTextView tvTotalArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTotalArea == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every @NonNull field gets a real view or
      // binding.
      return new FragmentDisasterSurveyConductBinding((ConstraintLayout) rootView,
          binding_layoutBottom, binding_linSeason, llReason, radioNo, radioWholeSurvey, radioYes,
          recyclerView, relBottom, tvFarmerName, tvTotalArea);
    }
    // id still holds the lookup that failed, which gives a message like "Missing required view
    // with ID: com.syrizo.agristack:id/radioNo".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a missing view surfaces when bind runs, rather than later when a field
    // would be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
