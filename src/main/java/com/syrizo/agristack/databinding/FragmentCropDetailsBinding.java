/*
 * Binds the crop-details screen's layout to typed fields so callers reach its views without their
 * own ID lookups. The layout comes from one of two places: inflate builds it from
 * AppResources.layout.fragment_crop_details, or the caller passes an existing root to bind. bind
 * resolves each required child ID in a fixed order, casts each result to its field type, and wraps
 * the two included sub-layouts in their own binding classes. Only a complete set reaches the
 * private constructor. The first ID that cannot be resolved stops the search and raises a
 * NullPointerException naming that ID.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

/**
 * Every instance is fully populated, because bind is the only caller of the private constructor
 * and reaches it only after every lookup has returned a non-null view.
 */
public final class FragmentCropDetailsBinding implements ViewBinding {
  /**
   * Kept private so the root is reached through getRoot, which gives it the ConstraintLayout type
   * that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout Barrier, not a button, so it must stay a Barrier in the layout or
   * the cast in bind fails.
   */
  @NonNull
  public final Barrier btnAddCropBr;

  @NonNull
  public final AppCompatButton btnAddCropDens;

  @NonNull
  public final AppCompatButton btnAddCropPerennial;

  @NonNull
  public final AppCompatButton btnAddCropSeasonal;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * Holds a nested binding rather than a view, so the included layout's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  @NonNull
  public final CropSurveyHeaderBinding linSeason;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final RadioButton rbNoBiennial;

  @NonNull
  public final RadioButton rbNoPerennial;

  @NonNull
  public final RadioButton rbNoSessional;

  @NonNull
  public final RadioButton rbYesBiennial;

  @NonNull
  public final RadioButton rbYesPerennial;

  @NonNull
  public final RadioButton rbYesSessional;

  /**
   * Also a Barrier, not a RadioGroup; the radio groups are the three rgYesNo fields below.
   */
  @NonNull
  public final Barrier rgAll;

  @NonNull
  public final RadioGroup rgYesNoBiennial;

  @NonNull
  public final RadioGroup rgYesNoPerennial;

  @NonNull
  public final RadioGroup rgYesNoSessional;

  /**
   * The layout ID for this field is rv_cropDetailsBianial, so searching the layout by the field
   * name will not find it.
   */
  @NonNull
  public final RecyclerView rvCropDetailsBianial;

  @NonNull
  public final RecyclerView rvCropDetailsPerennial;

  @NonNull
  public final RecyclerView rvCropDetailsSessional;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView16;

  @NonNull
  public final TtTravelBoldTextView tvAvailableArea;

  @NonNull
  public final TtTravelBoldTextView tvAvailableBalanceArea;

  @NonNull
  public final TtTravelBoldTextView tvCropTotalArea;

  @NonNull
  public final AppCompatTextView tvCropType;

  @NonNull
  public final TtTravelBoldTextView tvFarmerName;

  @NonNull
  public final TtTravelBoldTextView tvSeasonalArea;

  @NonNull
  public final TtTravelBoldTextView tvSeasonalBalanceArea;

  @NonNull
  public final View view10;

  @NonNull
  public final View view7;

