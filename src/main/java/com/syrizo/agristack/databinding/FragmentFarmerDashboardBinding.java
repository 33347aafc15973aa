/*
 * Inflates or wraps the fragment_farmer_dashboard layout and holds a FrameLayout, a ViewPager, a
 * TabLayout and a toolbar binding. bind resolves the four ids in order and converts the toolbar
 * view through ToolbarFarmerBinding.bind. It constructs the binding only when all four are
 * present. getRoot returns the ConstraintLayout root.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syrizo.agristack.R;

import viewbinding.ViewFinder;

public final class FragmentFarmerDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout constrain;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarFarmerBinding toolbarLayout;

  private FragmentFarmerDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout constrain, @NonNull ViewPager pager, @NonNull TabLayout tabLayout,
      @NonNull ToolbarFarmerBinding toolbarLayout) {
    this.rootView = rootView;
    this.constrain = constrain;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_farmer_dashboard, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerDashboardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Stops at the first null of the four lookups and reports only that id.
    missingId: {
      id = R.id.constrain;
      FrameLayout constrain = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrain == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewFinder.findChildViewById(id, rootView);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewFinder.findChildViewById(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Failures inside the included toolbar are thrown from this call.
      ToolbarFarmerBinding binding_toolbarLayout = ToolbarFarmerBinding.bind(toolbarLayout);

      // Reached only when all four lookups succeeded.
      return new FragmentFarmerDashboardBinding((ConstraintLayout) rootView, constrain, pager,
          tabLayout, binding_toolbarLayout);
    }
    // Gives for example "Missing required view with ID: com.syrizo.agristack:id/pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
