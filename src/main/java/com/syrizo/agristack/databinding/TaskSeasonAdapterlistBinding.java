/*
 * Holds typed references to the season row layout's root LinearLayout, its checkbox and its bold
 * text view. Callers get an instance either by inflating the layout through an inflate overload or
 * by passing an already inflated root to bind. Both paths end in bind, which looks up the two
 * children and fails fast if either is absent, so an instance always has both fields set.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class TaskSeasonAdapterlistBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSeason;

  @NonNull
  public final TtTravelBoldTextView tvSelectSeason;

  private TaskSeasonAdapterlistBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSeason,
      @NonNull TtTravelBoldTextView tvSelectSeason) {
    this.rootView = rootView;
    this.cbSeason = cbSeason;
    this.tvSelectSeason = tvSelectSeason;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskSeasonAdapterlistBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the last requested resource; reaching the return means both children were found.
    missingId: {
      id = AppResources.id.cb_season;
      CheckBox cbSeason = (CheckBox) ViewFinder.findChildView(id, rootView);
      if (cbSeason == null) {
        break missingId;
      }

      id = AppResources.id.tv_selectSeason;
      TtTravelBoldTextView tvSelectSeason = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (tvSelectSeason == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after both children were found.
      return new TaskSeasonAdapterlistBinding((LinearLayout) rootView, cbSeason, tvSelectSeason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TaskSeasonAdapterlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskSeasonAdapterlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for layout params while returning
    // the row root itself, which is what bind needs; attaching happens separately below.
    View root = inflater.inflate(AppResources.layout.task_season_adapterlist, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
