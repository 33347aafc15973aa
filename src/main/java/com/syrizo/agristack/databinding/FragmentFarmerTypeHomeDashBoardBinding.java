/*
 * Binds the fragment_farmer_type_home_dash_board layout, a LinearLayout root with a single
 * required RecyclerView. Because there is only one child, bind checks it directly and throws a
 * NullPointerException naming rvTaskList if it is missing. Both inflate overloads end in bind.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;

import viewbinding.ViewFinder;

public final class FragmentFarmerTypeHomeDashBoardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvTaskList;

    private FragmentFarmerTypeHomeDashBoardBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvTaskList) {
        this.rootView = rootView;
        this.rvTaskList = rvTaskList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFarmerTypeHomeDashBoardBinding bind(@NonNull View view) {
        // This is the only lookup. On success the root is cast to LinearLayout, which fails with a
        // ClassCastException if the view has another type.
        int id = AppResources.id.rvTaskList;
        RecyclerView rvTaskList = (RecyclerView) ViewFinder.findView(id, view);
        if (rvTaskList == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentFarmerTypeHomeDashBoardBinding((LinearLayout) view, rvTaskList);
    }

    @NonNull
    public static FragmentFarmerTypeHomeDashBoardBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFarmerTypeHomeDashBoardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's root, and parent only supplies
        // layout parameters. Attaching happens afterwards and needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.fragment_farmer_type_home_dash_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
