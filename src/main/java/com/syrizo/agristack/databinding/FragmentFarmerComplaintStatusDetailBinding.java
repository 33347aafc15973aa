/*
 * Inflates or wraps the fragment_farmer_complaint_status_detail layout and exposes a ViewPager, a
 * TabLayout, a toolbar binding and several text views. Six of those text views are
 * TtTravelBoldTextView, and one title is an AppCompatTextView. inflate calls bind, and bind
 * resolves eleven ids in order and breaks to the error path at the first missing one. Only when
 * all eleven are found does bind call the private constructor. The binding stores those references
 * and returns the ConstraintLayout root through getRoot.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentFarmerComplaintStatusDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llViewCrop;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Shares its type with the dashboard binding's toolbarLayout; both come from
   * ToolbarFarmerBinding.bind on a view with id toolbar_layout.
   */
  @NonNull
  public final ToolbarFarmerBinding toolbarLayout;

  @NonNull
  public final TtTravelBoldTextView tvDistrict;

  @NonNull
  public final TtTravelBoldTextView tvGp;

  @NonNull
  public final TtTravelBoldTextView tvSubDistrict;

  @NonNull
  public final TtTravelBoldTextView tvSubSurveyNo;

  @NonNull
  public final TtTravelBoldTextView tvSurveyNo;

  @NonNull
  public final TtTravelBoldTextView tvVillage;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, so the cast in bind expects that
   * class.
   */
  @NonNull
  public final AppCompatTextView txtTitleName;

  /**
   * Six consecutive TtTravelBoldTextView parameters mean a wrong argument order would compile
   * unnoticed.
   */
  private FragmentFarmerComplaintStatusDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llViewCrop, @NonNull ViewPager pager, @NonNull TabLayout tabLayout,
      @NonNull ToolbarFarmerBinding toolbarLayout, @NonNull TtTravelBoldTextView tvDistrict,
      @NonNull TtTravelBoldTextView tvGp, @NonNull TtTravelBoldTextView tvSubDistrict,
      @NonNull TtTravelBoldTextView tvSubSurveyNo, @NonNull TtTravelBoldTextView tvSurveyNo,
      @NonNull TtTravelBoldTextView tvVillage, @NonNull AppCompatTextView txtTitleName) {
    this.rootView = rootView;
    this.llViewCrop = llViewCrop;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvDistrict = tvDistrict;
    this.tvGp = tvGp;
    this.tvSubDistrict = tvSubDistrict;
    this.tvSubSurveyNo = tvSubSurveyNo;
    this.tvSurveyNo = tvSurveyNo;
    this.tvVillage = tvVillage;
    this.txtTitleName = txtTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerComplaintStatusDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerComplaintStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_farmer_complaint_status_detail, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerComplaintStatusDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Each failed check leaves id naming the missing view before the jump to the error path.
    missingId: {
      id = R.id.llViewCrop;
      LinearLayout llViewCrop = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llViewCrop == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewFinder.findChildViewById(id, rootView);
      if (pager == null) {
        break missingId;
      }

      // This layout uses the id tabLayout, while the dashboard binding looks up tab_layout; each
      // layout must keep its own spelling.
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewFinder.findChildViewById(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }
      // A view missing inside the toolbar is thrown from this nested bind, so the lookups after it
      // are skipped.
      ToolbarFarmerBinding binding_toolbarLayout = ToolbarFarmerBinding.bind(toolbarLayout);

      id = R.id.tv_district;
      TtTravelBoldTextView tvDistrict = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_gp;
      TtTravelBoldTextView tvGp = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGp == null) {
        break missingId;
      }

      id = R.id.tv_sub_District;
      TtTravelBoldTextView tvSubDistrict = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSubDistrict == null) {
        break missingId;
      }

      id = R.id.tv_sub_surveyNo;
      TtTravelBoldTextView tvSubSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSubSurveyNo == null) {
        break missingId;
      }

      id = R.id.tv_survey_no;
      TtTravelBoldTextView tvSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSurveyNo == null) {
        break missingId;
      }

      id = R.id.tv_village;
      TtTravelBoldTextView tvVillage = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvVillage == null) {
        break missingId;
      }

      id = R.id.txtTitleName;
      // A view with this id that is not an AppCompatTextView throws ClassCastException instead of
      // the missing-view message.
      AppCompatTextView txtTitleName = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTitleName == null) {
        break missingId;
      }

      // Argument order follows the constructor: the location text views in field order, then the
      // title.
      return new FragmentFarmerComplaintStatusDetailBinding((ConstraintLayout) rootView, llViewCrop,
          pager, tabLayout, binding_toolbarLayout, tvDistrict, tvGp, tvSubDistrict, tvSubSurveyNo,
          tvSurveyNo, tvVillage, txtTitleName);
    }
    // Gives for example "Missing required view with ID: com.syrizo.agristack:id/tv_gp".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
