/*
 * Binds the fragment_survey_summary layout. The inflate methods create its view tree under a
 * RelativeLayout root and hand that root to bind, which looks up 12 required children by id in a
 * fixed order and stores them in final fields through the private constructor. One child,
 * linSeason, is wrapped in its own CropSurveyHeaderBinding instead of being kept as a plain view.
 * A missing id makes bind throw, so a partly filled binding is never returned.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

/**
 * A view binding class for the layout {@code AppResources.layout.fragment_survey_summary}
 */
public final class FragmentSurveySummaryBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TtTravelBoldTextView btnSave;

  @NonNull
  public final TtTravelBoldTextView btnSyncData;

  @NonNull
  public final CardView cardBack;

  @NonNull
  public final CardView cardSave;

  @NonNull
  public final CheckBox cbVarified;

  /**
   * Holds the header's binding object, not its root view; the header's own views are reached
   * through this field.
   */
  @NonNull
  public final CropSurveyHeaderBinding linSeason;

  /**
   * Looked up by ll_button_survey. The ids with underscores map to camelCase field names here and
   * for ll_map, tv_farmerName and tv_totalArea, so the lookup ids in bind, not these field names,
   * must match the layout.
   */
  @NonNull
  public final LinearLayout llButtonSurvey;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final RecyclerView rvLandType;

  @NonNull
  public final TtTravelBoldTextView tvFarmerName;

  @NonNull
  public final TtTravelBoldTextView tvTotalArea;

  @NonNull
  public final TtTravelBoldTextView tvViewCultivator;

  private FragmentSurveySummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TtTravelBoldTextView btnSave, @NonNull TtTravelBoldTextView btnSyncData,
      @NonNull CardView cardBack, @NonNull CardView cardSave, @NonNull CheckBox cbVarified,
      @NonNull CropSurveyHeaderBinding linSeason, @NonNull LinearLayout llButtonSurvey,
      @NonNull LinearLayout llMap, @NonNull RecyclerView rvLandType,
      @NonNull TtTravelBoldTextView tvFarmerName, @NonNull TtTravelBoldTextView tvTotalArea,
      @NonNull TtTravelBoldTextView tvViewCultivator) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSyncData = btnSyncData;
    this.cardBack = cardBack;
    this.cardSave = cardSave;
    this.cbVarified = cbVarified;
    this.linSeason = linSeason;
    this.llButtonSurvey = llButtonSurvey;
    this.llMap = llMap;
    this.rvLandType = rvLandType;
    this.tvFarmerName = tvFarmerName;
    this.tvTotalArea = tvTotalArea;
    this.tvViewCultivator = tvViewCultivator;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, inflation never attaches directly. parent only supplies layout
    // params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.fragment_survey_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if a found view
   * or the root has a different type.
   */
  @NonNull
  public static FragmentSurveySummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its resource name can be reported.
    int id;
    missingId: {
      id = AppResources.id.btnSave;
      TtTravelBoldTextView btnSave = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnSave == null) {
        break missingId;
      }

      id = AppResources.id.btnSyncData;
      TtTravelBoldTextView btnSyncData = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnSyncData == null) {
        break missingId;
      }

      id = AppResources.id.cardBack;
      CardView cardBack = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardBack == null) {
        break missingId;
      }

      id = AppResources.id.cardSave;
      CardView cardSave = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSave == null) {
        break missingId;
      }

      id = AppResources.id.cbVarified;
      CheckBox cbVarified = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (cbVarified == null) {
        break missingId;
      }

      id = AppResources.id.linSeason;
      // Fetched as a plain View because its typing is left to CropSurveyHeaderBinding; this null
      // check covers only the header's own root.
      View linSeason = ViewFinder.findChildViewById(id, rootView);
      if (linSeason == null) {
        break missingId;
      }
      // The header binding is built before the later lookups, so any exception thrown from this
      // call ends bind before ll_button_survey and the rest are checked.
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

      id = AppResources.id.ll_button_survey;
      LinearLayout llButtonSurvey = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llButtonSurvey == null) {
        break missingId;
      }

      id = AppResources.id.ll_map;
      LinearLayout llMap = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMap == null) {
        break missingId;
      }

      id = AppResources.id.rvLandType;
      RecyclerView rvLandType = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvLandType == null) {
        break missingId;
      }

      id = AppResources.id.tv_farmerName;
      TtTravelBoldTextView tvFarmerName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = AppResources.id.tv_totalArea;
      TtTravelBoldTextView tvTotalArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTotalArea == null) {
        break missingId;
      }

      id = AppResources.id.tvViewCultivator;
      TtTravelBoldTextView tvViewCultivator = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvViewCultivator == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all 12 children resolved, so a wrong root type
      // surfaces as ClassCastException, not as a missing-id message.
      return new FragmentSurveySummaryBinding((RelativeLayout) rootView, btnSave, btnSyncData,
          cardBack, cardSave, cbVarified, binding_linSeason, llButtonSurvey, llMap, rvLandType,
          tvFarmerName, tvTotalArea, tvViewCultivator);
    }
    // id still holds the failed lookup because each step assigns it before searching. For example,
    // if only tv_totalArea is absent, the message names id/tv_totalArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
