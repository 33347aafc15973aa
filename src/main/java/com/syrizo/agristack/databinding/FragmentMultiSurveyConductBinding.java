/*
 * Connects the fragment_multi_survey_conduct layout to typed fields. inflate builds the tree and
 * passes it to bind, which looks up thirteen required children by id: two included layouts
 * (layoutBottom and linSeason, each turned into its own binding), two radio groups, five radio
 * buttons and the remaining containers and text views. The private constructor stores them only
 * after every lookup succeeds. The first missing id ends the lookups and is reported in a
 * NullPointerException, so callers either get a fully bound object or nothing.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentMultiSurveyConductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding of the included bottom-button layout; its views are accessed through this
   * object.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  /**
   * Nested binding of type CropSurveyHeaderBinding built from the include with id linSeason, not a
   * view.
   */
  @NonNull
  public final CropSurveyHeaderBinding linSeason;

  @NonNull
  public final LinearLayout llReason;

  /**
   * One of the two RadioGroup fields; the code does not tie any particular radio button field to
   * this group or to radioWholeSurvey, since each button is looked up on its own.
   */
  @NonNull
  public final RadioGroup radioGroupReason;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioQues1;

  @NonNull
  public final RadioButton radioQues2;

  @NonNull
  public final RadioButton radioQues3;

  @NonNull
  public final RadioGroup radioWholeSurvey;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final TtTravelBoldTextView tvFarmerName;

  @NonNull
  public final TtTravelBoldTextView tvTotalArea;

  /**
   * Called only from bind, after all thirteen lookups returned non-null.
   */
  private FragmentMultiSurveyConductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull CropSurveyHeaderBinding linSeason, @NonNull LinearLayout llReason,
      @NonNull RadioGroup radioGroupReason, @NonNull RadioButton radioNo,
      @NonNull RadioButton radioQues1, @NonNull RadioButton radioQues2,
      @NonNull RadioButton radioQues3, @NonNull RadioGroup radioWholeSurvey,
      @NonNull RadioButton radioYes, @NonNull RelativeLayout relBottom,
      @NonNull TtTravelBoldTextView tvFarmerName, @NonNull TtTravelBoldTextView tvTotalArea) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.linSeason = linSeason;
    this.llReason = llReason;
    this.radioGroupReason = radioGroupReason;
    this.radioNo = radioNo;
    this.radioQues1 = radioQues1;
    this.radioQues2 = radioQues2;
    this.radioQues3 = radioQues3;
    this.radioWholeSurvey = radioWholeSurvey;
    this.radioYes = radioYes;
    this.relBottom = relBottom;
    this.tvFarmerName = tvFarmerName;
    this.tvTotalArea = tvTotalArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiSurveyConductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is unattached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiSurveyConductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; a true attachToParent then calls addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_multi_survey_conduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sending the inflated tree through bind means inflate and bind share one set of checks.
    return bind(root);
  }

  @NonNull
  public static FragmentMultiSurveyConductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The includes are looked up first, so a layout missing both layoutBottom and radioYes
      // reports layoutBottom.
      id = R.id.layoutBottom;
      View view = ViewFinder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }
      // The include's root is converted into its nested binding right after its null check; only
      // its null check appears in this method.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(view);

      id = R.id.linSeason;
      View view_ = ViewFinder.findChildViewById(id, rootView);
      if (view_ == null) {
        break missingId;
      }
      // CropSurveyHeaderBinding.bind gets the include's root view and builds the nested binding
      // that linSeason stores.
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(view_);

      id = R.id.llReason;
      LinearLayout llReason = ViewFinder.findChildViewById(id, rootView);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.radioGroupReason;
      RadioGroup radioGroupReason = ViewFinder.findChildViewById(id, rootView);
      if (radioGroupReason == null) {
        break missingId;
      }

      id = R.id.radioNo;
      // The five radio buttons are fetched one by one by id, as separate fields, rather than
      // through their group.
      RadioButton radioNo = ViewFinder.findChildViewById(id, rootView);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioQues1;
      RadioButton radioQues1 = ViewFinder.findChildViewById(id, rootView);
      if (radioQues1 == null) {
        break missingId;
      }

      id = R.id.radioQues2;
      RadioButton radioQues2 = ViewFinder.findChildViewById(id, rootView);
      if (radioQues2 == null) {
        break missingId;
      }

      id = R.id.radioQues3;
      RadioButton radioQues3 = ViewFinder.findChildViewById(id, rootView);
      if (radioQues3 == null) {
        break missingId;
      }

      id = R.id.radioWholeSurvey;
      RadioGroup radioWholeSurvey = ViewFinder.findChildViewById(id, rootView);
      if (radioWholeSurvey == null) {
        break missingId;
      }

      id = R.id.radioYes;
      RadioButton radioYes = ViewFinder.findChildViewById(id, rootView);
      if (radioYes == null) {
        break missingId;
      }

      // The layout ids rel_bottom, tv_farmerName and tv_totalArea use underscores while the fields
      // are camel case; renaming an id means updating its lookup here.
      id = R.id.rel_bottom;
      RelativeLayout relBottom = ViewFinder.findChildViewById(id, rootView);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.tv_farmerName;
      TtTravelBoldTextView tvFarmerName = ViewFinder.findChildViewById(id, rootView);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_totalArea;
      TtTravelBoldTextView tvTotalArea = ViewFinder.findChildViewById(id, rootView);
      if (tvTotalArea == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the thirteen arguments must stay in the
      // constructor's parameter order.
      return new FragmentMultiSurveyConductBinding((ConstraintLayout) rootView, binding_layoutBottom,
          binding_linSeason, llReason, radioGroupReason, radioNo, radioQues1, radioQues2,
          radioQues3, radioWholeSurvey, radioYes, relBottom, tvFarmerName, tvTotalArea);
    }
    // A break leaves id at the failed lookup, for example R.id.radioQues2, and getResourceName
    // gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
