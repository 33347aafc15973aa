/*
 * Holds typed references to the spinner_view layout's ConstraintLayout root and its card, image,
 * relative layout and spinner children. Both inflate overloads inflate the layout, optionally add
 * it to a parent, and pass the root to bind. bind looks up the four children by id in a fixed
 * order and stops at the first one missing, throwing a NullPointerException that names that id.
 * Instances come only from bind, through the private constructor.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;

import viewbinding.ViewFinder;

public final class SpinnerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSpinner;

  @NonNull
  public final ImageView imgSelection;

  @NonNull
  public final RelativeLayout relSelection;

  @NonNull
  public final Spinner spnSelection;

  private SpinnerViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardSpinner,
      @NonNull ImageView imgSelection, @NonNull RelativeLayout relSelection,
      @NonNull Spinner spnSelection) {
    this.rootView = rootView;
    this.cardSpinner = cardSpinner;
    this.imgSelection = imgSelection;
    this.relSelection = relSelection;
    this.spnSelection = spnSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static SpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is false, so the inflater can build the root's layout
    // params from it; the view is then added separately. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always holds the last id tried, and a null lookup result counts as missing, so after a
    // break id names that view. For example, if cardSpinner is found but img_selection is not, the
    // message names img_selection and the later two are never looked up.
    missingId: {
      id = AppResources.id.cardSpinner;
      CardView cardSpinner = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSpinner == null) {
        break missingId;
      }

      id = AppResources.id.img_selection;
      ImageView imgSelection = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgSelection == null) {
        break missingId;
      }

      id = AppResources.id.rel_selection;
      RelativeLayout relSelection = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (relSelection == null) {
        break missingId;
      }

      id = AppResources.id.spn_selection;
      Spinner spnSelection = (Spinner) ViewFinder.findChildViewById(id, rootView);
      if (spnSelection == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new SpinnerViewBinding((ConstraintLayout) rootView, cardSpinner, imgSelection,
          relSelection, spnSelection);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
