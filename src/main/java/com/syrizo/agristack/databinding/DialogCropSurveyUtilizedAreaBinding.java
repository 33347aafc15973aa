/*
 * Wraps an inflated dialog_crop_survey_utilized_area view tree and exposes its required child
 * views as final public fields, so callers reach each widget without their own id lookups. Control
 * enters through either inflate method or straight through bind. Each inflate method builds the
 * tree and ends in bind. bind looks up every child by id, wraps the three included layouts in
 * their own binding classes and passes everything to the private constructor. Lookups run in
 * declared order and stop at the first absent child, which is reported by resource name in a
 * NullPointerException. Once built, the binding only holds references, and its final fields are
 * never reassigned.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import viewbinding.ViewFinder;

/**
 * Instances come only from bind, because the constructor is private, so every field refers to a
 * view found under the root that bind was given.
 */
public final class DialogCropSurveyUtilizedAreaBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind. It is kept private and exposed through getRoot with its
   * concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field's type matches the cast used for it in bind. If the layout declares a different
   * class under an id, bind fails with ClassCastException, not later when the field is used.
   */
  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final ConstraintLayout constrainErrorCamara;

  @NonNull
  public final RelativeLayout constrainErrorName;

  @NonNull
  public final TtTravelBoldEditText edtRemark;

  @NonNull
  public final AppCompatImageView imgClose;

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
   * This is the binding of an included layout, not a view. bind finds the include's root as a
   * plain View and passes it to LayoutErrorMessageBinding.bind, so the widgets inside are reached
   * through this object.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCamara;

  /**
   * Built the same way as layoutErrorCamara but from its own id, so it wraps a separate subtree of
   * the same included layout.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorNAme;

  @NonNull
  public final LinearLayout layoutTakePhoto;

  @NonNull
  public final LinearLayout layoutUtilizedArea;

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

  /**
   * Also an included-layout binding, made by SpinnerViewGreenBinding.bind from the view found
   * under spn_NaType.
   */
  @NonNull
  public final SpinnerViewGreenBinding spnNaType;

  @NonNull
  public final Spinner spnSelection1;

  @NonNull
  public final TtTravelBoldTextView tvAddCrop;

  @NonNull
  public final TtTravelBoldEditText tvArea;

  @NonNull
  public final TtTravelBoldTextView tvAvailableAreaHint;

  @NonNull
  public final TtTravelBoldTextView tvStar;

  @NonNull
  public final TtTravelBoldTextView txtNAStar;

  @NonNull
  public final TtTravelBoldTextView txtNaType;

  @NonNull
  public final TtTravelBoldTextView txtNext;

  @NonNull
  public final TtTravelBoldTextView txtTakePhoto;

  @NonNull
  public final TtTravelBoldTextView txtTakePhotoStar;

  @NonNull
  public final TtTravelBoldTextView txtUnitName;

  @NonNull
  public final TtTravelBoldTextView txtUtilizedArea;

  @NonNull
  public final TtTravelBoldTextView txtUtilizedAreaStar;

  private DialogCropSurveyUtilizedAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btnNext, @NonNull ConstraintLayout constrainErrorCamara,
      @NonNull RelativeLayout constrainErrorName, @NonNull TtTravelBoldEditText edtRemark,
      @NonNull AppCompatImageView imgClose, @NonNull ImageView imgSelection,
      @NonNull ImageView ivCamera1, @NonNull ImageView ivCamera2, @NonNull ImageView ivCamera3,
      @NonNull CircleImageView ivCircle1, @NonNull CircleImageView ivCircle2,
      @NonNull CircleImageView ivCircle3, @NonNull ImageView ivRemoveimage,
      @NonNull ImageView ivRemoveimage2, @NonNull ImageView ivRemoveimage3,
      @NonNull LayoutErrorMessageBinding layoutErrorCamara,
      @NonNull LayoutErrorMessageBinding layoutErrorNAme, @NonNull LinearLayout layoutTakePhoto,
      @NonNull LinearLayout layoutUtilizedArea, @NonNull CardView rlCamera1,
      @NonNull CardView rlCamera2, @NonNull CardView rlCamera3, @NonNull RelativeLayout rlSpn,
      @NonNull RelativeLayout rlSubcamera1, @NonNull RelativeLayout rlSubcamera2,
      @NonNull RelativeLayout rlSubcamera3, @NonNull SpinnerViewGreenBinding spnNaType,
      @NonNull Spinner spnSelection1, @NonNull TtTravelBoldTextView tvAddCrop,
      @NonNull TtTravelBoldEditText tvArea, @NonNull TtTravelBoldTextView tvAvailableAreaHint,
      @NonNull TtTravelBoldTextView tvStar, @NonNull TtTravelBoldTextView txtNAStar,
      @NonNull TtTravelBoldTextView txtNaType, @NonNull TtTravelBoldTextView txtNext,
      @NonNull TtTravelBoldTextView txtTakePhoto, @NonNull TtTravelBoldTextView txtTakePhotoStar,
      @NonNull TtTravelBoldTextView txtUnitName, @NonNull TtTravelBoldTextView txtUtilizedArea,
      @NonNull TtTravelBoldTextView txtUtilizedAreaStar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.constrainErrorCamara = constrainErrorCamara;
    this.constrainErrorName = constrainErrorName;
    this.edtRemark = edtRemark;
    this.imgClose = imgClose;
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
    this.layoutErrorCamara = layoutErrorCamara;
    this.layoutErrorNAme = layoutErrorNAme;
    this.layoutTakePhoto = layoutTakePhoto;
    this.layoutUtilizedArea = layoutUtilizedArea;
    this.rlCamera1 = rlCamera1;
    this.rlCamera2 = rlCamera2;
    this.rlCamera3 = rlCamera3;
    this.rlSpn = rlSpn;
    this.rlSubcamera1 = rlSubcamera1;
    this.rlSubcamera2 = rlSubcamera2;
    this.rlSubcamera3 = rlSubcamera3;
    this.spnNaType = spnNaType;
    this.spnSelection1 = spnSelection1;
    this.tvAddCrop = tvAddCrop;
    this.tvArea = tvArea;
    this.tvAvailableAreaHint = tvAvailableAreaHint;
    this.tvStar = tvStar;
    this.txtNAStar = txtNAStar;
    this.txtNaType = txtNaType;
    this.txtNext = txtNext;
    this.txtTakePhoto = txtTakePhoto;
    this.txtTakePhotoStar = txtTakePhotoStar;
    this.txtUnitName = txtUnitName;
    this.txtUtilizedArea = txtUtilizedArea;
    this.txtUtilizedAreaStar = txtUtilizedAreaStar;
  }

  /**
   * Implements ViewBinding with a covariant return type, so callers get RelativeLayout methods
   * without a cast. It returns the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no layout params from a container and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogCropSurveyUtilizedAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the inflater can still take layout params from parent, then
   * attaches by hand when asked. attachToParent true with a null parent fails with
   * NullPointerException at addView.
   */
  @NonNull
  public static DialogCropSurveyUtilizedAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root as its argument.
    View root = inflater.inflate(R.layout.dialog_crop_survey_utilized_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a child is missing the exception is thrown even though
    // the view has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout containing every listed id, not only
   * trees built by inflate.
   */
  @NonNull
  public static DialogCropSurveyUtilizedAreaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // and its resource name is reported below.
    int id;
    // A break skips the return and falls through with id still holding the failed lookup. For
    // example, if edt_remark and imgClose are both absent, edt_remark is checked first and is the
    // one named in the message.
    missingId: {
      // The order of these lookups decides which id gets reported when several are missing.
      // Reordering them changes only that message, not the result on success.
      id = R.id.btnNext;
      ConstraintLayout btnNext = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.constrainErrorCamara;
      ConstraintLayout constrainErrorCamara = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorCamara == null) {
        break missingId;
      }

      id = R.id.constrainErrorName;
      RelativeLayout constrainErrorName = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorName == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      TtTravelBoldEditText edtRemark = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_selection;
      ImageView imgSelection = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgSelection == null) {
        break missingId;
      }

      id = R.id.iv_camera1;
      ImageView ivCamera1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCamera1 == null) {
        break missingId;
      }

      id = R.id.iv_camera2;
      ImageView ivCamera2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCamera2 == null) {
        break missingId;
      }

      id = R.id.iv_camera3;
      ImageView ivCamera3 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCamera3 == null) {
        break missingId;
      }

      id = R.id.iv_circle1;
      CircleImageView ivCircle1 = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = R.id.iv_circle2;
      CircleImageView ivCircle2 = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = R.id.iv_circle3;
      CircleImageView ivCircle3 = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCircle3 == null) {
        break missingId;
      }

      id = R.id.iv_removeimage;
      ImageView ivRemoveimage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRemoveimage == null) {
        break missingId;
      }

      id = R.id.iv_removeimage2;
      ImageView ivRemoveimage2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRemoveimage2 == null) {
        break missingId;
      }

      id = R.id.iv_removeimage3;
      ImageView ivRemoveimage3 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRemoveimage3 == null) {
        break missingId;
      }

      id = R.id.layoutErrorCamara;
      // Looked up as a plain View because only its binding is kept. The null check has to come
      // before LayoutErrorMessageBinding.bind so that an absent include is reported under this id.
      View layoutErrorCamara = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorCamara == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorCamara = LayoutErrorMessageBinding.bind(layoutErrorCamara);

      id = R.id.layoutErrorNAme;
      View layoutErrorNAme = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorNAme == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorNAme = LayoutErrorMessageBinding.bind(layoutErrorNAme);

      id = R.id.layoutTakePhoto;
      LinearLayout layoutTakePhoto = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTakePhoto == null) {
        break missingId;
      }

      id = R.id.layoutUtilizedArea;
      LinearLayout layoutUtilizedArea = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutUtilizedArea == null) {
        break missingId;
      }

      id = R.id.rl_camera1;
      // The three rl_camera views are cast to CardView, while the rl_subcamera views below are
      // cast to RelativeLayout. Each cast must match the class the layout declares under that id.
      CardView rlCamera1 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (rlCamera1 == null) {
        break missingId;
      }

      id = R.id.rl_camera2;
      CardView rlCamera2 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (rlCamera2 == null) {
        break missingId;
      }

      id = R.id.rl_camera3;
      CardView rlCamera3 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (rlCamera3 == null) {
        break missingId;
      }

      id = R.id.rl_spn;
      RelativeLayout rlSpn = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSpn == null) {
        break missingId;
      }

      id = R.id.rl_subcamera1;
      RelativeLayout rlSubcamera1 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSubcamera1 == null) {
        break missingId;
      }

      id = R.id.rl_subcamera2;
      RelativeLayout rlSubcamera2 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSubcamera2 == null) {
        break missingId;
      }

      id = R.id.rl_subcamera3;
      RelativeLayout rlSubcamera3 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSubcamera3 == null) {
        break missingId;
      }

      id = R.id.spn_NaType;
      // Follows the same pattern as the error includes: the view is found as a View, checked for
      // null, then wrapped by its own binding class.
      View spnNaType = ViewFinder.findChildViewById(id, rootView);
      if (spnNaType == null) {
        break missingId;
      }
      SpinnerViewGreenBinding binding_spnNaType = SpinnerViewGreenBinding.bind(spnNaType);

      id = R.id.spn_selection1;
      Spinner spnSelection1 = (Spinner) ViewFinder.findChildViewById(id, rootView);
      if (spnSelection1 == null) {
        break missingId;
      }

      id = R.id.tvAddCrop;
      TtTravelBoldTextView tvAddCrop = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAddCrop == null) {
        break missingId;
      }

      id = R.id.tv_area;
      // Despite the tv prefix, this view is cast to TtTravelBoldEditText, matching its field type,
      // so the layout must declare that class under tv_area.
      TtTravelBoldEditText tvArea = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAvailableAreaHint;
      TtTravelBoldTextView tvAvailableAreaHint = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAvailableAreaHint == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TtTravelBoldTextView tvStar = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.txtNAStar;
      TtTravelBoldTextView txtNAStar = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtNAStar == null) {
        break missingId;
      }

      id = R.id.txtNaType;
      TtTravelBoldTextView txtNaType = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtNaType == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TtTravelBoldTextView txtNext = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtTakePhoto;
      TtTravelBoldTextView txtTakePhoto = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTakePhoto == null) {
        break missingId;
      }

      id = R.id.txtTakePhotoStar;
      TtTravelBoldTextView txtTakePhotoStar = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTakePhotoStar == null) {
        break missingId;
      }

      id = R.id.txtUnitName;
      TtTravelBoldTextView txtUnitName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtUnitName == null) {
        break missingId;
      }

      id = R.id.txtUtilizedArea;
      TtTravelBoldTextView txtUtilizedArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtUtilizedArea == null) {
        break missingId;
      }

      id = R.id.txtUtilizedAreaStar;
      TtTravelBoldTextView txtUtilizedAreaStar = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtUtilizedAreaStar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast comes last, so a root that is not
      // a RelativeLayout fails with ClassCastException only after all children were found.
      return new DialogCropSurveyUtilizedAreaBinding((RelativeLayout) rootView, btnNext,
          constrainErrorCamara, constrainErrorName, edtRemark, imgClose, imgSelection, ivCamera1,
          ivCamera2, ivCamera3, ivCircle1, ivCircle2, ivCircle3, ivRemoveimage, ivRemoveimage2,
          ivRemoveimage3, binding_layoutErrorCamara, binding_layoutErrorNAme, layoutTakePhoto,
          layoutUtilizedArea, rlCamera1, rlCamera2, rlCamera3, rlSpn, rlSubcamera1, rlSubcamera2,
          rlSubcamera3, binding_spnNaType, spnSelection1, tvAddCrop, tvArea, tvAvailableAreaHint,
          tvStar, txtNAStar, txtNaType, txtNext, txtTakePhoto, txtTakePhotoStar, txtUnitName,
          txtUtilizedArea, txtUtilizedAreaStar);
    }
    // id is always an R.id constant here, so getResourceName resolves it. For example, a missing
    // btnNext gives "com.syrizo.agristack:id/btnNext", which appears after the fixed prefix in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