  /**
   * Stores references only, with no checks of its own; the non-null guarantee comes entirely from
   * bind.
   */
  private FragmentCropDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier btnAddCropBr, @NonNull AppCompatButton btnAddCropDens,
      @NonNull AppCompatButton btnAddCropPerennial, @NonNull AppCompatButton btnAddCropSeasonal,
      @NonNull ConstraintLayout constraintLayout9, @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull CropSurveyHeaderBinding linSeason, @NonNull LinearLayout linearLayout7,
      @NonNull RadioButton rbNoBiennial, @NonNull RadioButton rbNoPerennial,
      @NonNull RadioButton rbNoSessional, @NonNull RadioButton rbYesBiennial,
      @NonNull RadioButton rbYesPerennial, @NonNull RadioButton rbYesSessional, @NonNull Barrier rgAll,
      @NonNull RadioGroup rgYesNoBiennial, @NonNull RadioGroup rgYesNoPerennial,
      @NonNull RadioGroup rgYesNoSessional, @NonNull RecyclerView rvCropDetailsBianial,
      @NonNull RecyclerView rvCropDetailsPerennial, @NonNull RecyclerView rvCropDetailsSessional,
      @NonNull TabLayout tabLayout, @NonNull TtTravelBoldTextView ttTravelBoldTextView16,
      @NonNull TtTravelBoldTextView tvAvailableArea,
      @NonNull TtTravelBoldTextView tvAvailableBalanceArea,
      @NonNull TtTravelBoldTextView tvCropTotalArea, @NonNull AppCompatTextView tvCropType,
      @NonNull TtTravelBoldTextView tvFarmerName, @NonNull TtTravelBoldTextView tvSeasonalArea,
      @NonNull TtTravelBoldTextView tvSeasonalBalanceArea, @NonNull View view10,
      @NonNull View view7) {
    this.rootView = rootView;
    this.btnAddCropBr = btnAddCropBr;
    this.btnAddCropDens = btnAddCropDens;
    this.btnAddCropPerennial = btnAddCropPerennial;
    this.btnAddCropSeasonal = btnAddCropSeasonal;
    this.constraintLayout9 = constraintLayout9;
    this.layoutBottom = layoutBottom;
    this.linSeason = linSeason;
    this.linearLayout7 = linearLayout7;
    this.rbNoBiennial = rbNoBiennial;
    this.rbNoPerennial = rbNoPerennial;
    this.rbNoSessional = rbNoSessional;
    this.rbYesBiennial = rbYesBiennial;
    this.rbYesPerennial = rbYesPerennial;
    this.rbYesSessional = rbYesSessional;
    this.rgAll = rgAll;
    this.rgYesNoBiennial = rgYesNoBiennial;
    this.rgYesNoPerennial = rgYesNoPerennial;
    this.rgYesNoSessional = rgYesNoSessional;
    this.rvCropDetailsBianial = rvCropDetailsBianial;
    this.rvCropDetailsPerennial = rvCropDetailsPerennial;
    this.rvCropDetailsSessional = rvCropDetailsSessional;
    this.tabLayout = tabLayout;
    this.ttTravelBoldTextView16 = ttTravelBoldTextView16;
    this.tvAvailableArea = tvAvailableArea;
    this.tvAvailableBalanceArea = tvAvailableBalanceArea;
    this.tvCropTotalArea = tvCropTotalArea;
    this.tvCropType = tvCropType;
    this.tvFarmerName = tvFarmerName;
    this.tvSeasonalArea = tvSeasonalArea;
    this.tvSeasonalBalanceArea = tvSeasonalBalanceArea;
    this.view10 = view10;
    this.view7 = view7;
  }

  /**
   * Returns the same root that inflate created or that was handed to bind, so adding it to a
   * screen shows every bound view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent layout params and is returned
   * detached.
   */
  @NonNull
  public static FragmentCropDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; the parent is used only to build
    // layout params, and attaching is done by hand below so bind always receives the inflated root
    // itself.
    View root = inflater.inflate(AppResources.layout.fragment_crop_details, parent, false);
    // A true flag with a null parent throws a NullPointerException here, before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these IDs, not only one made by inflate, but rootView
   * must itself be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentCropDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path below can still read the ID of the
    // lookup that failed.
    int id;
    // Each break jumps past the return statement straight to the exception, so the lookups act as
    // one all-or-nothing check.
    missingId: {
      // The order of the lookups decides which ID is reported when several are missing: only the
      // first missing ID in this sequence appears in the message.
      id = AppResources.id.btnAddCropBr;
      // A view with the right ID but the wrong class is not caught by the null check; the cast
      // throws ClassCastException instead.
      Barrier btnAddCropBr = (Barrier) ViewFinder.findChildViewById(id, rootView);
      if (btnAddCropBr == null) {
        break missingId;
      }

      id = AppResources.id.btnAddCropDens;
      AppCompatButton btnAddCropDens = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (btnAddCropDens == null) {
        break missingId;
      }

      id = AppResources.id.btnAddCropPerennial;
      AppCompatButton btnAddCropPerennial = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (btnAddCropPerennial == null) {
        break missingId;
      }

      id = AppResources.id.btnAddCropSeasonal;
      AppCompatButton btnAddCropSeasonal = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (btnAddCropSeasonal == null) {
        break missingId;
      }

      id = AppResources.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = AppResources.id.layoutBottom;
      // An included layout is fetched as a plain View, and its type is only checked when the
      // nested binding's bind runs.
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // The nested bind applies its own required-view checks to the included layout, so a failure
      // there comes from that class, not from this method's message.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = AppResources.id.linSeason;
      View linSeason = ViewFinder.findChildViewById(id, rootView);
      if (linSeason == null) {
        break missingId;
      }
      // The same pattern as layoutBottom: the included header is found here, and its own children
      // are resolved by its binding class.
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

      id = AppResources.id.linearLayout7;
      LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = AppResources.id.rbNoBiennial;
      RadioButton rbNoBiennial = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbNoBiennial == null) {
        break missingId;
      }

      id = AppResources.id.rbNoPerennial;
      RadioButton rbNoPerennial = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbNoPerennial == null) {
        break missingId;
      }

      id = AppResources.id.rbNoSessional;
      RadioButton rbNoSessional = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbNoSessional == null) {
        break missingId;
      }

      id = AppResources.id.rbYesBiennial;
      RadioButton rbYesBiennial = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbYesBiennial == null) {
        break missingId;
      }

      id = AppResources.id.rbYesPerennial;
      RadioButton rbYesPerennial = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbYesPerennial == null) {
        break missingId;
      }

      id = AppResources.id.rbYesSessional;
      RadioButton rbYesSessional = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbYesSessional == null) {
        break missingId;
      }

      id = AppResources.id.rgAll;
      Barrier rgAll = (Barrier) ViewFinder.findChildViewById(id, rootView);
      if (rgAll == null) {
        break missingId;
      }

      id = AppResources.id.rgYesNoBiennial;
      RadioGroup rgYesNoBiennial = (RadioGroup) ViewFinder.findChildViewById(id, rootView);
      if (rgYesNoBiennial == null) {
        break missingId;
      }

      id = AppResources.id.rgYesNoPerennial;
      RadioGroup rgYesNoPerennial = (RadioGroup) ViewFinder.findChildViewById(id, rootView);
      if (rgYesNoPerennial == null) {
        break missingId;
      }

      id = AppResources.id.rgYesNoSessional;
      RadioGroup rgYesNoSessional = (RadioGroup) ViewFinder.findChildViewById(id, rootView);
      if (rgYesNoSessional == null) {
        break missingId;
      }

      // The three RecyclerView IDs use underscore names (rv_cropDetails...) while the fields are
      // camel case, and tab_layout, tv_available_Area and similar below follow the same split.
      id = AppResources.id.rv_cropDetailsBianial;
      RecyclerView rvCropDetailsBianial = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvCropDetailsBianial == null) {
        break missingId;
      }

      id = AppResources.id.rv_cropDetailsPerennial;
      RecyclerView rvCropDetailsPerennial = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvCropDetailsPerennial == null) {
        break missingId;
      }

      id = AppResources.id.rv_cropDetailsSessional;
      RecyclerView rvCropDetailsSessional = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvCropDetailsSessional == null) {
        break missingId;
      }

      id = AppResources.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      // The ID and field names match here, and this text view is required like every other field,
      // even though bind does nothing else with it.
      id = AppResources.id.ttTravelBoldTextView16;
      TtTravelBoldTextView ttTravelBoldTextView16 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView16 == null) {
        break missingId;
      }

      id = AppResources.id.tv_available_Area;
      TtTravelBoldTextView tvAvailableArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAvailableArea == null) {
        break missingId;
      }

      id = AppResources.id.tvAvailableBalanceArea;
      TtTravelBoldTextView tvAvailableBalanceArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAvailableBalanceArea == null) {
        break missingId;
      }

      id = AppResources.id.tv_cropTotalArea;
      TtTravelBoldTextView tvCropTotalArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCropTotalArea == null) {
        break missingId;
      }

      id = AppResources.id.tvCropType;
      AppCompatTextView tvCropType = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCropType == null) {
        break missingId;
      }

      id = AppResources.id.tv_farmerName;
      TtTravelBoldTextView tvFarmerName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = AppResources.id.tv_Seasonal_Area;
      TtTravelBoldTextView tvSeasonalArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSeasonalArea == null) {
        break missingId;
      }

      id = AppResources.id.tvSeasonalBalanceArea;
      TtTravelBoldTextView tvSeasonalBalanceArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSeasonalBalanceArea == null) {
        break missingId;
      }

      // Plain View fields skip the cast, so any widget class carrying this ID is accepted.
      id = AppResources.id.view10;
      View view10 = ViewFinder.findChildViewById(id, rootView);
      if (view10 == null) {
        break missingId;
      }

      id = AppResources.id.view7;
      View view7 = ViewFinder.findChildViewById(id, rootView);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the rootView cast is unchecked, so a root of
      // another class throws ClassCastException here.
      return new FragmentCropDetailsBinding((ConstraintLayout) rootView, btnAddCropBr, btnAddCropDens,
          btnAddCropPerennial, btnAddCropSeasonal, constraintLayout9, binding_layoutBottom,
          binding_linSeason, linearLayout7, rbNoBiennial, rbNoPerennial, rbNoSessional, rbYesBiennial,
          rbYesPerennial, rbYesSessional, rgAll, rgYesNoBiennial, rgYesNoPerennial, rgYesNoSessional,
          rvCropDetailsBianial, rvCropDetailsPerennial, rvCropDetailsSessional, tabLayout,
          ttTravelBoldTextView16, tvAvailableArea, tvAvailableBalanceArea, tvCropTotalArea, tvCropType,
          tvFarmerName, tvSeasonalArea, tvSeasonalBalanceArea, view10, view7);
    }
    // For example, if every view up to rbNoSessional is found but rbYesBiennial is absent, id
    // still holds AppResources.id.rbYesBiennial, and getResourceName turns it into that resource's
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals failure by throwing rather than returning null, so callers never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
