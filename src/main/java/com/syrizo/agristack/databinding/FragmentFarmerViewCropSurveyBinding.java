/*
 * Gives typed access to the fragment_farmer_view_crop_survey layout: a LinearLayout root with a
 * required ImageView, RecyclerView and TtTravelBoldTextView. It uses the same three ids as the
 * perform-crop-survey binding but inflates its own layout resource. bind stops at the first absent
 * child and reports its resource name in a NullPointerException.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentFarmerViewCropSurveyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final RecyclerView rvTaskList;

    @NonNull
    public final TtTravelBoldTextView ttTravelBoldTextView;

    private FragmentFarmerViewCropSurveyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imvBack, @NonNull RecyclerView rvTaskList,
            @NonNull TtTravelBoldTextView ttTravelBoldTextView) {
        this.rootView = rootView;
        this.imvBack = imvBack;
        this.rvTaskList = rvTaskList;
        this.ttTravelBoldTextView = ttTravelBoldTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFarmerViewCropSurveyBinding bind(@NonNull View view) {
        int id;
        // Lookups run in the order imvBack, rvTaskList, ttTravelBoldTextView, and a break leaves
        // id set to the missing one. With imvBack absent, the message names imvBack and nothing
        // else is searched.
        missingId: {
            id = AppResources.id.imvBack;
            ImageView imvBack = (ImageView) ViewFinder.findView(id, view);
            if (imvBack == null) {
                break missingId;
            }

            id = AppResources.id.rvTaskList;
            RecyclerView rvTaskList = (RecyclerView) ViewFinder.findView(id, view);
            if (rvTaskList == null) {
                break missingId;
            }

            id = AppResources.id.ttTravelBoldTextView;
            TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findView(id, view);
            if (ttTravelBoldTextView == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout.
            return new FragmentFarmerViewCropSurveyBinding((LinearLayout) view, imvBack,
                    rvTaskList, ttTravelBoldTextView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentFarmerViewCropSurveyBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent, the inflater has no container from which to derive the root's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFarmerViewCropSurveyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root itself since attachToRoot is false. When attachToParent is
        // true, parent must then be non-null for addView.
        View root = inflater.inflate(AppResources.layout.fragment_farmer_view_crop_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
