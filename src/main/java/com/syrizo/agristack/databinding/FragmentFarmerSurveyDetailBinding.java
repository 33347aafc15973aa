/*
 * Binds the fragment_farmer_survey_detail layout, whose ConstraintLayout root holds one required
 * RecyclerView. With only one child, bind checks it directly instead of using a labeled block. The
 * inflate overloads create the tree and pass it to bind.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;

import viewbinding.ViewFinder;

public final class FragmentFarmerSurveyDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rcvData;

    private FragmentFarmerSurveyDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rcvData) {
        this.rootView = rootView;
        this.rcvData = rcvData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFarmerSurveyDetailBinding bind(@NonNull View view) {
        // If this lookup returns null, the NullPointerException names the rcvData resource.
        // Otherwise the root is cast to ConstraintLayout, which fails for any other root type.
        int id = AppResources.id.rcvData;
        RecyclerView rcvData = (RecyclerView) ViewFinder.findView(id, view);
        if (rcvData == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentFarmerSurveyDetailBinding((ConstraintLayout) view, rcvData);
    }

    @NonNull
    public static FragmentFarmerSurveyDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFarmerSurveyDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned view is the layout root. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(AppResources.layout.fragment_farmer_survey_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
