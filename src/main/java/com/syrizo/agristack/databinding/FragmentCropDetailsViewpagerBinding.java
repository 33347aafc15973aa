/*
 * Binds the fragment_crop_details_viewpager layout to typed fields. It uses the same
 * inflate-then-bind flow and all-or-nothing lookup as FragmentCropDetailsBinding. Many of its
 * fields use the same AppResources.id constants as that class, but this layout holds a ViewPager2
 * in place of the RecyclerViews, radio groups, buttons and barriers. A missing ID stops binding
 * with a NullPointerException that names the first unresolved ID.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

/**
 * Only the private constructor creates instances, and bind calls it only after every required view
 * has been found.
 */
public final class FragmentCropDetailsViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  @NonNull
  public final CropSurveyHeaderBinding linSeason;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * The only view here with no counterpart in FragmentCropDetailsBinding; bind requires it to be a
   * ViewPager2 exactly as cast below.
   */
  @NonNull
  public final ViewPager2 pager;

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
  public final TtTravelBoldTextView tvFarmerName;

  @NonNull
  public final TtTravelBoldTextView tvSeasonalArea;

  @NonNull
  public final TtTravelBoldTextView tvSeasonalBalanceArea;

  @NonNull
  public final View view7;

  private FragmentCropDetailsViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout9, @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull CropSurveyHeaderBinding linSeason, @NonNull LinearLayout linearLayout7,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView16,
      @NonNull TtTravelBoldTextView tvAvailableArea,
      @NonNull TtTravelBoldTextView tvAvailableBalanceArea,
      @NonNull TtTravelBoldTextView tvCropTotalArea, @NonNull TtTravelBoldTextView tvFarmerName,
      @NonNull TtTravelBoldTextView tvSeasonalArea,
      @NonNull TtTravelBoldTextView tvSeasonalBalanceArea, @NonNull View view7) {
    this.rootView = rootView;
    this.constraintLayout9 = constraintLayout9;
    this.layoutBottom = layoutBottom;
    this.linSeason = linSeason;
    this.linearLayout7 = linearLayout7;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.ttTravelBoldTextView16 = ttTravelBoldTextView16;
    this.tvAvailableArea = tvAvailableArea;
    this.tvAvailableBalanceArea = tvAvailableBalanceArea;
    this.tvCropTotalArea = tvCropTotalArea;
    this.tvFarmerName = tvFarmerName;
    this.tvSeasonalArea = tvSeasonalArea;
    this.tvSeasonalBalanceArea = tvSeasonalBalanceArea;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropDetailsViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropDetailsViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout's own root, then attaches by hand
    // when asked; a true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(AppResources.layout.fragment_crop_details_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree containing these IDs whose root is a ConstraintLayout; otherwise the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static FragmentCropDetailsViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so a break leaves the failing ID there for the
    // message below.
    missingId: {
      id = AppResources.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = AppResources.id.layoutBottom;
      // Found as a plain View and then passed to the nested binding, which checks the included
      // layout's own children.
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = AppResources.id.linSeason;
      View linSeason = ViewFinder.findChildViewById(id, rootView);
      if (linSeason == null) {
        break missingId;
      }
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

      id = AppResources.id.linearLayout7;
      LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout7 == null) {
        break missingId;
      }

      // Unlike the text views, a null pager here means the layout variant lacks it, and binding
      // stops before any later lookup runs.
      id = AppResources.id.pager;
      ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(id, rootView);
      if (pager == null) {
        break missingId;
      }

      // The layout uses the underscore ID tab_layout while the field is tabLayout; several text
      // view IDs below differ from their field names in the same way.
      id = AppResources.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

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

      id = AppResources.id.view7;
      View view7 = ViewFinder.findChildViewById(id, rootView);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument passed here is non-null.
      return new FragmentCropDetailsViewpagerBinding((ConstraintLayout) rootView, constraintLayout9,
          binding_layoutBottom, binding_linSeason, linearLayout7, pager, tabLayout, ttTravelBoldTextView16,
          tvAvailableArea, tvAvailableBalanceArea, tvCropTotalArea, tvFarmerName, tvSeasonalArea,
          tvSeasonalBalanceArea, view7);
    }
    // For example, if tvFarmerName is absent, id still holds AppResources.id.tv_farmerName, and
    // that resource's full name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
