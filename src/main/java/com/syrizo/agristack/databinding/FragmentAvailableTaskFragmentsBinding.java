/*
 * Binds the widgets of the available-task screen, which has a season list, a back icon and a next
 * button, into one object of typed, non-null fields. inflate creates the view tree and passes its
 * root to bind. bind looks up each required id in turn, wraps the included spinner layout in its
 * own binding, and builds the object only when every lookup succeeds. Otherwise it throws, naming
 * the first id that was not found.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentAvailableTaskFragmentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final CardView cardSeason;

  @NonNull
  public final TtTravelBoldTextView edtNext;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds a nested binding, not a view; it is created from the included spinner layout found under
   * the linSeason id.
   */
  @NonNull
  public final SpinnerViewGreenBinding linSeason;

  @NonNull
  public final RecyclerView rvSelectSeason;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  @NonNull
  public final TtTravelBoldTextView tvSelectSeason;

  /**
   * Reachable only through bind, so every argument has already passed a null check before it
   * arrives here.
   */
  private FragmentAvailableTaskFragmentsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnNext, @NonNull CardView cardSeason,
      @NonNull TtTravelBoldTextView edtNext, @NonNull ImageView ivBack,
      @NonNull SpinnerViewGreenBinding linSeason, @NonNull RecyclerView rvSelectSeason,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView,
      @NonNull TtTravelBoldTextView tvSelectSeason) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardSeason = cardSeason;
    this.edtNext = edtNext;
    this.ivBack = ivBack;
    this.linSeason = linSeason;
    this.rvSelectSeason = rvSelectSeason;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
    this.tvSelectSeason = tvSelectSeason;
  }

  @NonNull
  private final RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableTaskFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params; the caller
    // attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableTaskFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root only when asked, so the view
    // is never added twice.
    View root = inflater.inflate(AppResources.layout.fragment_available_task_fragments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableTaskFragmentsBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the block. If both
    // rv_selectSeason and tv_selectSeason were absent, the message would name rv_selectSeason,
    // since it is checked first.
    missingId: {
      id = AppResources.id.btnNext;
      LinearLayout btnNext = (LinearLayout) ViewFinder.findView(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = AppResources.id.card_Season;
      CardView cardSeason = (CardView) ViewFinder.findView(id, rootView);
      if (cardSeason == null) {
        break missingId;
      }

      id = AppResources.id.edtNext;
      TtTravelBoldTextView edtNext = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (edtNext == null) {
        break missingId;
      }

      id = AppResources.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findView(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.id.linSeason;
      View linSeason = ViewFinder.findView(id, rootView);
      if (linSeason == null) {
        break missingId;
      }
      // The included spinner view is passed to SpinnerViewGreenBinding.bind, which handles the
      // lookups inside that sub-layout.
      SpinnerViewGreenBinding binding_linSeason = SpinnerViewGreenBinding.bind(linSeason);

      id = AppResources.id.rv_selectSeason;
      RecyclerView rvSelectSeason = (RecyclerView) ViewFinder.findView(id, rootView);
      if (rvSelectSeason == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      id = AppResources.id.tv_selectSeason;
      TtTravelBoldTextView tvSelectSeason = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (tvSelectSeason == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root is cast to RelativeLayout, matching the
      // declared type of rootView and getRoot.
      return new FragmentAvailableTaskFragmentsBinding((RelativeLayout) rootView, btnNext,
          cardSeason, edtNext, ivBack, binding_linSeason, rvSelectSeason, ttTravelBoldTextView,
          tvSelectSeason);
    }
    // Runs only after a break, with id still set to the view that failed. Its resource name makes
    // the thrown message point at the exact missing widget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
