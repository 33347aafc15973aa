/*
 * Wraps one inflated layout and gives typed, non-null access to its child views and to three kinds
 * of nested layout bindings. `inflate` builds the view tree from
 * `fragment_crop_survey_harvested_areadetails` and hands its root to `bind`. `bind` looks up each
 * required child by id through `ViewFinder.findChild`, casts it, and wraps included sub-layouts in
 * their own binding classes. If every lookup succeeds, it passes all the results to the private
 * constructor, which stores them in final fields. If any lookup yields null, `bind` stops at once
 * and throws a `NullPointerException` naming the missing resource, so a returned binding never
 * holds a null view.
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

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import viewbinding.ViewFinder;

/**
 * Instances come only from `bind`, directly or through `inflate`. The fields are set once in the
 * constructor and never reassigned, so a binding stays tied to the single view tree it was built
 * from.
 */
public final class FragmentCropSurveyHarvestedAreadetailsBinding {
  /**
   * Kept private and exposed through `getRoot()`. It is the same object given to `bind`, narrowed
   * to `ConstraintLayout` there.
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
   * The three camera slots share one naming pattern (`rlCamera`, `rlSubcamera`, `ivCamera`,
   * `ivCircle`, numbered 1 to 3). The first remove-image view, `ivRemoveimage`, has no suffix,
   * while the other two end in 2 and 3.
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
   * Unlike the plain view fields, this holds a nested binding built by
   * `LayoutAuthBottomButtonBinding.bind` on the included view, so its own children are reached
   * through it.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  /**
   * Both error fields are bindings of the same class, `LayoutErrorMessageBinding`, each bound to a
   * different included view, so their child fields have identical names but refer to separate
   * views.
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
   * A nested binding built from the view with id `linSeason` via `CropSurveyHeaderBinding.bind`,
   * not a raw view.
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
   * Called only from `bind`, after every argument has already been checked against null, so it
   * performs no checks of its own and just copies references.
   */
  private FragmentCropSurveyHarvestedAreadetailsBinding(@NonNull ConstraintLayout rootView,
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
    // Each parameter goes to the field of the same name. A new field must be added to the
    // parameter list, to this block and to the argument list in `bind` in matching positions, or
    // values land in the wrong fields.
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
   * Returns the view passed to `bind`, which is also the value `inflate` produced, so callers such
   * as a fragment can return it as their content view.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to `inflate(inflater, null, false)`: the tree is built with no parent and attached
   * nowhere, so the caller must add `getRoot()` to a container itself.
   */
  @NonNull
  public static FragmentCropSurveyHarvestedAreadetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropSurveyHarvestedAreadetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with `false` for attachment, even when the caller asks to
    // attach. With `true` it would return the parent rather than the inflated root, and `bind`
    // needs the layout's own root. Passing `parent` still lets the inflater build layout params
    // suited to that container.
    View root = inflater.inflate(AppResources.layout.fragment_crop_survey_harvested_areadetails, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, because `addView` is called on it
    // directly. The attach happens before binding, so the view is already in the parent even if
    // `bind` then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built only after inflation and the optional attach, so every lookup runs
    // against the complete tree.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains all the required ids, not only one produced by
   * `inflate`. Lookups run in the fixed order below, and the first missing id ends the search, so
   * only that one id is reported even if several are absent.
   */
  @NonNull
  public static FragmentCropSurveyHarvestedAreadetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a `break` it still names the view that was not
    // found, and the throw below uses it to build the message.
    int id;
    // Any `break missingId` skips the remaining lookups and the `return`, landing on the exception
    // code after the block. The only normal exit is the `return` at the end of this block.
    missingId: {
      id = AppResources.id.constrainErrorCamara;
      // The cast is unchecked until run time. If a view with this id exists but has a different
      // class, a `ClassCastException` is raised here instead of the missing-view exception.
      ConstraintLayout constrainErrorCamara = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (constrainErrorCamara == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorName;
      RelativeLayout constrainErrorName = (RelativeLayout) ViewFinder.findChild(id, rootView);
      if (constrainErrorName == null) {
        break missingId;
      }

      // Resource names with underscores map to camelCase locals and fields, as `edt_remark`
      // becomes `edtRemark`. Some ids, such as `constrainErrorName` above, are already camelCase
      // and keep their spelling.
      id = AppResources.id.edt_remark;
      TtTravelBoldEditText edtRemark = (TtTravelBoldEditText) ViewFinder.findChild(id, rootView);
      if (edtRemark == null) {
        break missingId;
      }

      id = AppResources.id.img_selection;
      ImageView imgSelection = (ImageView) ViewFinder.findChild(id, rootView);
      if (imgSelection == null) {
        break missingId;
      }

      id = AppResources.id.iv_camera1;
      ImageView ivCamera1 = (ImageView) ViewFinder.findChild(id, rootView);
      if (ivCamera1 == null) {
        break missingId;
      }

      id = AppResources.id.iv_camera2;
      ImageView ivCamera2 = (ImageView) ViewFinder.findChild(id, rootView);
      if (ivCamera2 == null) {
        break missingId;
      }

      id = AppResources.id.iv_camera3;
      ImageView ivCamera3 = (ImageView) ViewFinder.findChild(id, rootView);
      if (ivCamera3 == null) {
        break missingId;
      }

      id = AppResources.id.iv_circle1;
      CircleImageView ivCircle1 = (CircleImageView) ViewFinder.findChild(id, rootView);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = AppResources.id.iv_circle2;
      CircleImageView ivCircle2 = (CircleImageView) ViewFinder.findChild(id, rootView);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = AppResources.id.iv_circle3;
      CircleImageView ivCircle3 = (CircleImageView) ViewFinder.findChild(id, rootView);
      if (ivCircle3 == null) {
        break missingId;
      }

      id = AppResources.id.iv_removeimage;
      ImageView ivRemoveimage = (ImageView) ViewFinder.findChild(id, rootView);
      if (ivRemoveimage == null) {
        break missingId;
      }

      id = AppResources.id.iv_removeimage2;
      ImageView ivRemoveimage2 = (ImageView) ViewFinder.findChild(id, rootView);
      if (ivRemoveimage2 == null) {
        break missingId;
      }

      id = AppResources.id.iv_removeimage3;
      ImageView ivRemoveimage3 = (ImageView) ViewFinder.findChild(id, rootView);
      if (ivRemoveimage3 == null) {
        break missingId;
      }

      id = AppResources.id.layoutBottom;
      // Included layouts are fetched as plain `View` without a cast. The null check still applies,
      // then the nested class binds the included subtree.
      View layoutBottom = ViewFinder.findChild(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // `LayoutAuthBottomButtonBinding.bind` runs its own lookups inside this subtree. A failure
      // there comes from that class and escapes this method directly, bypassing the labeled block.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = AppResources.id.layoutErrorCamara;
      View layoutErrorCamara = ViewFinder.findChild(id, rootView);
      if (layoutErrorCamara == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorCamara = LayoutErrorMessageBinding.bind(layoutErrorCamara);

      id = AppResources.id.layoutErrorNAme;
      View layoutErrorNAme = ViewFinder.findChild(id, rootView);
      if (layoutErrorNAme == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorNAme = LayoutErrorMessageBinding.bind(layoutErrorNAme);

      id = AppResources.id.layoutTakePhoto;
      LinearLayout layoutTakePhoto = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (layoutTakePhoto == null) {
        break missingId;
      }

      id = AppResources.id.layoutVacantArea;
      LinearLayout layoutVacantArea = (LinearLayout) ViewFinder.findChild(id, rootView);
      if (layoutVacantArea == null) {
        break missingId;
      }

      id = AppResources.id.linSeason;
      View linSeason = ViewFinder.findChild(id, rootView);
      if (linSeason == null) {
        break missingId;
      }
      // The header binding is created before the radio views are looked up, so a missing child
      // inside the header fails before any later id here is checked.
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

      // The group and its two buttons are looked up separately by id, each against the whole tree
      // from `rootView`, and stored as three independent fields.
      id = AppResources.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewFinder.findChild(id, rootView);
      if (radioGroup == null) {
        break missingId;
      }

      id = AppResources.id.radioNo;
      RadioButton radioNo = (RadioButton) ViewFinder.findChild(id, rootView);
      if (radioNo == null) {
        break missingId;
      }

      id = AppResources.id.radioYes;
      RadioButton radioYes = (RadioButton) ViewFinder.findChild(id, rootView);
      if (radioYes == null) {
        break missingId;
      }

      id = AppResources.id.rel_bottom;
      RelativeLayout relBottom = (RelativeLayout) ViewFinder.findChild(id, rootView);
      if (relBottom == null) {
        break missingId;
      }

      id = AppResources.id.rl_camera1;
      CardView rlCamera1 = (CardView) ViewFinder.findChild(id, rootView);
      if (rlCamera1 == null) {
        break missingId;
      }

      id = AppResources.id.rl_camera2;
      CardView rlCamera2 = (CardView) ViewFinder.findChild(id, rootView);
      if (rlCamera2 == null) {
        break missingId;
      }

      id = AppResources.id.rl_camera3;
      CardView rlCamera3 = (CardView) ViewFinder.findChild(id, rootView);
      if (rlCamera3 == null) {
        break missingId;
      }

      id = AppResources.id.rl_spn;
      RelativeLayout rlSpn = (RelativeLayout) ViewFinder.findChild(id, rootView);
      if (rlSpn == null) {
        break missingId;
      }

      id = AppResources.id.rl_subcamera1;
      RelativeLayout rlSubcamera1 = (RelativeLayout) ViewFinder.findChild(id, rootView);
      if (rlSubcamera1 == null) {
        break missingId;
      }

      id = AppResources.id.rl_subcamera2;
      RelativeLayout rlSubcamera2 = (RelativeLayout) ViewFinder.findChild(id, rootView);
      if (rlSubcamera2 == null) {
        break missingId;
      }

      id = AppResources.id.rl_subcamera3;
      RelativeLayout rlSubcamera3 = (RelativeLayout) ViewFinder.findChild(id, rootView);
      if (rlSubcamera3 == null) {
        break missingId;
      }

      // `spn_selection` is bound as a plain `Spinner`. Nothing here sets an adapter or listener,
      // so the spinner starts empty until the caller configures it.
      id = AppResources.id.spn_selection;
      Spinner spnSelection = (Spinner) ViewFinder.findChild(id, rootView);
      if (spnSelection == null) {
        break missingId;
      }

      id = AppResources.id.tv_area;
      TtTravelBoldEditText tvArea = (TtTravelBoldEditText) ViewFinder.findChild(id, rootView);
      if (tvArea == null) {
        break missingId;
      }

      id = AppResources.id.tv_farmerName;
      TtTravelBoldTextView tvFarmerName = (TtTravelBoldTextView) ViewFinder.findChild(id, rootView);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = AppResources.id.tvStar;
      TtTravelBoldTextView tvStar = (TtTravelBoldTextView) ViewFinder.findChild(id, rootView);
      if (tvStar == null) {
        break missingId;
      }

      id = AppResources.id.tv_totalArea;
      TtTravelBoldTextView tvTotalArea = (TtTravelBoldTextView) ViewFinder.findChild(id, rootView);
      if (tvTotalArea == null) {
        break missingId;
      }

      id = AppResources.id.txtTakePhoto;
      TtTravelBoldTextView txtTakePhoto = (TtTravelBoldTextView) ViewFinder.findChild(id, rootView);
      if (txtTakePhoto == null) {
        break missingId;
      }

      id = AppResources.id.txtTakePhotoStar;
      TtTravelBoldTextView txtTakePhotoStar = (TtTravelBoldTextView) ViewFinder.findChild(id, rootView);
      if (txtTakePhotoStar == null) {
        break missingId;
      }

      id = AppResources.id.txtUnitName;
      TtTravelBoldTextView txtUnitName = (TtTravelBoldTextView) ViewFinder.findChild(id, rootView);
      if (txtUnitName == null) {
        break missingId;
      }

      id = AppResources.id.txtvacantArea;
      TtTravelBoldTextView txtvacantArea = (TtTravelBoldTextView) ViewFinder.findChild(id, rootView);
      if (txtvacantArea == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds does control reach the constructor call,
      // meaning all 41 child references are non-null.
      id = AppResources.id.txtvacantAreaStar;
      TtTravelBoldTextView txtvacantAreaStar = (TtTravelBoldTextView) ViewFinder.findChild(id, rootView);
      if (txtvacantAreaStar == null) {
        break missingId;
      }

      // The root is cast to `ConstraintLayout` only at this point, so a view of another class
      // whose children all exist passes every lookup above and fails with a `ClassCastException`
      // here. Nested views are passed as their binding objects, not the raw views found above.
      return new FragmentCropSurveyHarvestedAreadetailsBinding((ConstraintLayout) rootView,
          constrainErrorCamara, constrainErrorName, edtRemark, imgSelection, ivCamera1, ivCamera2,
          ivCamera3, ivCircle1, ivCircle2, ivCircle3, ivRemoveimage, ivRemoveimage2, ivRemoveimage3,
          binding_layoutBottom, binding_layoutErrorCamara, binding_layoutErrorNAme, layoutTakePhoto,
          layoutVacantArea, binding_linSeason, radioGroup, radioNo, radioYes, relBottom, rlCamera1,
          rlCamera2, rlCamera3, rlSpn, rlSubcamera1, rlSubcamera2, rlSubcamera3, spnSelection,
          tvArea, tvFarmerName, tvStar, tvTotalArea, txtTakePhoto, txtTakePhotoStar, txtUnitName,
          txtvacantArea, txtvacantAreaStar);
    }
    // Runs only after a `break`. For example, if `iv_camera2` is absent, `id` still holds
    // `AppResources.id.iv_camera2`, `getResourceName` gives a string of the form
    // `package:id/iv_camera2`, and the message reads "Missing required view with ID: " followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A `NullPointerException` is used so callers see the same exception type that a later null
    // dereference would have caused, but with the resource name attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
