/*
 * Collects typed references to the twelve required children of the fragment_farmer_survey_details
 * layout under its LinearLayout root. These include a TabLayout, a ViewPager, five
 * TtTravelBoldTextView labels and three plain View fields. bind resolves them in declaration
 * order, stops at the first absent id and throws a NullPointerException that names it; inflate
 * creates the tree and hands it to bind. Several field names differ from their resource ids, such
 * as tabLayoutSurvey from tab_layoutSurvey and viewPager from view_pager, so a search by field
 * name may miss the layout entry.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentFarmerSurveyDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imvBack;

    /**
     * Resolved from the id tab_layoutSurvey.
     */
    @NonNull
    public final TabLayout tabLayoutSurvey;

    @NonNull
    public final TtTravelBoldTextView ttTravelBoldTextView;

    /**
     * The four tv fields come from ids with an underscore after tv and mixed case, such as
     * tv_DistrictName and tv_farmerName.
     */
    @NonNull
    public final TtTravelBoldTextView tvDistrictName;

    @NonNull
    public final TtTravelBoldTextView tvFarmerName;

    @NonNull
    public final TtTravelBoldTextView tvTotalArea;

    @NonNull
    public final TtTravelBoldTextView tvVillageName;

    /**
     * Typed as LinearLayout, so bind casts the view found under view8 to that class.
     */
    @NonNull
    public final LinearLayout view8;

    /**
     * Typed as plain View, so no cast is applied and any view class under this id is accepted.
     */
    @NonNull
    public final View viewFirstSurvey;

    /**
     * Resolved from the id view_pager; the type is the androidx.viewpager ViewPager.
     */
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final View viewSecondSurvey;

    @NonNull
    public final View viewThirdSurvey;

    /**
     * Private; the parameter order matches the lookup order in bind.
     */
    private FragmentFarmerSurveyDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imvBack, @NonNull TabLayout tabLayoutSurvey,
            @NonNull TtTravelBoldTextView ttTravelBoldTextView,
            @NonNull TtTravelBoldTextView tvDistrictName,
            @NonNull TtTravelBoldTextView tvFarmerName, @NonNull TtTravelBoldTextView tvTotalArea,
            @NonNull TtTravelBoldTextView tvVillageName, @NonNull LinearLayout view8,
            @NonNull View viewFirstSurvey, @NonNull ViewPager viewPager,
            @NonNull View viewSecondSurvey, @NonNull View viewThirdSurvey) {
        this.rootView = rootView;
        this.imvBack = imvBack;
        this.tabLayoutSurvey = tabLayoutSurvey;
        this.ttTravelBoldTextView = ttTravelBoldTextView;
        this.tvDistrictName = tvDistrictName;
        this.tvFarmerName = tvFarmerName;
        this.tvTotalArea = tvTotalArea;
        this.tvVillageName = tvVillageName;
        this.view8 = view8;
        this.viewFirstSurvey = viewFirstSurvey;
        this.viewPager = viewPager;
        this.viewSecondSurvey = viewSecondSurvey;
        this.viewThirdSurvey = viewThirdSurvey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFarmerSurveyDetailsBinding bind(@NonNull View view) {
        int id;
        // A null lookup breaks out with id naming the absent view. For example, if tv_totalArea is
        // missing, the exception names that resource, and the later lookups, tv_villageName
        // through viewThirdSurvey, do not run.
        missingId: {
            id = AppResources.id.imvBack;
            ImageView imvBack = (ImageView) ViewFinder.findView(id, view);
            if (imvBack == null) {
                break missingId;
            }

            id = AppResources.id.tab_layoutSurvey;
            TabLayout tabLayoutSurvey = (TabLayout) ViewFinder.findView(id, view);
            if (tabLayoutSurvey == null) {
                break missingId;
            }

            id = AppResources.id.ttTravelBoldTextView;
            TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findView(id, view);
            if (ttTravelBoldTextView == null) {
                break missingId;
            }

            id = AppResources.id.tv_DistrictName;
            TtTravelBoldTextView tvDistrictName = (TtTravelBoldTextView) ViewFinder.findView(id, view);
            if (tvDistrictName == null) {
                break missingId;
            }

            id = AppResources.id.tv_farmerName;
            TtTravelBoldTextView tvFarmerName = (TtTravelBoldTextView) ViewFinder.findView(id, view);
            if (tvFarmerName == null) {
                break missingId;
            }

            id = AppResources.id.tv_totalArea;
            TtTravelBoldTextView tvTotalArea = (TtTravelBoldTextView) ViewFinder.findView(id, view);
            if (tvTotalArea == null) {
                break missingId;
            }

            id = AppResources.id.tv_villageName;
            TtTravelBoldTextView tvVillageName = (TtTravelBoldTextView) ViewFinder.findView(id, view);
            if (tvVillageName == null) {
                break missingId;
            }

            id = AppResources.id.view8;
            LinearLayout view8 = (LinearLayout) ViewFinder.findView(id, view);
            if (view8 == null) {
                break missingId;
            }

            id = AppResources.id.viewFirstSurvey;
            // No cast, since the field is a plain View.
            View viewFirstSurvey = ViewFinder.findView(id, view);
            if (viewFirstSurvey == null) {
                break missingId;
            }

            id = AppResources.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewFinder.findView(id, view);
            if (viewPager == null) {
                break missingId;
            }

            id = AppResources.id.viewSecondSurvey;
            View viewSecondSurvey = ViewFinder.findView(id, view);
            if (viewSecondSurvey == null) {
                break missingId;
            }

            id = AppResources.id.viewThirdSurvey;
            View viewThirdSurvey = ViewFinder.findView(id, view);
            if (viewThirdSurvey == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root must be a LinearLayout for the
            // cast to pass.
            return new FragmentFarmerSurveyDetailsBinding((LinearLayout) view, imvBack,
                    tabLayoutSurvey, ttTravelBoldTextView, tvDistrictName, tvFarmerName,
                    tvTotalArea, tvVillageName, view8, viewFirstSurvey, viewPager,
                    viewSecondSurvey, viewThirdSurvey);
        }
        // Only runs after a break; the message carries the resource name of the id that failed.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentFarmerSurveyDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFarmerSurveyDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is this layout's root, which is what bind
        // expects.
        View root = inflater.inflate(AppResources.layout.fragment_farmer_survey_details, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
