/*
 * Turns one inflated fragment layout into an object of typed, final references to its views. Both
 * inflate methods inflate the layout resource and pass the root to bind. bind looks up each
 * required child by id through ViewFinder, in a fixed order, and wraps the two included layouts in
 * their own binding classes. It calls the private constructor only when every lookup succeeds;
 * otherwise it throws at the first id it could not find. The object has no state beyond the
 * references the constructor sets once.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

/**
 * Instances exist only through bind, so each public field refers to a view found under the same
 * root.
 */
public final class FragmentCropSurveySegementMapBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetSegment;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardSeason;

  @NonNull
  public final ConstraintLayout clSegment;

  @NonNull
  public final ImageView imgSelection;

  /**
   * Not a view itself but a nested binding; reach the included layout's views through its fields.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  /**
   * Also a nested binding, built from the included view with the same id.
   */
  @NonNull
  public final CropSurveyHeaderBinding linSeason;

  @NonNull
  public final RadioButton radioMiddle;

  @NonNull
  public final RadioButton radioOnBorder;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RadioGroup rgWay;

  @NonNull
  public final Spinner spnSegment;

  @NonNull
  public final TtTravelBoldTextView tvAccuracy;

  @NonNull
  public final TtTravelBoldTextView tvLatitude;

  @NonNull
  public final TtTravelBoldTextView tvLongitude;

  @NonNull
  public final TtTravelBoldTextView tvSubsurveyNo;

  @NonNull
  public final TtTravelBoldTextView tvSurveyNo;

  @NonNull
  public final TtTravelBoldTextView txtdistance;

  /**
   * Private so that no instance can be built with unchecked or null views; bind is the only
   * caller.
   */
  private FragmentCropSurveySegementMapBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetSegment, @NonNull Button btnSubmit, @NonNull CardView cardSeason,
      @NonNull ConstraintLayout clSegment, @NonNull ImageView imgSelection,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom, @NonNull CropSurveyHeaderBinding linSeason,
      @NonNull RadioButton radioMiddle, @NonNull RadioButton radioOnBorder,
      @NonNull RelativeLayout relBottom, @NonNull RadioGroup rgWay, @NonNull Spinner spnSegment,
      @NonNull TtTravelBoldTextView tvAccuracy, @NonNull TtTravelBoldTextView tvLatitude,
      @NonNull TtTravelBoldTextView tvLongitude, @NonNull TtTravelBoldTextView tvSubsurveyNo,
      @NonNull TtTravelBoldTextView tvSurveyNo, @NonNull TtTravelBoldTextView txtdistance) {
    this.rootView = rootView;
    this.btnGetSegment = btnGetSegment;
    this.btnSubmit = btnSubmit;
    this.cardSeason = cardSeason;
    this.clSegment = clSegment;
    this.imgSelection = imgSelection;
    this.layoutBottom = layoutBottom;
    this.linSeason = linSeason;
    this.radioMiddle = radioMiddle;
    this.radioOnBorder = radioOnBorder;
    this.relBottom = relBottom;
    this.rgWay = rgWay;
    this.spnSegment = spnSegment;
    this.tvAccuracy = tvAccuracy;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvSubsurveyNo = tvSubsurveyNo;
    this.tvSurveyNo = tvSurveyNo;
    this.txtdistance = txtdistance;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropSurveySegementMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropSurveySegementMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand. LayoutInflater would
    // return the parent, not the layout root, when attaching, and bind needs the layout root. If
    // attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(AppResources.layout.fragment_crop_survey_segement_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropSurveySegementMapBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it; the return
    // at its end is reached only when all lookups succeed.
    missingId: {
      id = AppResources.id.btnGetSegment;
      // The cast assumes the layout declares this id with a compatible type; a mismatch throws
      // ClassCastException rather than the missing-view exception.
      Button btnGetSegment = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnGetSegment == null) {
        break missingId;
      }

      id = AppResources.id.btnSubmit;
      Button btnSubmit = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      id = AppResources.id.card_Season;
      CardView cardSeason = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSeason == null) {
        break missingId;
      }

      id = AppResources.id.clSegment;
      ConstraintLayout clSegment = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clSegment == null) {
        break missingId;
      }

      id = AppResources.id.img_selection;
      ImageView imgSelection = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgSelection == null) {
        break missingId;
      }

      id = AppResources.id.layoutBottom;
      // Fetched as a plain View because the included layout is wrapped by its own binding's bind
      // on the next line, not cast.
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // The nested binding is created here, before the later lookups, so it is built even when a
      // later view turns out to be missing.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = AppResources.id.linSeason;
      View linSeason = ViewFinder.findChildViewById(id, rootView);
      if (linSeason == null) {
        break missingId;
      }
      // Same pattern as layoutBottom: check for null first, then delegate to the included layout's
      // binding.
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

      id = AppResources.id.radioMiddle;
      RadioButton radioMiddle = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (radioMiddle == null) {
        break missingId;
      }

      id = AppResources.id.radioOnBorder;
      RadioButton radioOnBorder = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (radioOnBorder == null) {
        break missingId;
      }

      id = AppResources.id.rel_bottom;
      RelativeLayout relBottom = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (relBottom == null) {
        break missingId;
      }

      id = AppResources.id.rgWay;
      RadioGroup rgWay = (RadioGroup) ViewFinder.findChildViewById(id, rootView);
      if (rgWay == null) {
        break missingId;
      }

      id = AppResources.id.spnSegment;
      Spinner spnSegment = (Spinner) ViewFinder.findChildViewById(id, rootView);
      if (spnSegment == null) {
        break missingId;
      }

      id = AppResources.id.tv_accuracy;
      TtTravelBoldTextView tvAccuracy = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = AppResources.id.tv_latitude;
      TtTravelBoldTextView tvLatitude = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLatitude == null) {
        break missingId;
      }

      id = AppResources.id.tv_longitude;
      TtTravelBoldTextView tvLongitude = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLongitude == null) {
        break missingId;
      }

      id = AppResources.id.tv_SubsurveyNo;
      TtTravelBoldTextView tvSubsurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSubsurveyNo == null) {
        break missingId;
      }

      id = AppResources.id.tv_surveyNo;
      TtTravelBoldTextView tvSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSurveyNo == null) {
        break missingId;
      }

      // Last lookup; for example, if only this view is missing, id still holds
      // AppResources.id.txtdistance when the error path runs.
      id = AppResources.id.txtdistance;
      TtTravelBoldTextView txtdistance = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtdistance == null) {
        break missingId;
      }

      // Casting rootView here means bind also requires the layout root to be a RelativeLayout.
      return new FragmentCropSurveySegementMapBinding((RelativeLayout) rootView, btnGetSegment,
          btnSubmit, cardSeason, clSegment, imgSelection, binding_layoutBottom, binding_linSeason,
          radioMiddle, radioOnBorder, relBottom, rgWay, spnSegment, tvAccuracy, tvLatitude,
          tvLongitude, tvSubsurveyNo, tvSurveyNo, txtdistance);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast rather than returning a binding with a null field, which the NonNull annotations
    // rule out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
