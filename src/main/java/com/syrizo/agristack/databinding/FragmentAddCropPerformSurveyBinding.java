/*
 * Binds the views of the fragment_add_crop_perform_survey layout to typed final fields so code can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up all seventy required children by their AppResources ids. It wraps the four spinner includes
 * and the fourteen error-message includes in their own binding classes, then hands everything to
 * the private constructor. If any lookup yields null, no instance is built and a
 * NullPointerException naming the missing resource is thrown instead; the root itself must be a
 * RelativeLayout.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import viewbinding.ViewFinder;

public final class FragmentAddCropPerformSurveyBinding {
  /**
   * The layout's top-level view, kept private and handed out only through getRoot and
   * getRootLayout. It is set only after bind has cast the given root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a ConstraintLayout rather than a button widget, so code using it as the next control
   * works with the container itself; txtNext is a separate text view bound from its own id.
   */
  @NonNull
  public final ConstraintLayout btnNext;

  /**
   * First of fourteen ConstraintLayout fields whose names start with constrainError. Nothing in
   * this class pairs them with the layoutError include bindings further down, and the names do not
   * line up exactly: constrainErrorCropCategory sits beside layoutErrorCropCropCategory, and
   * constrainErrorName beside layoutErrorNAme.
   */
  @NonNull
  public final ConstraintLayout constrainErrorArea;

  @NonNull
  public final ConstraintLayout constrainErrorCamara;

  @NonNull
  public final ConstraintLayout constrainErrorCropAreaType;

  @NonNull
  public final ConstraintLayout constrainErrorCropCategory;

  @NonNull
  public final ConstraintLayout constrainErrorCropName;

  @NonNull
  public final ConstraintLayout constrainErrorCropStatus;

  @NonNull
  public final ConstraintLayout constrainErrorCropType;

  @NonNull
  public final ConstraintLayout constrainErrorCropVariety;

  @NonNull
  public final ConstraintLayout constrainErrorIrritationType;

  @NonNull
  public final ConstraintLayout constrainErrorName;

  @NonNull
  public final ConstraintLayout constrainErrorRemark;

  @NonNull
  public final ConstraintLayout constrainErrorSourceIrrigation;

  @NonNull
  public final ConstraintLayout constrainErrorSowingDate;

  @NonNull
  public final ConstraintLayout constrainErrorTree;

  /**
   * Three MaterialAutoCompleteTextView fields, bound from ids spelled exactly as the field names;
   * they are the only autocomplete inputs in this binding.
   */
  @NonNull
  public final MaterialAutoCompleteTextView cropCategoryAutoCompleteView;

  @NonNull
  public final MaterialAutoCompleteTextView cropNameAutoCompleteView;

  @NonNull
  public final MaterialAutoCompleteTextView cropVarietyAutoCompleteView;

  /**
   * edtRemark and etNoTrees come from the snake_case ids edt_remark and et_noTrees. Renaming an id
   * in the layout means changing the AppResources.id reference in bind, not only this field.
   */
  @NonNull
  public final TtTravelBoldEditText edtRemark;

  @NonNull
  public final TtTravelBoldEditText etNoTrees;

  /**
   * Although its id is et_sowingDate, this view is typed as TtTravelBoldTextView, not the
   * edit-text class used for the two fields above, so only text-view methods are available on it.
   */
  @NonNull
  public final TtTravelBoldTextView etSowingDate;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * The plain ImageView camera images, together with the CircleImageView, removal ImageView,
   * CardView and RelativeLayout groups below, form parallel sets numbered 1 to 3. Each member is
   * bound on its own, so the indexes line up only through the id names, not through any array
   * here.
   */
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

  /**
   * The first removal image has no numeric suffix, so the set is ivRemoveimage, ivRemoveimage2,
   * ivRemoveimage3, unlike the camera and circle sets whose names start at 1.
   */
  @NonNull
  public final ImageView ivRemoveimage;

  @NonNull
  public final ImageView ivRemoveimage2;

  @NonNull
  public final ImageView ivRemoveimage3;

  /**
   * Fourteen fields hold LayoutErrorMessageBinding objects rather than views. bind finds each
   * include root as a plain View and passes it to LayoutErrorMessageBinding.bind, so the views
   * inside an include are reached through that nested binding.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorArea;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCamara;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCropAreaType;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCropCropCategory;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCropCropType;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCropCropVariety;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCropName;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCropStatus;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorIrritationType;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorNAme;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorRemark;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorSourceIrrigation;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorSowingDate;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorTree;

  /**
   * LinearLayout containers bound one by one in field order; ll_noOfTree and ll_sowingDate are the
   * two with snake_case ids.
   */
  @NonNull
  public final LinearLayout layoutTakePhoto;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCropStatus;

  @NonNull
  public final LinearLayout llCropType;

  @NonNull
  public final LinearLayout llNoOfTree;

  @NonNull
  public final LinearLayout llSoruceOfIrrigation;

  @NonNull
  public final LinearLayout llSowingDate;

  @NonNull
  public final LinearLayout llUnit;

  /**
   * The three camera slots are CardView, while rlSubcamera1 to rlSubcamera3 below are
   * RelativeLayouts. Despite the shared rl prefix the two groups have different types, so helper
   * code written for one group does not fit the other.
   */
  @NonNull
  public final CardView rlCamera1;

  @NonNull
  public final CardView rlCamera2;

  @NonNull
  public final CardView rlCamera3;

  @NonNull
  public final RelativeLayout rlSubcamera1;

  @NonNull
  public final RelativeLayout rlSubcamera2;

  @NonNull
  public final RelativeLayout rlSubcamera3;

  /**
   * A RelativeLayout bound from the rlUnit id, distinct from the LinearLayout llUnit above; the
   * two are separate views with separate ids.
   */
  @NonNull
  public final RelativeLayout rlUnit;

  /**
   * Four SpinnerViewGreenBinding objects, each built from its own include root. Because one
   * binding class serves all four, which spinner's inner views a caller gets depends only on which
   * of these fields it uses.
   */
  @NonNull
  public final SpinnerViewGreenBinding spnCropStatus;

  @NonNull
  public final SpinnerViewGreenBinding spnCropType;

  @NonNull
  public final SpinnerViewGreenBinding spnIrrigationType;

  @NonNull
  public final SpinnerViewGreenBinding spnSourceIrrigation;

  /**
   * Text views follow, with one exception: tvArea is a TtTravelBoldEditText despite its tv prefix.
   */
  @NonNull
  public final TtTravelBoldTextView tvAddCrop;

  @NonNull
  public final TtTravelBoldEditText tvArea;

  @NonNull
  public final TtTravelBoldTextView tvAvailableAreaHint;

  @NonNull
  public final TtTravelBoldTextView tvNoOfTrees;

  /**
   * Bound from the id txt with no further qualifier; only the layout tells which text it shows.
   */
  @NonNull
  public final TtTravelBoldTextView txt;

  @NonNull
  public final TtTravelBoldTextView txtNext;

  private FragmentAddCropPerformSurveyBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btnNext, @NonNull ConstraintLayout constrainErrorArea,
      @NonNull ConstraintLayout constrainErrorCamara,
      @NonNull ConstraintLayout constrainErrorCropAreaType,
      @NonNull ConstraintLayout constrainErrorCropCategory,
      @NonNull ConstraintLayout constrainErrorCropName,
      @NonNull ConstraintLayout constrainErrorCropStatus,
      @NonNull ConstraintLayout constrainErrorCropType,
      @NonNull ConstraintLayout constrainErrorCropVariety,
      @NonNull ConstraintLayout constrainErrorIrritationType,
      @NonNull ConstraintLayout constrainErrorName, @NonNull ConstraintLayout constrainErrorRemark,
      @NonNull ConstraintLayout constrainErrorSourceIrrigation,
      @NonNull ConstraintLayout constrainErrorSowingDate,
      @NonNull ConstraintLayout constrainErrorTree,
      @NonNull MaterialAutoCompleteTextView cropCategoryAutoCompleteView,
      @NonNull MaterialAutoCompleteTextView cropNameAutoCompleteView,
      @NonNull MaterialAutoCompleteTextView cropVarietyAutoCompleteView,
      @NonNull TtTravelBoldEditText edtRemark, @NonNull TtTravelBoldEditText etNoTrees,
      @NonNull TtTravelBoldTextView etSowingDate, @NonNull AppCompatImageView imgClose,
      @NonNull ImageView ivCamera1, @NonNull ImageView ivCamera2, @NonNull ImageView ivCamera3,
      @NonNull CircleImageView ivCircle1, @NonNull CircleImageView ivCircle2,
      @NonNull CircleImageView ivCircle3, @NonNull ImageView ivRemoveimage,
      @NonNull ImageView ivRemoveimage2, @NonNull ImageView ivRemoveimage3,
      @NonNull LayoutErrorMessageBinding layoutErrorArea,
      @NonNull LayoutErrorMessageBinding layoutErrorCamara,
      @NonNull LayoutErrorMessageBinding layoutErrorCropAreaType,
      @NonNull LayoutErrorMessageBinding layoutErrorCropCropCategory,
      @NonNull LayoutErrorMessageBinding layoutErrorCropCropType,
      @NonNull LayoutErrorMessageBinding layoutErrorCropCropVariety,
      @NonNull LayoutErrorMessageBinding layoutErrorCropName,
      @NonNull LayoutErrorMessageBinding layoutErrorCropStatus,
      @NonNull LayoutErrorMessageBinding layoutErrorIrritationType,
      @NonNull LayoutErrorMessageBinding layoutErrorNAme,
      @NonNull LayoutErrorMessageBinding layoutErrorRemark,
      @NonNull LayoutErrorMessageBinding layoutErrorSourceIrrigation,
      @NonNull LayoutErrorMessageBinding layoutErrorSowingDate,
      @NonNull LayoutErrorMessageBinding layoutErrorTree, @NonNull LinearLayout layoutTakePhoto,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llCropStatus,
      @NonNull LinearLayout llCropType, @NonNull LinearLayout llNoOfTree,
      @NonNull LinearLayout llSoruceOfIrrigation, @NonNull LinearLayout llSowingDate,
      @NonNull LinearLayout llUnit, @NonNull CardView rlCamera1, @NonNull CardView rlCamera2,
      @NonNull CardView rlCamera3, @NonNull RelativeLayout rlSubcamera1,
      @NonNull RelativeLayout rlSubcamera2, @NonNull RelativeLayout rlSubcamera3,
      @NonNull RelativeLayout rlUnit, @NonNull SpinnerViewGreenBinding spnCropStatus,
      @NonNull SpinnerViewGreenBinding spnCropType,
      @NonNull SpinnerViewGreenBinding spnIrrigationType,
      @NonNull SpinnerViewGreenBinding spnSourceIrrigation,
      @NonNull TtTravelBoldTextView tvAddCrop, @NonNull TtTravelBoldEditText tvArea,
      @NonNull TtTravelBoldTextView tvAvailableAreaHint,
      @NonNull TtTravelBoldTextView tvNoOfTrees, @NonNull TtTravelBoldTextView txt,
      @NonNull TtTravelBoldTextView txtNext) {
    // Plain reference copies; no view is touched or configured here, so constructing the binding
    // has no effect on the UI.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.constrainErrorArea = constrainErrorArea;
    this.constrainErrorCamara = constrainErrorCamara;
    this.constrainErrorCropAreaType = constrainErrorCropAreaType;
    this.constrainErrorCropCategory = constrainErrorCropCategory;
    this.constrainErrorCropName = constrainErrorCropName;
    this.constrainErrorCropStatus = constrainErrorCropStatus;
    this.constrainErrorCropType = constrainErrorCropType;
    this.constrainErrorCropVariety = constrainErrorCropVariety;
    this.constrainErrorIrritationType = constrainErrorIrritationType;
    this.constrainErrorName = constrainErrorName;
    this.constrainErrorRemark = constrainErrorRemark;
    this.constrainErrorSourceIrrigation = constrainErrorSourceIrrigation;
    this.constrainErrorSowingDate = constrainErrorSowingDate;
    this.constrainErrorTree = constrainErrorTree;
    this.cropCategoryAutoCompleteView = cropCategoryAutoCompleteView;
    this.cropNameAutoCompleteView = cropNameAutoCompleteView;
    this.cropVarietyAutoCompleteView = cropVarietyAutoCompleteView;
    this.edtRemark = edtRemark;
    this.etNoTrees = etNoTrees;
    this.etSowingDate = etSowingDate;
    this.imgClose = imgClose;
    this.ivCamera1 = ivCamera1;
    this.ivCamera2 = ivCamera2;
    this.ivCamera3 = ivCamera3;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivRemoveimage = ivRemoveimage;
    this.ivRemoveimage2 = ivRemoveimage2;
    this.ivRemoveimage3 = ivRemoveimage3;
    this.layoutErrorArea = layoutErrorArea;
    this.layoutErrorCamara = layoutErrorCamara;
    this.layoutErrorCropAreaType = layoutErrorCropAreaType;
    this.layoutErrorCropCropCategory = layoutErrorCropCropCategory;
    this.layoutErrorCropCropType = layoutErrorCropCropType;
    this.layoutErrorCropCropVariety = layoutErrorCropCropVariety;
    this.layoutErrorCropName = layoutErrorCropName;
    this.layoutErrorCropStatus = layoutErrorCropStatus;
    this.layoutErrorIrritationType = layoutErrorIrritationType;
    this.layoutErrorNAme = layoutErrorNAme;
    this.layoutErrorRemark = layoutErrorRemark;
    this.layoutErrorSourceIrrigation = layoutErrorSourceIrrigation;
    this.layoutErrorSowingDate = layoutErrorSowingDate;
    this.layoutErrorTree = layoutErrorTree;
    this.layoutTakePhoto = layoutTakePhoto;
    this.llArea = llArea;
    this.llCropStatus = llCropStatus;
    this.llCropType = llCropType;
    this.llNoOfTree = llNoOfTree;
    this.llSoruceOfIrrigation = llSoruceOfIrrigation;
    this.llSowingDate = llSowingDate;
    this.llUnit = llUnit;
    this.rlCamera1 = rlCamera1;
    this.rlCamera2 = rlCamera2;
    this.rlCamera3 = rlCamera3;
    this.rlSubcamera1 = rlSubcamera1;
    this.rlSubcamera2 = rlSubcamera2;
    this.rlSubcamera3 = rlSubcamera3;
    this.rlUnit = rlUnit;
    this.spnCropStatus = spnCropStatus;
    this.spnCropType = spnCropType;
    this.spnIrrigationType = spnIrrigationType;
    this.spnSourceIrrigation = spnSourceIrrigation;
    this.tvAddCrop = tvAddCrop;
    this.tvArea = tvArea;
    this.tvAvailableAreaHint = tvAvailableAreaHint;
    this.tvNoOfTrees = tvNoOfTrees;
    this.txt = txt;
    this.txtNext = txtNext;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, widened to View for code that needs only the
    // generic type.
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    // Valid as a RelativeLayout because bind cast the root before construction.
    return rootView;
  }

  @NonNull
  public static FragmentAddCropPerformSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the three-argument overload never reaches parent.addView. The
    // inflated root gets no layout params from a container and stays unattached, so the caller
    // must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCropPerformSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater can derive the root's layout
    // params from the parent without adding it. The add, when wanted, happens on the next lines
    // instead.
    View root = inflater.inflate(AppResources.layout.fragment_add_crop_perform_survey, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. The
    // view is added before bind runs, so if bind then throws for a missing child, the root stays
    // attached to parent with no binding returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated layouts go through the same lookups as roots passed straight to bind, so
    // both entry points share one set of checks.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id; it does not inflate anything. Lookups
   * run in a fixed order and stop at the first null, so if several views are absent only the
   * earliest one in this order is reported.
   */
  @NonNull
  public static FragmentAddCropPerformSurveyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID, which names it in the exception below.
    int id;
    // The label and the String declared after the block share the name missingId, which Java
    // allows because labels have their own namespace. Every break follows an assignment to id, and
    // that is what lets the code after the block read id.
    missingId: {
      // The id is stored before each lookup, so at a break it names the view that failed. For
      // example, if btnNext is found but constrainErrorArea is not, the block exits with id equal
      // to AppResources.id.constrainErrorArea.
      id = AppResources.id.btnNext;
      // The result takes the declared type of the local. A view that has the right id but a
      // different class is not caught by the null check.
      ConstraintLayout btnNext = ViewFinder.findChildViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorArea;
      ConstraintLayout constrainErrorArea = ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorArea == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorCamara;
      ConstraintLayout constrainErrorCamara = ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorCamara == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorCropAreaType;
      ConstraintLayout constrainErrorCropAreaType = ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorCropAreaType == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorCropCategory;
      ConstraintLayout constrainErrorCropCategory = ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorCropCategory == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorCropName;
      ConstraintLayout constrainErrorCropName = ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorCropName == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorCropStatus;
      ConstraintLayout constrainErrorCropStatus = ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorCropStatus == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorCropType;
      ConstraintLayout constrainErrorCropType = ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorCropType == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorCropVariety;
      ConstraintLayout constrainErrorCropVariety = ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorCropVariety == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorIrritationType;
      ConstraintLayout constrainErrorIrritationType = ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorIrritationType == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorName;
      ConstraintLayout constrainErrorName = ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorName == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorRemark;
      ConstraintLayout constrainErrorRemark = ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorRemark == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorSourceIrrigation;
      ConstraintLayout constrainErrorSourceIrrigation = ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorSourceIrrigation == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorSowingDate;
      ConstraintLayout constrainErrorSowingDate = ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorSowingDate == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorTree;
      ConstraintLayout constrainErrorTree = ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorTree == null) {
        break missingId;
      }

      id = AppResources.id.cropCategoryAutoCompleteView;
      MaterialAutoCompleteTextView cropCategoryAutoCompleteView = ViewFinder.findChildViewById(id, rootView);
      if (cropCategoryAutoCompleteView == null) {
        break missingId;
      }

      id = AppResources.id.cropNameAutoCompleteView;
      MaterialAutoCompleteTextView cropNameAutoCompleteView = ViewFinder.findChildViewById(id, rootView);
      if (cropNameAutoCompleteView == null) {
        break missingId;
      }

      id = AppResources.id.cropVarietyAutoCompleteView;
      MaterialAutoCompleteTextView cropVarietyAutoCompleteView = ViewFinder.findChildViewById(id, rootView);
      if (cropVarietyAutoCompleteView == null) {
        break missingId;
      }

      // From here several ids are snake_case (edt_remark, et_noTrees, et_sowingDate) while locals
      // and fields use camel case; the constant must match the layout id, not the field name.
      id = AppResources.id.edt_remark;
      TtTravelBoldEditText edtRemark = ViewFinder.findChildViewById(id, rootView);
      if (edtRemark == null) {
        break missingId;
      }

      id = AppResources.id.et_noTrees;
      TtTravelBoldEditText etNoTrees = ViewFinder.findChildViewById(id, rootView);
      if (etNoTrees == null) {
        break missingId;
      }

      // et_sowingDate is requested as a TtTravelBoldTextView, so the layout element under that id
      // has to be that class or a subclass.
      id = AppResources.id.et_sowingDate;
      TtTravelBoldTextView etSowingDate = ViewFinder.findChildViewById(id, rootView);
      if (etSowingDate == null) {
        break missingId;
      }

      id = AppResources.id.imgClose;
      AppCompatImageView imgClose = ViewFinder.findChildViewById(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      // Camera images, then circles, then removal images are checked one index at a time. If slot
      // 2 is missing, slot 1 was already found but nothing is kept, because the block exits and
      // every local is discarded.
      id = AppResources.id.iv_camera1;
      ImageView ivCamera1 = ViewFinder.findChildViewById(id, rootView);
      if (ivCamera1 == null) {
        break missingId;
      }

      id = AppResources.id.iv_camera2;
      ImageView ivCamera2 = ViewFinder.findChildViewById(id, rootView);
      if (ivCamera2 == null) {
        break missingId;
      }

      id = AppResources.id.iv_camera3;
      ImageView ivCamera3 = ViewFinder.findChildViewById(id, rootView);
      if (ivCamera3 == null) {
        break missingId;
      }

      id = AppResources.id.iv_circle1;
      CircleImageView ivCircle1 = ViewFinder.findChildViewById(id, rootView);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = AppResources.id.iv_circle2;
      CircleImageView ivCircle2 = ViewFinder.findChildViewById(id, rootView);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = AppResources.id.iv_circle3;
      CircleImageView ivCircle3 = ViewFinder.findChildViewById(id, rootView);
      if (ivCircle3 == null) {
        break missingId;
      }

      id = AppResources.id.iv_removeimage;
      ImageView ivRemoveimage = ViewFinder.findChildViewById(id, rootView);
      if (ivRemoveimage == null) {
        break missingId;
      }

      id = AppResources.id.iv_removeimage2;
      ImageView ivRemoveimage2 = ViewFinder.findChildViewById(id, rootView);
      if (ivRemoveimage2 == null) {
        break missingId;
      }

      id = AppResources.id.iv_removeimage3;
      ImageView ivRemoveimage3 = ViewFinder.findChildViewById(id, rootView);
      if (ivRemoveimage3 == null) {
        break missingId;
      }

      // Includes are fetched as plain View, with no cast to a layout class, and are wrapped by
      // LayoutErrorMessageBinding.bind only after the null check. Anything that nested bind throws
      // propagates out of this method directly, without going through the missingId handling here.
      id = AppResources.id.layoutErrorArea;
      View layoutErrorArea = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorArea == null) {
        break missingId;
      }
      // The constructor receives the binding, not the raw include view; the View local is not
      // stored anywhere else.
      LayoutErrorMessageBinding binding_layoutErrorArea = LayoutErrorMessageBinding.bind(layoutErrorArea);

      id = AppResources.id.layoutErrorCamara;
      View layoutErrorCamara = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorCamara == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorCamara = LayoutErrorMessageBinding.bind(layoutErrorCamara);

      id = AppResources.id.layoutErrorCropAreaType;
      View layoutErrorCropAreaType = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorCropAreaType == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorCropAreaType = LayoutErrorMessageBinding.bind(layoutErrorCropAreaType);

      id = AppResources.id.layoutErrorCropCropCategory;
      View layoutErrorCropCropCategory = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorCropCropCategory == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorCropCropCategory = LayoutErrorMessageBinding.bind(layoutErrorCropCropCategory);

      id = AppResources.id.layoutErrorCropCropType;
      View layoutErrorCropCropType = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorCropCropType == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorCropCropType = LayoutErrorMessageBinding.bind(layoutErrorCropCropType);

      id = AppResources.id.layoutErrorCropCropVariety;
      View layoutErrorCropCropVariety = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorCropCropVariety == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorCropCropVariety = LayoutErrorMessageBinding.bind(layoutErrorCropCropVariety);

      id = AppResources.id.layoutErrorCropName;
      View layoutErrorCropName = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorCropName == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorCropName = LayoutErrorMessageBinding.bind(layoutErrorCropName);

      id = AppResources.id.layoutErrorCropStatus;
      View layoutErrorCropStatus = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorCropStatus == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorCropStatus = LayoutErrorMessageBinding.bind(layoutErrorCropStatus);

      id = AppResources.id.layoutErrorIrritationType;
      View layoutErrorIrritationType = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorIrritationType == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorIrritationType = LayoutErrorMessageBinding.bind(layoutErrorIrritationType);

      // The id constant and field layoutErrorNAme are spelled with a capital A, unlike
      // constrainErrorName, so a text search for one name does not find the other.
      id = AppResources.id.layoutErrorNAme;
      View layoutErrorNAme = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorNAme == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorNAme = LayoutErrorMessageBinding.bind(layoutErrorNAme);

      id = AppResources.id.layoutErrorRemark;
      View layoutErrorRemark = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorRemark == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorRemark = LayoutErrorMessageBinding.bind(layoutErrorRemark);

      id = AppResources.id.layoutErrorSourceIrrigation;
      View layoutErrorSourceIrrigation = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorSourceIrrigation == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorSourceIrrigation = LayoutErrorMessageBinding.bind(layoutErrorSourceIrrigation);

      id = AppResources.id.layoutErrorSowingDate;
      View layoutErrorSowingDate = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorSowingDate == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorSowingDate = LayoutErrorMessageBinding.bind(layoutErrorSowingDate);

      id = AppResources.id.layoutErrorTree;
      View layoutErrorTree = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorTree == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorTree = LayoutErrorMessageBinding.bind(layoutErrorTree);

      // A direct LinearLayout lookup, not an include, even though its name starts with layout like
      // the error includes above; it is stored as a view, not as a binding.
      id = AppResources.id.layoutTakePhoto;
      LinearLayout layoutTakePhoto = ViewFinder.findChildViewById(id, rootView);
      if (layoutTakePhoto == null) {
        break missingId;
      }

      id = AppResources.id.llArea;
      LinearLayout llArea = ViewFinder.findChildViewById(id, rootView);
      if (llArea == null) {
        break missingId;
      }

      id = AppResources.id.llCropStatus;
      LinearLayout llCropStatus = ViewFinder.findChildViewById(id, rootView);
      if (llCropStatus == null) {
        break missingId;
      }

      id = AppResources.id.llCropType;
      LinearLayout llCropType = ViewFinder.findChildViewById(id, rootView);
      if (llCropType == null) {
        break missingId;
      }

      // ll_noOfTree here and ll_sowingDate below are the snake_case ids in this run of
      // LinearLayouts; the others use camel case.
      id = AppResources.id.ll_noOfTree;
      LinearLayout llNoOfTree = ViewFinder.findChildViewById(id, rootView);
      if (llNoOfTree == null) {
        break missingId;
      }

      id = AppResources.id.llSoruceOfIrrigation;
      LinearLayout llSoruceOfIrrigation = ViewFinder.findChildViewById(id, rootView);
      if (llSoruceOfIrrigation == null) {
        break missingId;
      }

      id = AppResources.id.ll_sowingDate;
      LinearLayout llSowingDate = ViewFinder.findChildViewById(id, rootView);
      if (llSowingDate == null) {
        break missingId;
      }

      id = AppResources.id.llUnit;
      LinearLayout llUnit = ViewFinder.findChildViewById(id, rootView);
      if (llUnit == null) {
        break missingId;
      }

      // The camera slots are requested as CardView and the sub-slots below as RelativeLayout;
      // changing the element types in the layout requires changing these declared types too.
      id = AppResources.id.rl_camera1;
      CardView rlCamera1 = ViewFinder.findChildViewById(id, rootView);
      if (rlCamera1 == null) {
        break missingId;
      }

      id = AppResources.id.rl_camera2;
      CardView rlCamera2 = ViewFinder.findChildViewById(id, rootView);
      if (rlCamera2 == null) {
        break missingId;
      }

      id = AppResources.id.rl_camera3;
      CardView rlCamera3 = ViewFinder.findChildViewById(id, rootView);
      if (rlCamera3 == null) {
        break missingId;
      }

      id = AppResources.id.rl_subcamera1;
      RelativeLayout rlSubcamera1 = ViewFinder.findChildViewById(id, rootView);
      if (rlSubcamera1 == null) {
        break missingId;
      }

      id = AppResources.id.rl_subcamera2;
      RelativeLayout rlSubcamera2 = ViewFinder.findChildViewById(id, rootView);
      if (rlSubcamera2 == null) {
        break missingId;
      }

      id = AppResources.id.rl_subcamera3;
      RelativeLayout rlSubcamera3 = ViewFinder.findChildViewById(id, rootView);
      if (rlSubcamera3 == null) {
        break missingId;
      }

      id = AppResources.id.rlUnit;
      RelativeLayout rlUnit = ViewFinder.findChildViewById(id, rootView);
      if (rlUnit == null) {
        break missingId;
      }

      // Same pattern as the error includes: each spinner include is found as a View and wrapped by
      // SpinnerViewGreenBinding.bind, giving four separate binding objects built by one binding
      // class.
      id = AppResources.id.spn_cropStatus;
      View spnCropStatus = ViewFinder.findChildViewById(id, rootView);
      if (spnCropStatus == null) {
        break missingId;
      }
      SpinnerViewGreenBinding binding_spnCropStatus = SpinnerViewGreenBinding.bind(spnCropStatus);

      id = AppResources.id.spn_cropType;
      View spnCropType = ViewFinder.findChildViewById(id, rootView);
      if (spnCropType == null) {
        break missingId;
      }
      SpinnerViewGreenBinding binding_spnCropType = SpinnerViewGreenBinding.bind(spnCropType);

      // spn_Irrigation_Type and spn_Source_Irrigation mix underscores and capitals; the constants
      // must be written exactly as they appear in AppResources.id.
      id = AppResources.id.spn_Irrigation_Type;
      View spnIrrigationType = ViewFinder.findChildViewById(id, rootView);
      if (spnIrrigationType == null) {
        break missingId;
      }
      SpinnerViewGreenBinding binding_spnIrrigationType = SpinnerViewGreenBinding.bind(spnIrrigationType);

      id = AppResources.id.spn_Source_Irrigation;
      View spnSourceIrrigation = ViewFinder.findChildViewById(id, rootView);
      if (spnSourceIrrigation == null) {
        break missingId;
      }
      SpinnerViewGreenBinding binding_spnSourceIrrigation = SpinnerViewGreenBinding.bind(spnSourceIrrigation);

      id = AppResources.id.tvAddCrop;
      TtTravelBoldTextView tvAddCrop = ViewFinder.findChildViewById(id, rootView);
      if (tvAddCrop == null) {
        break missingId;
      }

      // tv_area is requested as TtTravelBoldEditText, unlike the neighbouring text views, so the
      // layout element under that id must be the edit-text class.
      id = AppResources.id.tv_area;
      TtTravelBoldEditText tvArea = ViewFinder.findChildViewById(id, rootView);
      if (tvArea == null) {
        break missingId;
      }

      id = AppResources.id.tvAvailableAreaHint;
      TtTravelBoldTextView tvAvailableAreaHint = ViewFinder.findChildViewById(id, rootView);
      if (tvAvailableAreaHint == null) {
        break missingId;
      }

      id = AppResources.id.tv_no_of_trees;
      TtTravelBoldTextView tvNoOfTrees = ViewFinder.findChildViewById(id, rootView);
      if (tvNoOfTrees == null) {
        break missingId;
      }

      id = AppResources.id.txt;
      TtTravelBoldTextView txt = ViewFinder.findChildViewById(id, rootView);
      if (txt == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required id was found.
      id = AppResources.id.txtNext;
      TtTravelBoldTextView txtNext = ViewFinder.findChildViewById(id, rootView);
      if (txtNext == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups succeed. A root of another
      // type passes every lookup and then fails with ClassCastException instead of the
      // missing-view error.
      return new FragmentAddCropPerformSurveyBinding((RelativeLayout) rootView, btnNext,
          constrainErrorArea, constrainErrorCamara, constrainErrorCropAreaType,
          constrainErrorCropCategory, constrainErrorCropName, constrainErrorCropStatus,
          constrainErrorCropType, constrainErrorCropVariety, constrainErrorIrritationType,
          constrainErrorName, constrainErrorRemark, constrainErrorSourceIrrigation,
          constrainErrorSowingDate, constrainErrorTree, cropCategoryAutoCompleteView,
          cropNameAutoCompleteView, cropVarietyAutoCompleteView, edtRemark, etNoTrees,
          etSowingDate, imgClose, ivCamera1, ivCamera2, ivCamera3, ivCircle1, ivCircle2,
          ivCircle3, ivRemoveimage, ivRemoveimage2, ivRemoveimage3, binding_layoutErrorArea,
          binding_layoutErrorCamara, binding_layoutErrorCropAreaType,
          binding_layoutErrorCropCropCategory, binding_layoutErrorCropCropType,
          binding_layoutErrorCropCropVariety, binding_layoutErrorCropName,
          binding_layoutErrorCropStatus, binding_layoutErrorIrritationType,
          binding_layoutErrorNAme, binding_layoutErrorRemark, binding_layoutErrorSourceIrrigation,
          binding_layoutErrorSowingDate, binding_layoutErrorTree, layoutTakePhoto, llArea,
          llCropStatus, llCropType, llNoOfTree, llSoruceOfIrrigation, llSowingDate, llUnit,
          rlCamera1, rlCamera2, rlCamera3, rlSubcamera1, rlSubcamera2, rlSubcamera3, rlUnit,
          binding_spnCropStatus, binding_spnCropType, binding_spnIrrigationType,
          binding_spnSourceIrrigation, tvAddCrop, tvArea, tvAvailableAreaHint, tvNoOfTrees, txt,
          txtNext);
    }
    // Reached only through a break, so id holds the failing constant. getResourceName turns it
    // into the full resource name; for a missing btnNext, the message ends with :id/btnNext. An id
    // unknown to the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code catching a generic NullPointerException also catches
    // this case; the message is the only place the missing id appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
