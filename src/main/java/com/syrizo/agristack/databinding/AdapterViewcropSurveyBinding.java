/*
 * Binds the adapter_viewcrop_survey layout into a CardView, a LinearLayout and five
 * TtTravelBoldTextView fields. inflate builds the layout and passes the root to bind. bind checks
 * the IDs one after another, stops at the first null lookup and reports that ID by resource name
 * in a NullPointerException. The result is immutable, and getRoot returns the root that was bound.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

/**
 * Obtainable only through bind or inflate, because the constructor is private.
 */
public final class AdapterViewcropSurveyBinding {
  /**
   * Root view. Always {@link LinearLayout}
   */
  private final LinearLayout rootView;

  public final CardView cardSpinner;

  public final LinearLayout llViewCrop;

  public final TtTravelBoldTextView tvDistrict;

  public final TtTravelBoldTextView tvSubDistrict;

  public final TtTravelBoldTextView tvSubSurveyNo;

  public final TtTravelBoldTextView tvSurveyNo;

  public final TtTravelBoldTextView tvVillage;

  private AdapterViewcropSurveyBinding(LinearLayout rootView, CardView cardSpinner,
      LinearLayout llViewCrop, TtTravelBoldTextView tvDistrict, TtTravelBoldTextView tvSubDistrict,
      TtTravelBoldTextView tvSubSurveyNo, TtTravelBoldTextView tvSurveyNo,
      TtTravelBoldTextView tvVillage) {
    this.rootView = rootView;
    this.cardSpinner = cardSpinner;
    this.llViewCrop = llViewCrop;
    this.tvDistrict = tvDistrict;
    this.tvSubDistrict = tvSubDistrict;
    this.tvSubSurveyNo = tvSubSurveyNo;
    this.tvSurveyNo = tvSurveyNo;
    this.tvVillage = tvVillage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewcropSurveyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error: if tv_district and tv_village are both absent, id still holds
      // tv_district when the block breaks, so only that name appears in the message.
      id = R.id.cardSpinner;
      CardView cardSpinner = (CardView) ViewFinder.findView(id, rootView);
      if (cardSpinner == null) {
        break missingId;
      }

      id = R.id.llViewCrop;
      LinearLayout llViewCrop = (LinearLayout) ViewFinder.findView(id, rootView);
      if (llViewCrop == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TtTravelBoldTextView tvDistrict = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_sub_District;
      TtTravelBoldTextView tvSubDistrict = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (tvSubDistrict == null) {
        break missingId;
      }

      id = R.id.tv_sub_surveyNo;
      TtTravelBoldTextView tvSubSurveyNo = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (tvSubSurveyNo == null) {
        break missingId;
      }

      id = R.id.tv_survey_no;
      TtTravelBoldTextView tvSurveyNo = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (tvSurveyNo == null) {
        break missingId;
      }

      id = R.id.tv_village;
      TtTravelBoldTextView tvVillage = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (tvVillage == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the root is cast to LinearLayout here.
      return new AdapterViewcropSurveyBinding((LinearLayout) rootView, cardSpinner, llViewCrop,
          tvDistrict, tvSubDistrict, tvSubSurveyNo, tvSurveyNo, tvVillage);
    }
    // Builds the message from the resource name of the failed id, so it names the view rather than
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdapterViewcropSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewcropSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent; the
    // parent, if given, only shapes layout params until it is added below.
    View root = inflater.inflate(R.layout.adapter_viewcrop_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
