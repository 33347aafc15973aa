/*
 * Binds the views of the fragment_crop_survey_vacant_areadetails layout to typed final fields, so
 * callers can reach each view without doing their own id lookups. Callers either use one of the
 * two inflate methods, which inflate the layout and pass its root to bind, or call bind directly
 * on a root that is already inflated. bind looks up every required id under that root in a fixed
 * order and wraps four of the found views in their own binding classes. It builds the object only
 * when all lookups succeed, and otherwise throws with the resource name of the first id it could
 * not find. The object keeps no state beyond these references, and getRoot returns the root that
 * bind was given.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import viewbinding.ViewFinder;

/**
 * The constructor is private, so instances come only from bind. Any instance therefore holds a
 * non-null reference in every field, and the nullable case never reaches callers.
 */
public final class FragmentCropSurveyVacantAreadetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to ConstraintLayout, so
   * the top element of the layout must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * constrainErrorCamara is a ConstraintLayout while constrainErrorName is a RelativeLayout, and
   * bind casts each to its own type, so changing either element's class in the layout changes
   * which cast must be used.
   */
  @NonNull
  public final ConstraintLayout constrainErrorCamara;

  @NonNull
  public final RelativeLayout constrainErrorName;

  @NonNull
  public final TtTravelBoldEditText edtRemark;

  @NonNull
  public final ImageView imgSelection;

  @NonNull
  public final ImageView ivCamera1;

  @NonNull
  public final ImageView ivCamera2;

  @NonNull
  public final ImageView ivCamera3;

  @NonNull
  public final CircleImageView ivCircle1;

  @NonNull
  public final CircleImageView ivCircle2;

  @NonNull
  public final CircleImageView ivCircle3;

  @NonNull
  public final ImageView ivRemoveimage;

  @NonNull
  public final ImageView ivRemoveimage2;

  @NonNull
  public final ImageView ivRemoveimage3;

  /**
   * Holds a nested binding rather than a view. bind builds it from the view found under the
   * layoutBottom id, so the inner views are reached through this object's own fields.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  /**
   * layoutErrorCamara and layoutErrorNAme share the LayoutErrorMessageBinding type but are bound
   * over two different views, so the same inner field name on each refers to a separate view.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCamara;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorNAme;

  @NonNull
  public final LinearLayout layoutTakePhoto;

  @NonNull
  public final LinearLayout layoutVacantArea;

  /**
   * Another nested binding, built by CropSurveyHeaderBinding.bind from the view under the
   * linSeason id.
   */
  @NonNull
  public final CropSurveyHeaderBinding linSeason;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RelativeLayout relBottom;

  /**
   * rlCamera1 to rlCamera3 are CardView while rlSubcamera1 to rlSubcamera3 are RelativeLayout.
   * bind casts each to the declared type, so the layout must keep those classes for the casts to
   * hold.
   */
  @NonNull
  public final CardView rlCamera1;

  @NonNull
  public final CardView rlCamera2;

  @NonNull
  public final CardView rlCamera3;

  @NonNull
  public final RelativeLayout rlSpn;

  @NonNull
  public final RelativeLayout rlSubcamera1;

  @NonNull
  public final RelativeLayout rlSubcamera2;

  @NonNull
  public final RelativeLayout rlSubcamera3;

  @NonNull
  public final Spinner spnSelection;

  /**
   * Like edtRemark, this field is an editable TtTravelBoldEditText, while the remaining tv and txt
   * fields are TtTravelBoldTextView.
   */
  @NonNull
  public final TtTravelBoldEditText tvArea;

  @NonNull
  public final TtTravelBoldTextView tvFarmerName;

  @NonNull
  public final TtTravelBoldTextView tvStar;

  @NonNull
  public final TtTravelBoldTextView tvTotalArea;

  @NonNull
  public final TtTravelBoldTextView txtTakePhoto;

  @NonNull
  public final TtTravelBoldTextView txtTakePhotoStar;

  @NonNull
  public final TtTravelBoldTextView txtUnitName;

  @NonNull
  public final TtTravelBoldTextView txtvacantArea;

  @NonNull
  public final TtTravelBoldTextView txtvacantAreaStar;

  /**
   * Called only from bind. Many neighbouring parameters share a type, such as the three camera
   * ImageViews or the two LayoutErrorMessageBinding arguments, so a swap in bind's final call
   * would still compile but would store the wrong views in the fields.
   */
  private FragmentCropSurveyVacantAreadetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainErrorCamara, @NonNull RelativeLayout constrainErrorName,
      @NonNull TtTravelBoldEditText edtRemark, @NonNull ImageView imgSelection,
      @NonNull ImageView ivCamera1, @NonNull ImageView ivCamera2, @NonNull ImageView ivCamera3,
      @NonNull CircleImageView ivCircle1, @NonNull CircleImageView ivCircle2,
      @NonNull CircleImageView ivCircle3, @NonNull ImageView ivRemoveimage,
      @NonNull ImageView ivRemoveimage2, @NonNull ImageView ivRemoveimage3,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull LayoutErrorMessageBinding layoutErrorCamara,
      @NonNull LayoutErrorMessageBinding layoutErrorNAme, @NonNull LinearLayout layoutTakePhoto,
      @NonNull LinearLayout layoutVacantArea, @NonNull CropSurveyHeaderBinding linSeason,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNo, @NonNull RadioButton radioYes,
      @NonNull RelativeLayout relBottom, @NonNull CardView rlCamera1, @NonNull CardView rlCamera2,
      @NonNull CardView rlCamera3, @NonNull RelativeLayout rlSpn,
      @NonNull RelativeLayout rlSubcamera1, @NonNull RelativeLayout rlSubcamera2,
      @NonNull RelativeLayout rlSubcamera3, @NonNull Spinner spnSelection,
      @NonNull TtTravelBoldEditText tvArea, @NonNull TtTravelBoldTextView tvFarmerName,
      @NonNull TtTravelBoldTextView tvStar, @NonNull TtTravelBoldTextView tvTotalArea,
      @NonNull TtTravelBoldTextView txtTakePhoto, @NonNull TtTravelBoldTextView txtTakePhotoStar,
      @NonNull TtTravelBoldTextView txtUnitName, @NonNull TtTravelBoldTextView txtvacantArea,
      @NonNull TtTravelBoldTextView txtvacantAreaStar) {
    this.rootView = rootView;
    this.constrainErrorCamara = constrainErrorCamara;
    this.constrainErrorName = constrainErrorName;
    this.edtRemark = edtRemark;
    this.imgSelection = imgSelection;
    this.ivCamera1 = ivCamera1;
    this.ivCamera2 = ivCamera2;
    this.ivCamera3 = ivCamera3;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivRemoveimage = ivRemoveimage;
    this.ivRemoveimage2 = ivRemoveimage2;
    this.ivRemoveimage3 = ivRemoveimage3;
    this.layoutBottom = layoutBottom;
    this.layoutErrorCamara = layoutErrorCamara;
    this.layoutErrorNAme = layoutErrorNAme;
    this.layoutTakePhoto = layoutTakePhoto;
    this.layoutVacantArea = layoutVacantArea;
    this.linSeason = linSeason;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.relBottom = relBottom;
    this.rlCamera1 = rlCamera1;
    this.rlCamera2 = rlCamera2;
    this.rlCamera3 = rlCamera3;
    this.rlSpn = rlSpn;
    this.rlSubcamera1 = rlSubcamera1;
    this.rlSubcamera2 = rlSubcamera2;
    this.rlSubcamera3 = rlSubcamera3;
    this.spnSelection = spnSelection;
    this.tvArea = tvArea;
    this.tvFarmerName = tvFarmerName;
    this.tvStar = tvStar;
    this.tvTotalArea = tvTotalArea;
    this.txtTakePhoto = txtTakePhoto;
    this.txtTakePhotoStar = txtTakePhotoStar;
    this.txtUnitName = txtUnitName;
    this.txtvacantArea = txtvacantArea;
    this.txtvacantAreaStar = txtvacantAreaStar;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowing the ViewBinding return type so
   * callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCropSurveyVacantAreadetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. A null parent with true throws NullPointerException.
   */
  @NonNull
  public static FragmentCropSurveyVacantAreadetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so LayoutInflater can generate the root's
    // layout parameters from parent while this method decides for itself whether to add the view.
    View root = inflater.inflate(AppResources.layout.fragment_crop_survey_vacant_areadetails, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the root is already a child of
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, whether or not it came from inflate.
   * Each call does one lookup per field and returns a new binding object.
   */
  @NonNull
  public static FragmentCropSurveyVacantAreadetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a lookup yields null it still holds the
      // failing id. For example, if iv_camera2 is absent, the break leaves id equal to
      // AppResources.id.iv_camera2 and none of the later lookups run.
      id = AppResources.id.constrainErrorCamara;
      // Each cast assumes the view under that id has the declared class. A view of another class
      // makes the cast throw ClassCastException instead of taking the missing-id path.
      ConstraintLayout constrainErrorCamara = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorCamara == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorName;
      RelativeLayout constrainErrorName = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorName == null) {
        break missingId;
      }

      id = AppResources.id.edt_remark;
      TtTravelBoldEditText edtRemark = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtRemark == null) {
        break missingId;
      }

      id = AppResources.id.img_selection;
      ImageView imgSelection = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgSelection == null) {
        break missingId;
      }

      id = AppResources.id.iv_camera1;
      ImageView ivCamera1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCamera1 == null) {
        break missingId;
      }

      id = AppResources.id.iv_camera2;
      ImageView ivCamera2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCamera2 == null) {
        break missingId;
      }

      id = AppResources.id.iv_camera3;
      ImageView ivCamera3 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCamera3 == null) {
        break missingId;
      }

      id = AppResources.id.iv_circle1;
      CircleImageView ivCircle1 = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = AppResources.id.iv_circle2;
      CircleImageView ivCircle2 = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = AppResources.id.iv_circle3;
      CircleImageView ivCircle3 = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCircle3 == null) {
        break missingId;
      }

      id = AppResources.id.iv_removeimage;
      ImageView ivRemoveimage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRemoveimage == null) {
        break missingId;
      }

      id = AppResources.id.iv_removeimage2;
      ImageView ivRemoveimage2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRemoveimage2 == null) {
        break missingId;
      }

      id = AppResources.id.iv_removeimage3;
      ImageView ivRemoveimage3 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRemoveimage3 == null) {
        break missingId;
      }

      id = AppResources.id.layoutBottom;
      // Looked up as a plain View with no cast, because it is handed to
      // LayoutAuthBottomButtonBinding.bind, which resolves the inner views itself.
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before the remaining ids
      // are checked.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = AppResources.id.layoutErrorCamara;
      View layoutErrorCamara = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorCamara == null) {
        break missingId;
      }
      // Bound with the same class as layoutErrorNAme just below, which yields two independent
      // LayoutErrorMessageBinding instances.
      LayoutErrorMessageBinding binding_layoutErrorCamara = LayoutErrorMessageBinding.bind(layoutErrorCamara);

      id = AppResources.id.layoutErrorNAme;
      View layoutErrorNAme = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorNAme == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorNAme = LayoutErrorMessageBinding.bind(layoutErrorNAme);

      id = AppResources.id.layoutTakePhoto;
      LinearLayout layoutTakePhoto = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTakePhoto == null) {
        break missingId;
      }

      id = AppResources.id.layoutVacantArea;
      LinearLayout layoutVacantArea = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutVacantArea == null) {
        break missingId;
      }

      id = AppResources.id.linSeason;
      View linSeason = ViewFinder.findChildViewById(id, rootView);
      if (linSeason == null) {
        break missingId;
      }
      // Built here, in the middle of the sequence, so it is created only after every lookup above
      // it has succeeded.
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

      id = AppResources.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(id, rootView);
      if (radioGroup == null) {
        break missingId;
      }

      id = AppResources.id.radioNo;
      RadioButton radioNo = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (radioNo == null) {
        break missingId;
      }

      id = AppResources.id.radioYes;
      RadioButton radioYes = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (radioYes == null) {
        break missingId;
      }

      id = AppResources.id.rel_bottom;
      RelativeLayout relBottom = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (relBottom == null) {
        break missingId;
      }

      id = AppResources.id.rl_camera1;
      CardView rlCamera1 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (rlCamera1 == null) {
        break missingId;
      }

      id = AppResources.id.rl_camera2;
      CardView rlCamera2 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (rlCamera2 == null) {
        break missingId;
      }

      id = AppResources.id.rl_camera3;
      CardView rlCamera3 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (rlCamera3 == null) {
        break missingId;
      }

      id = AppResources.id.rl_spn;
      RelativeLayout rlSpn = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSpn == null) {
        break missingId;
      }

      id = AppResources.id.rl_subcamera1;
      RelativeLayout rlSubcamera1 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSubcamera1 == null) {
        break missingId;
      }

      id = AppResources.id.rl_subcamera2;
      RelativeLayout rlSubcamera2 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSubcamera2 == null) {
        break missingId;
      }

      id = AppResources.id.rl_subcamera3;
      RelativeLayout rlSubcamera3 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSubcamera3 == null) {
        break missingId;
      }

      id = AppResources.id.spn_selection;
      Spinner spnSelection = (Spinner) ViewFinder.findChildViewById(id, rootView);
      if (spnSelection == null) {
        break missingId;
      }

      id = AppResources.id.tv_area;
      // Cast to TtTravelBoldEditText, so the element under tv_area must be that editable class and
      // not the text view class used by its neighbours.
      TtTravelBoldEditText tvArea = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (tvArea == null) {
        break missingId;
      }

      id = AppResources.id.tv_farmerName;
      TtTravelBoldTextView tvFarmerName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = AppResources.id.tvStar;
      TtTravelBoldTextView tvStar = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStar == null) {
        break missingId;
      }

      id = AppResources.id.tv_totalArea;
      TtTravelBoldTextView tvTotalArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTotalArea == null) {
        break missingId;
      }

      id = AppResources.id.txtTakePhoto;
      TtTravelBoldTextView txtTakePhoto = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTakePhoto == null) {
        break missingId;
      }

      id = AppResources.id.txtTakePhotoStar;
      TtTravelBoldTextView txtTakePhotoStar = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTakePhotoStar == null) {
        break missingId;
      }

      id = AppResources.id.txtUnitName;
      TtTravelBoldTextView txtUnitName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtUnitName == null) {
        break missingId;
      }

      id = AppResources.id.txtvacantArea;
      TtTravelBoldTextView txtvacantArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtvacantArea == null) {
        break missingId;
      }

      id = AppResources.id.txtvacantAreaStar;
      TtTravelBoldTextView txtvacantAreaStar = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtvacantAreaStar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast requires the top of
      // the layout to be a ConstraintLayout, and otherwise throws ClassCastException here.
      return new FragmentCropSurveyVacantAreadetailsBinding((ConstraintLayout) rootView,
          constrainErrorCamara, constrainErrorName, edtRemark, imgSelection, ivCamera1, ivCamera2,
          ivCamera3, ivCircle1, ivCircle2, ivCircle3, ivRemoveimage, ivRemoveimage2, ivRemoveimage3,
          binding_layoutBottom, binding_layoutErrorCamara, binding_layoutErrorNAme, layoutTakePhoto,
          layoutVacantArea, binding_linSeason, radioGroup, radioNo, radioYes, relBottom, rlCamera1,
          rlCamera2, rlCamera3, rlSpn, rlSubcamera1, rlSubcamera2, rlSubcamera3, spnSelection,
          tvArea, tvFarmerName, tvStar, tvTotalArea, txtTakePhoto, txtTakePhotoStar, txtUnitName,
          txtvacantArea, txtvacantAreaStar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked exception at bind time, rather than as a null
    // field that would fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
