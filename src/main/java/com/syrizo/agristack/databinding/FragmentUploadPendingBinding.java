/*
 * Binds the upload-pending layout, a ConstraintLayout whose only required child is the
 * RecyclerView rcvData. inflate builds the tree from fragment_upload_pending and calls bind. bind
 * either returns a complete binding or throws when rcvData is absent.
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

public final class FragmentUploadPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvData;

  private FragmentUploadPendingBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentUploadPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; attaching, when asked for,
    // happens by addView and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_upload_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadPendingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // There is only one lookup, so a break here can only mean that rcvData was not found under
    // rootView.
    missingId: {
      id = AppResources.id.rcvData;
      RecyclerView rcvData = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rcvData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentUploadPendingBinding((ConstraintLayout) rootView, rcvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names rcvData by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
