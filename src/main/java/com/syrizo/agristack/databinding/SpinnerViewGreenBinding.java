/*
 * Holds typed references to the spinner_view_green layout's ConstraintLayout root, its image and
 * spinner, and an inner ConstraintLayout. Both inflate overloads inflate the layout, optionally
 * add it to a parent, and pass the root to bind. bind takes the root itself as clMain and looks up
 * the other three children by id in order. At the first missing child it throws a
 * NullPointerException naming that id. Instances come only from bind, through the private
 * constructor.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;

import viewbinding.ViewFinder;

public final class SpinnerViewGreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgSelection;

  @NonNull
  public final ConstraintLayout relSelection;

  @NonNull
  public final Spinner spnSelection;

  private SpinnerViewGreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imgSelection,
      @NonNull ConstraintLayout relSelection, @NonNull Spinner spnSelection) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imgSelection = imgSelection;
    this.relSelection = relSelection;
    this.spnSelection = spnSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received; it is the same object as clMain.
    return rootView;
  }

  @NonNull
  public static SpinnerViewGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerViewGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is false, so the inflater can build the root's layout
    // params from it; the view is then added separately. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.spinner_view_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerViewGreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // clMain needs no lookup because it is the root. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, and only the three ids below can be reported missing.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // id always holds the last id tried, so after a break it names the missing view. For
      // example, a found img_selection but a missing rel_selection gives a message naming
      // rel_selection.
      id = AppResources.id.img_selection;
      ImageView imgSelection = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgSelection == null) {
        break missingId;
      }

      id = AppResources.id.rel_selection;
      // Unlike the plain spinner binding, rel_selection is a ConstraintLayout here, so a
      // RelativeLayout under this id would fail the cast.
      ConstraintLayout relSelection = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (relSelection == null) {
        break missingId;
      }

      id = AppResources.id.spn_selection;
      Spinner spnSelection = (Spinner) ViewFinder.findChildViewById(id, rootView);
      if (spnSelection == null) {
        break missingId;
      }

      return new SpinnerViewGreenBinding((ConstraintLayout) rootView, clMain, imgSelection,
          relSelection, spnSelection);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
