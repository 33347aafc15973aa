/*
 * Typed wrapper for the activity_farmer_dashboard layout root, a ConstraintLayout; inflate builds
 * the view, and bind wraps it without looking up any child views.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrizo.agristack.AppResources;

public final class ActivityFarmerDashboardBinding {
  private final ConstraintLayout rootView;

  private ActivityFarmerDashboardBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return rootView;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static ActivityFarmerDashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFarmerDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind always receives the layout root.
    // With attachToParent true, a null parent throws.
    View root = inflater.inflate(AppResources.layout.activity_farmer_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null view is rejected with a NullPointerException naming rootView; a root of any type other
   * than ConstraintLayout fails at the cast.
   */
  public static ActivityFarmerDashboardBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityFarmerDashboardBinding((ConstraintLayout) rootView);
  }
}
