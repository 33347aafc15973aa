/*
 * Holds typed references to the views of the crop-survey utilized-area details layout, so callers
 * reach each view through a field instead of repeated lookups. Both inflate overloads end in bind.
 * bind resolves each child by ID through ViewFinder, wraps included sub-layouts in their own
 * binding classes, and passes the results to the private constructor. Every field is final and set
 * once, and getRoot hands back the root ConstraintLayout. If any required view is absent, bind
 * throws a NullPointerException carrying that view's resource name, and no binding is returned.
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

public final class FragmentCropSurveyUtilizedAreaDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainErrorCamara;

  @NonNull
  public final RelativeLayout constrainErrorName;

  @NonNull
  public final TtTravelBoldEditText edtRemark;

  @NonNull
  public final ImageView imgSelection;

  /**
   * ivCamera1 to ivCamera3 form three parallel slots. Each pairs with the same-numbered ivCircle,
   * rlCamera and rlSubcamera fields. The remove icons are named ivRemoveimage, ivRemoveimage2 and
   * ivRemoveimage3, so the first slot's icon has no numeric suffix.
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

  @NonNull
  public final ImageView ivRemoveimage;

  @NonNull
  public final ImageView ivRemoveimage2;

  @NonNull
  public final ImageView ivRemoveimage3;

  /**
   * Holds a binding object built by LayoutAuthBottomButtonBinding.bind on the included view, not
   * the view itself. Its inner views are reached through that object.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  /**
   * Same binding type as layoutErrorNAme. The two are told apart only by which ID bind looked up,
   * so swapping them would still compile.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCamara;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorNAme;

  @NonNull
  public final LinearLayout layoutTakePhoto;

  @NonNull
  public final LinearLayout layoutUtilizedArea;

  /**
   * Holds the CropSurveyHeaderBinding built from the view with ID linSeason, rather than a raw
   * layout.
   */
  @NonNull
  public final CropSurveyHeaderBinding linSeason;

  @NonNull
  public final LinearLayout llNaType;

  /**
   * radioNo and radioYes are looked up from the root, not from this group. Nothing in this class
   * checks that they are its children.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RelativeLayout relBottom;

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
   * Holds the SpinnerViewGreenBinding wrapper for the included spinner view. It is a different
   * field from spnSelection1, which is a plain Spinner.
   */
  @NonNull
  public final SpinnerViewGreenBinding spnNaType;

  @NonNull
  public final Spinner spnSelection1;

  /**
   * Despite the tv prefix, this is typed as TtTravelBoldEditText, the same class as edtRemark.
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
  public final TtTravelBoldTextView txtUtilizedArea;

  @NonNull
  public final TtTravelBoldTextView txtUtilizedAreaStar;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   * Many neighbouring parameters share a type, such as the ImageView and TtTravelBoldTextView
   * runs. A pair swapped in bind's call would compile and silently attach views to the wrong
   * fields, so keep both lists in the same order.
   */
  private FragmentCropSurveyUtilizedAreaDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainErrorCamara, @NonNull RelativeLayout constrainErrorName,
      @NonNull TtTravelBoldEditText edtRemark, @NonNull ImageView imgSelection,
      @NonNull ImageView ivCamera1, @NonNull ImageView ivCamera2, @NonNull ImageView ivCamera3,
      @NonNull CircleImageView ivCircle1, @NonNull CircleImageView ivCircle2,
      @NonNull CircleImageView ivCircle3, @NonNull ImageView ivRemoveimage,
      @NonNull ImageView ivRemoveimage2, @NonNull ImageView ivRemoveimage3,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull LayoutErrorMessageBinding layoutErrorCamara,
      @NonNull LayoutErrorMessageBinding layoutErrorNAme, @NonNull LinearLayout layoutTakePhoto,
      @NonNull LinearLayout layoutUtilizedArea, @NonNull CropSurveyHeaderBinding linSeason,
      @NonNull LinearLayout llNaType, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNo,
      @NonNull RadioButton radioYes, @NonNull RelativeLayout relBottom, @NonNull CardView rlCamera1,
      @NonNull CardView rlCamera2, @NonNull CardView rlCamera3, @NonNull RelativeLayout rlSpn,
      @NonNull RelativeLayout rlSubcamera1, @NonNull RelativeLayout rlSubcamera2,
      @NonNull RelativeLayout rlSubcamera3, @NonNull SpinnerViewGreenBinding spnNaType,
      @NonNull Spinner spnSelection1, @NonNull TtTravelBoldEditText tvArea,
      @NonNull TtTravelBoldTextView tvFarmerName, @NonNull TtTravelBoldTextView tvStar,
      @NonNull TtTravelBoldTextView tvTotalArea, @NonNull TtTravelBoldTextView txtTakePhoto,
      @NonNull TtTravelBoldTextView txtTakePhotoStar, @NonNull TtTravelBoldTextView txtUnitName,
      @NonNull TtTravelBoldTextView txtUtilizedArea,
      @NonNull TtTravelBoldTextView txtUtilizedAreaStar) {
    // Plain reference assignments with no checks or copies. Nullness is enforced entirely by bind
    // before this runs.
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
    this.layoutUtilizedArea = layoutUtilizedArea;
    this.linSeason = linSeason;
    this.llNaType = llNaType;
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
    this.spnNaType = spnNaType;
    this.spnSelection1 = spnSelection1;
    this.tvArea = tvArea;
    this.tvFarmerName = tvFarmerName;
    this.tvStar = tvStar;
    this.tvTotalArea = tvTotalArea;
    this.txtTakePhoto = txtTakePhoto;
    this.txtTakePhotoStar = txtTakePhotoStar;
    this.txtUnitName = txtUnitName;
    this.txtUtilizedArea = txtUtilizedArea;
    this.txtUtilizedAreaStar = txtUtilizedAreaStar;
  }

  /**
   * Returns the same root view that bind received. After inflate, that is the freshly inflated
   * layout root, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater ignores the root's layout_*
   * attributes when there is no parent, so a caller placing the view later must supply layout
   * params itself.
   */
  @NonNull
  public static FragmentCropSurveyUtilizedAreaDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly. When it is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static FragmentCropSurveyUtilizedAreaDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams from parent
    // while still returning the layout's own root. Passing true would make inflate return parent
    // instead, so bind would search from the wrong view and the ConstraintLayout cast could fail.
    View root = inflater.inflate(AppResources.layout.fragment_crop_survey_utilized_area_details, parent, false);
    // Attachment is done by hand after inflation, so the returned root is always the layout root
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes straight to bind, so a layout missing any required ID fails here
    // rather than later at first use.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or at least contain every required ID, and must
   * itself be a ConstraintLayout. A wrong root type surfaces as a ClassCastException only after
   * all lookups succeed.
   */
  @NonNull
  public static FragmentCropSurveyUtilizedAreaDetailsBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one aborts with its ID.
    int id;
    // Labeled block. Each break skips the return and falls through to the throw, with id still
    // holding the ID that failed. For example, if radioGroup is absent, the lookups after it never
    // run, and the message names the radioGroup resource.
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing: always
      // the earliest one in this sequence.
      id = AppResources.id.constrainErrorCamara;
      // The cast is unchecked against the layout. If a view with this ID exists but has another
      // type, a ClassCastException is thrown instead of the missing-view error.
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
      // Included layouts are fetched as plain View, since only their nested binding class knows
      // their inner structure.
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // The nested binding is built immediately, before the remaining lookups. Any failure inside
      // it is therefore raised before the later IDs are checked.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = AppResources.id.layoutErrorCamara;
      View layoutErrorCamara = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorCamara == null) {
        break missingId;
      }
      // LayoutErrorMessageBinding.bind is applied to two different include roots, giving two
      // independent binding objects of the same type.
      LayoutErrorMessageBinding binding_layoutErrorCamara = LayoutErrorMessageBinding.bind(layoutErrorCamara);

      id = AppResources.id.layoutErrorNAme;
      View layoutErrorNAme = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorNAme == null) {
        break missingId;
      }
      // Built from the view with ID layoutErrorNAme, the second of the two error-message includes.
      LayoutErrorMessageBinding binding_layoutErrorNAme = LayoutErrorMessageBinding.bind(layoutErrorNAme);

      id = AppResources.id.layoutTakePhoto;
      LinearLayout layoutTakePhoto = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTakePhoto == null) {
        break missingId;
      }

      id = AppResources.id.layoutUtilizedArea;
      LinearLayout layoutUtilizedArea = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutUtilizedArea == null) {
        break missingId;
      }

      id = AppResources.id.linSeason;
      View linSeason = ViewFinder.findChildViewById(id, rootView);
      if (linSeason == null) {
        break missingId;
      }
      // Wraps the view found under the linSeason ID in its own header binding object.
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

      id = AppResources.id.llNaType;
      LinearLayout llNaType = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llNaType == null) {
        break missingId;
      }

      id = AppResources.id.radioGroup;
      // Found by its own ID. radioNo and radioYes are resolved separately below, not through this
      // group.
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
      // The camera slots are CardView containers, while the matching rlSubcamera fields below are
      // RelativeLayouts. Both come from the root by ID.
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

      id = AppResources.id.spn_NaType;
      View spnNaType = ViewFinder.findChildViewById(id, rootView);
      if (spnNaType == null) {
        break missingId;
      }
      // The spinner include is wrapped in SpinnerViewGreenBinding. The plain Spinner next is
      // looked up independently.
      SpinnerViewGreenBinding binding_spnNaType = SpinnerViewGreenBinding.bind(spnNaType);

      id = AppResources.id.spn_selection1;
      Spinner spnSelection1 = (Spinner) ViewFinder.findChildViewById(id, rootView);
      if (spnSelection1 == null) {
        break missingId;
      }

      id = AppResources.id.tv_area;
      // Typed as the edit-text class, so code reading the area value goes through this field
      // rather than a text view.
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

      id = AppResources.id.txtUtilizedArea;
      TtTravelBoldTextView txtUtilizedArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtUtilizedArea == null) {
        break missingId;
      }

      id = AppResources.id.txtUtilizedAreaStar;
      TtTravelBoldTextView txtUtilizedAreaStar = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtUtilizedAreaStar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView is cast here, so the
      // check on the root's type comes after all child checks.
      return new FragmentCropSurveyUtilizedAreaDetailsBinding((ConstraintLayout) rootView,
          constrainErrorCamara, constrainErrorName, edtRemark, imgSelection, ivCamera1, ivCamera2,
          ivCamera3, ivCircle1, ivCircle2, ivCircle3, ivRemoveimage, ivRemoveimage2, ivRemoveimage3,
          binding_layoutBottom, binding_layoutErrorCamara, binding_layoutErrorNAme, layoutTakePhoto,
          layoutUtilizedArea, binding_linSeason, llNaType, radioGroup, radioNo, radioYes,
          relBottom, rlCamera1, rlCamera2, rlCamera3, rlSpn, rlSubcamera1, rlSubcamera2,
          rlSubcamera3, binding_spnNaType, spnSelection1, tvArea, tvFarmerName, tvStar, tvTotalArea,
          txtTakePhoto, txtTakePhotoStar, txtUnitName, txtUtilizedArea, txtUtilizedAreaStar);
    }
    // Converts the numeric ID left by the failing step into its full resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view. A caller catching it cannot tell this case
    // from other null errors except by its message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
