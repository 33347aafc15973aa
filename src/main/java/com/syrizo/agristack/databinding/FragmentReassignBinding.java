/*
 * Binds the views of the reassign fragment layout to typed fields: a list, a no-data text, a
 * toolbar include and a plain view. inflate builds the tree and passes its root to bind, which
 * looks up the four children in order and stops at the first missing one with a
 * NullPointerException naming its id.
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
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentReassignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvData;

  /**
   * Binding of the included toolbar layout rather than a view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TtTravelBoldTextView txtNoDataFound;

  @NonNull
  public final View view9;

  private FragmentReassignBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvData, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TtTravelBoldTextView txtNoDataFound, @NonNull View view9) {
    this.rootView = rootView;
    this.rcvData = rcvData;
    this.toolbar = toolbar;
    this.txtNoDataFound = txtNoDataFound;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReassignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReassignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root's params for that parent, while
    // inflate still returns the root itself, which bind needs.
    View root = inflater.inflate(AppResources.layout.fragment_reassign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReassignBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = AppResources.id.rcvData;
      RecyclerView rcvData = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rcvData == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      // Kept as a View because the included layout's root is given to LayoutToolbarBinding.bind
      // instead of being cast.
      View toolbar = ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = AppResources.id.txtNoDataFound;
      TtTravelBoldTextView txtNoDataFound = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtNoDataFound == null) {
        break missingId;
      }

      id = AppResources.id.view9;
      // Only presence is checked here; any View subclass satisfies this field.
      View view9 = ViewFinder.findChildViewById(id, rootView);
      if (view9 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all children are found, so a wrong
      // root type surfaces as a ClassCastException, not a missing id.
      return new FragmentReassignBinding((ConstraintLayout) rootView, rcvData, binding_toolbar,
          txtNoDataFound, view9);
    }
    // If, say, txtNoDataFound is absent, id holds AppResources.id.txtNoDataFound when the break
    // happens, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
