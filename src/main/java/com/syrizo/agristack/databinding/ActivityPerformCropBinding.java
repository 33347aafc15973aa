/*
 * Binds the activity_perform_crop layout, a LinearLayout root with one required included header
 * that gets its own CropSurveyHeaderBinding. bind looks up that child and fails with the missing
 * view's resource name if it is absent.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syrizo.agristack.AppResources;

import viewbinding.ViewFinder;

public final class ActivityPerformCropBinding {
  private final LinearLayout rootView;

  /**
   * Binding for the included header with id linSeason. It is never null, because bind throws when
   * that view is missing.
   */
  public final CropSurveyHeaderBinding linSeason;

  private ActivityPerformCropBinding(LinearLayout rootView,
      CropSurveyHeaderBinding linSeason) {
    this.rootView = rootView;
    this.linSeason = linSeason;
  }

  public View getRoot() {
    // Delegates to getRootView, so both accessors always return the same LinearLayout.
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static ActivityPerformCropBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPerformCropBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.activity_perform_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPerformCropBinding bind(View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to one shared error path. id keeps the id last
    // searched, so the message names the view that was not found.
    missingId: {
      id = AppResources.id.linSeason;
      View linSeason = ViewFinder.findChildViewById(id, rootView);
      if (linSeason == null) {
        break missingId;
      }
      // The found view is given to CropSurveyHeaderBinding.bind as the root of the included
      // header.
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

      return new ActivityPerformCropBinding((LinearLayout) rootView, binding_linSeason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
