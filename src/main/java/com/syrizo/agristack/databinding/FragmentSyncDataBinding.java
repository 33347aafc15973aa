/*
 * Gives typed access to the sync-data screen: a ConstraintLayout root holding one CardView and two
 * TtTravelBoldTextViews, one of which is btnDownloadMasterData. inflate builds the tree from
 * fragment_sync_data and hands its root to bind. bind finds each child by id before the private
 * constructor stores them, so an instance exists only when all three children are present.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentSyncDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TtTravelBoldTextView btnDownloadMasterData;

  @NonNull
  public final CardView cardLogIn;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView10;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private FragmentSyncDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TtTravelBoldTextView btnDownloadMasterData, @NonNull CardView cardLogIn,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView10) {
    this.rootView = rootView;
    this.btnDownloadMasterData = btnDownloadMasterData;
    this.cardLogIn = cardLogIn;
    this.ttTravelBoldTextView10 = ttTravelBoldTextView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back for bind; parent
    // only supplies layout params here.
    View root = inflater.inflate(AppResources.layout.fragment_sync_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncDataBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in the order btnDownloadMasterData, cardLogIn, ttTravelBoldTextView10. The first
    // null result breaks out while id still holds that view's id.
    missingId: {
      id = AppResources.id.btnDownloadMasterData;
      TtTravelBoldTextView btnDownloadMasterData = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnDownloadMasterData == null) {
        break missingId;
      }

      id = AppResources.id.cardLogIn;
      CardView cardLogIn = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardLogIn == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView10;
      TtTravelBoldTextView ttTravelBoldTextView10 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView10 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentSyncDataBinding((ConstraintLayout) rootView, btnDownloadMasterData,
          cardLogIn, ttTravelBoldTextView10);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
