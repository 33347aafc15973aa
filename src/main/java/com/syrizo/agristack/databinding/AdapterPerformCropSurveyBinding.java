/*
 * Maps the adapter_perform_crop_survey layout onto typed fields: a LinearLayout root, a nested
 * LinearLayout, a card and six text views. inflate inflates the layout, adds it to parent on
 * request and passes it to bind. bind looks up all eight children by id in a fixed order; the
 * first null result ends the search with a NullPointerException naming that id. Only a full set
 * reaches the private constructor, so every field is final and non-null once an instance exists.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class AdapterPerformCropSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id in bind, not taken from the root.
   */
  @NonNull
  public final LinearLayout btnStartCropSurvey;

  @NonNull
  public final CardView cardSpinner;

  @NonNull
  public final TtTravelBoldTextView edtNext;

  @NonNull
  public final TtTravelBoldTextView tvDistrict;

  @NonNull
  public final TtTravelBoldTextView tvSubDistrict;

  @NonNull
  public final TtTravelBoldTextView tvSubSurveyNo;

  @NonNull
  public final TtTravelBoldTextView tvSurveyNo;

  @NonNull
  public final TtTravelBoldTextView tvVillage;

  /**
   * Private; bind is the only caller and passes only views that passed their null checks.
   */
  private AdapterPerformCropSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnStartCropSurvey, @NonNull CardView cardSpinner,
      @NonNull TtTravelBoldTextView edtNext, @NonNull TtTravelBoldTextView tvDistrict,
      @NonNull TtTravelBoldTextView tvSubDistrict, @NonNull TtTravelBoldTextView tvSubSurveyNo,
      @NonNull TtTravelBoldTextView tvSurveyNo, @NonNull TtTravelBoldTextView tvVillage) {
    this.rootView = rootView;
    this.btnStartCropSurvey = btnStartCropSurvey;
    this.cardSpinner = cardSpinner;
    this.edtNext = edtNext;
    this.tvDistrict = tvDistrict;
    this.tvSubDistrict = tvSubDistrict;
    this.tvSubSurveyNo = tvSubSurveyNo;
    this.tvSurveyNo = tvSurveyNo;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPerformCropSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPerformCropSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent still gives the root its layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_perform_crop_survey, parent, false);
    // A true value with a null parent fails in addView, so callers that want attaching must pass
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPerformCropSurveyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Any break leaves this block with id naming the lookup that failed, skipping the return.
    missingId: {
      id = R.id.btnStartCropSurvey;
      LinearLayout btnStartCropSurvey = ViewFinder.findChildViewById(id, rootView);
      if (btnStartCropSurvey == null) {
        break missingId;
      }

      id = R.id.cardSpinner;
      CardView cardSpinner = ViewFinder.findChildViewById(id, rootView);
      if (cardSpinner == null) {
        break missingId;
      }

      id = R.id.edtNext;
      TtTravelBoldTextView edtNext = ViewFinder.findChildViewById(id, rootView);
      if (edtNext == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TtTravelBoldTextView tvDistrict = ViewFinder.findChildViewById(id, rootView);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_sub_District;
      TtTravelBoldTextView tvSubDistrict = ViewFinder.findChildViewById(id, rootView);
      if (tvSubDistrict == null) {
        break missingId;
      }

      id = R.id.tv_sub_surveyNo;
      TtTravelBoldTextView tvSubSurveyNo = ViewFinder.findChildViewById(id, rootView);
      if (tvSubSurveyNo == null) {
        break missingId;
      }

      id = R.id.tv_survey_no;
      TtTravelBoldTextView tvSurveyNo = ViewFinder.findChildViewById(id, rootView);
      if (tvSurveyNo == null) {
        break missingId;
      }

      id = R.id.tv_village;
      TtTravelBoldTextView tvVillage = ViewFinder.findChildViewById(id, rootView);
      if (tvVillage == null) {
        break missingId;
      }

      // The cast assumes the root of adapter_perform_crop_survey is a LinearLayout and throws
      // ClassCastException otherwise.
      return new AdapterPerformCropSurveyBinding((LinearLayout) rootView, btnStartCropSurvey,
          cardSpinner, edtNext, tvDistrict, tvSubDistrict, tvSubSurveyNo, tvSurveyNo, tvVillage);
    }
    // For example, if the views from btnStartCropSurvey through tv_sub_surveyNo exist but
    // tv_survey_no is absent, tv_village is never looked up and the message ends with the resource
    // name of tv_survey_no in "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
