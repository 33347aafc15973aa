/*
 * Binds the views of the add-point-on-map fragment layout into one object of typed, non-null
 * fields, so callers reach each widget without repeated lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up every required id in a fixed order,
 * wraps two included sub-layouts in their own binding classes, and passes everything to the
 * private constructor. If any lookup comes back null, bind stops at that id and throws instead of
 * returning a partial binding.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentAddPointOnMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final ConstraintLayout btnReDraw;

  @NonNull
  public final CardView cardSeason;

  @NonNull
  public final TtTravelBoldTextView edtNext;

  @NonNull
  public final TtTravelBoldTextView edtReDraw;

  /**
   * Holds a nested binding rather than a plain view; it is built from the included sub-layout
   * found under this id, and its own fields reach that sub-layout's children.
   */
  @NonNull
  public final SurveyBottomButtonBinding layoutBottom;

  /**
   * Also a nested binding built from the view found under the linSeason id, so the header's
   * widgets are reached through it.
   */
  @NonNull
  public final CropSurveyHeaderBinding linSeason;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final TtTravelBoldTextView tvFarmerName;

  @NonNull
  public final TtTravelBoldTextView tvTotalArea;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null before calling this.
   */
  private FragmentAddPointOnMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btnNext, @NonNull ConstraintLayout btnReDraw,
      @NonNull CardView cardSeason, @NonNull TtTravelBoldTextView edtNext,
      @NonNull TtTravelBoldTextView edtReDraw, @NonNull SurveyBottomButtonBinding layoutBottom,
      @NonNull CropSurveyHeaderBinding linSeason, @NonNull LinearLayout llMap,
      @NonNull RelativeLayout relBottom, @NonNull TtTravelBoldTextView tvFarmerName,
      @NonNull TtTravelBoldTextView tvTotalArea) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnReDraw = btnReDraw;
    this.cardSeason = cardSeason;
    this.edtNext = edtNext;
    this.edtReDraw = edtReDraw;
    this.layoutBottom = layoutBottom;
    this.linSeason = linSeason;
    this.llMap = llMap;
    this.relBottom = relBottom;
    this.tvFarmerName = tvFarmerName;
    this.tvTotalArea = tvTotalArea;
  }

  /**
   * Top of the inflated tree and the value getRoot returns; it is typed RelativeLayout because
   * bind casts the passed view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPointOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is neither attached nor given layout params from a
    // container, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPointOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false for attaching, so it can still build layout params suited
    // to parent while the add is done separately below. Attaching in both places would add the
    // root twice.
    View root = inflater.inflate(AppResources.layout.fragment_add_point_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPointOnMapBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the exception code after it. Full
    // success returns from inside, so the code following the block runs only when a view is
    // missing.
    missingId: {
      id = AppResources.id.btnNext;
      ConstraintLayout btnNext = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = AppResources.id.btnReDraw;
      ConstraintLayout btnReDraw = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (btnReDraw == null) {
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

      id = AppResources.id.edtReDraw;
      TtTravelBoldTextView edtReDraw = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (edtReDraw == null) {
        break missingId;
      }

      id = AppResources.id.layoutBottom;
      View layoutBottom = ViewFinder.findView(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind, which resolves the include's
      // children against that view.
      SurveyBottomButtonBinding binding_layoutBottom = SurveyBottomButtonBinding.bind(layoutBottom);

      id = AppResources.id.linSeason;
      View linSeason = ViewFinder.findView(id, rootView);
      if (linSeason == null) {
        break missingId;
      }
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

      id = AppResources.id.ll_map;
      LinearLayout llMap = (LinearLayout) ViewFinder.findView(id, rootView);
      if (llMap == null) {
        break missingId;
      }

      id = AppResources.id.rel_bottom;
      RelativeLayout relBottom = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (relBottom == null) {
        break missingId;
      }

      id = AppResources.id.tv_farmerName;
      TtTravelBoldTextView tvFarmerName = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = AppResources.id.tv_totalArea;
      TtTravelBoldTextView tvTotalArea = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (tvTotalArea == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout's root is one; a root of another class fails
      // here with ClassCastException.
      return new FragmentAddPointOnMapBinding((RelativeLayout) rootView, btnNext, btnReDraw,
          cardSeason, edtNext, edtReDraw, binding_layoutBottom, binding_linSeason, llMap, relBottom,
          tvFarmerName, tvTotalArea);
    }
    // Turns the numeric id left by the last lookup into its resource name, so the message names
    // the missing widget, for example card_Season if that CardView was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
