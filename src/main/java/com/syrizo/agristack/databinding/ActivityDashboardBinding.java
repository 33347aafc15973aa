/*
 * Wraps the inflated activity_dashboard layout, whose root must be a ConstraintLayout, so callers
 * get a typed handle to the root view; no child views are bound.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrizo.agristack.AppResources;

public final class ActivityDashboardBinding {
  private final ConstraintLayout rootView;

  private ActivityDashboardBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return rootView;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always receives the layout
    // root rather than the parent. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(AppResources.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDashboardBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the view is not a ConstraintLayout.
    return new ActivityDashboardBinding((ConstraintLayout) rootView);
  }
}
