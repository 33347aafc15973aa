/*
 * Builds typed references to the views of the crop survey trees details layout, so fragment code
 * can reach them without its own lookups. A caller gets an instance from inflate, which inflates
 * the layout and passes the root to bind, or calls bind on a root it already inflated. bind finds
 * each child by ID in a fixed order, wraps the three included layouts in their own binding
 * classes, and hands everything to the private constructor. getRoot returns the ConstraintLayout
 * root. Every field is final, so a binding is tied to one view tree and a fresh inflate needs a
 * fresh binding.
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
 * Implements ViewBinding, so code written against that interface can call getRoot without knowing
 * this concrete layout class.
 */
public final class FragmentCropSurveyTreesDetailsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the view it is given to ConstraintLayout,
   * so a layout whose top element is another type fails there with a ClassCastException.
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

  @NonNull
  public final LinearLayout layoutArea;

  /**
   * A nested binding, not a raw view: bind passes the included layout's root to
   * LayoutAuthBottomButtonBinding.bind, so that layout's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  /**
   * Has the same binding type as layoutErrorNAme, but each wraps a separate included view, so
   * changing the message in one leaves the other untouched.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCamara;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorNAme;

  @NonNull
  public final LinearLayout layoutTakePhoto;

  /**
   * radioGroup, radioNo and radioYes are each found by their own ID; nothing here checks that the
   * two buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RelativeLayout relBottom;

  /**
   * The camera views come in sets numbered 1 to 3 across ivCamera, ivCircle, ivRemoveimage,
   * rlCamera and rlSubcamera; each is found by its own ID, so the numbering is the only link this
   * class keeps between members of a set.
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
   * Typed as TtTravelBoldEditText, so it accepts input even though its name begins with tv, unlike
   * the TtTravelBoldTextView fields around it.
   */
  @NonNull
  public final TtTravelBoldEditText tvArea;

  @NonNull
  public final TtTravelBoldTextView tvFarmerName;

  @NonNull
  public final TtTravelBoldTextView tvTotalArea;

  @NonNull
  public final TtTravelBoldTextView txtAreaSize;

  /**
   * An editable field, while txtNumberOfTreeTitle below is a plain text view; the two are found by
   * separate IDs.
   */
  @NonNull
  public final TtTravelBoldEditText txtNumberOfTree;

  @NonNull
  public final TtTravelBoldTextView txtNumberOfTreeTitle;

  @NonNull
  public final TtTravelBoldTextView txtTakePhoto;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument without
   * checking it and relies on bind having already rejected every null.
   */
  private FragmentCropSurveyTreesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainErrorCamara, @NonNull RelativeLayout constrainErrorName,
      @NonNull TtTravelBoldEditText edtRemark, @NonNull ImageView imgSelection,
      @NonNull ImageView ivCamera1, @NonNull ImageView ivCamera2, @NonNull ImageView ivCamera3,
      @NonNull CircleImageView ivCircle1, @NonNull CircleImageView ivCircle2,
      @NonNull CircleImageView ivCircle3, @NonNull ImageView ivRemoveimage,
      @NonNull ImageView ivRemoveimage2, @NonNull ImageView ivRemoveimage3,
      @NonNull LinearLayout layoutArea, @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull LayoutErrorMessageBinding layoutErrorCamara,
      @NonNull LayoutErrorMessageBinding layoutErrorNAme, @NonNull LinearLayout layoutTakePhoto,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNo, @NonNull RadioButton radioYes,
      @NonNull RelativeLayout relBottom, @NonNull CardView rlCamera1, @NonNull CardView rlCamera2,
      @NonNull CardView rlCamera3, @NonNull RelativeLayout rlSpn,
      @NonNull RelativeLayout rlSubcamera1, @NonNull RelativeLayout rlSubcamera2,
      @NonNull RelativeLayout rlSubcamera3, @NonNull Spinner spnSelection,
      @NonNull TtTravelBoldEditText tvArea, @NonNull TtTravelBoldTextView tvFarmerName,
      @NonNull TtTravelBoldTextView tvTotalArea, @NonNull TtTravelBoldTextView txtAreaSize,
      @NonNull TtTravelBoldEditText txtNumberOfTree,
      @NonNull TtTravelBoldTextView txtNumberOfTreeTitle, @NonNull TtTravelBoldTextView txtTakePhoto) {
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
    this.layoutArea = layoutArea;
    this.layoutBottom = layoutBottom;
    this.layoutErrorCamara = layoutErrorCamara;
    this.layoutErrorNAme = layoutErrorNAme;
    this.layoutTakePhoto = layoutTakePhoto;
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
    this.tvTotalArea = tvTotalArea;
    this.txtAreaSize = txtAreaSize;
    this.txtNumberOfTree = txtNumberOfTree;
    this.txtNumberOfTreeTitle = txtNumberOfTreeTitle;
    this.txtTakePhoto = txtTakePhoto;
  }

  /**
   * Returns the same root object on every call; the narrowed return type lets callers use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view comes back detached; LayoutInflater does not apply
   * the root element's layout_ attributes when there is no parent to build params from.
   */
  @NonNull
  public static FragmentCropSurveyTreesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always tells the inflater not to attach and adds the view by hand afterwards; inflate with
   * true would return the parent, and bind needs the layout's own root instead.
   */
  @NonNull
  public static FragmentCropSurveyTreesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_crop_survey_trees_details, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the views the returned object holds are the same ones
    // now in the parent.
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, so when a check fails and leaves the labelled block, id
   * still names the view that was missing. For example, if iv_camera2 is absent, the loop of
   * checks stops there, the iv_camera3 and later lookups never run, and the message reports the
   * resource name of iv_camera2. A null result from ViewFinder.findOptionalView is treated as
   * missing.
   */
  @NonNull
  public static FragmentCropSurveyTreesDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in the exception below.
    int id;
    // break missingId skips the return at the end of the block and falls through to the exception.
    // The label shares its name with the String declared below, but Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      id = AppResources.id.constrainErrorCamara;
      // If a view with this ID exists but has another class, the cast throws ClassCastException,
      // not the missing-view exception at the end.
      ConstraintLayout constrainErrorCamara = (ConstraintLayout) ViewFinder.findOptionalView(id, rootView);
      if (constrainErrorCamara == null) {
        break missingId;
      }

      id = AppResources.id.constrainErrorName;
      RelativeLayout constrainErrorName = (RelativeLayout) ViewFinder.findOptionalView(id, rootView);
      if (constrainErrorName == null) {
        break missingId;
      }

      id = AppResources.id.edt_remark;
      TtTravelBoldEditText edtRemark = (TtTravelBoldEditText) ViewFinder.findOptionalView(id, rootView);
      if (edtRemark == null) {
        break missingId;
      }

      id = AppResources.id.img_selection;
      ImageView imgSelection = (ImageView) ViewFinder.findOptionalView(id, rootView);
      if (imgSelection == null) {
        break missingId;
      }

      id = AppResources.id.iv_camera1;
      ImageView ivCamera1 = (ImageView) ViewFinder.findOptionalView(id, rootView);
      if (ivCamera1 == null) {
        break missingId;
      }

      id = AppResources.id.iv_camera2;
      ImageView ivCamera2 = (ImageView) ViewFinder.findOptionalView(id, rootView);
      if (ivCamera2 == null) {
        break missingId;
      }

      id = AppResources.id.iv_camera3;
      ImageView ivCamera3 = (ImageView) ViewFinder.findOptionalView(id, rootView);
      if (ivCamera3 == null) {
        break missingId;
      }

      id = AppResources.id.iv_circle1;
      CircleImageView ivCircle1 = (CircleImageView) ViewFinder.findOptionalView(id, rootView);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = AppResources.id.iv_circle2;
      CircleImageView ivCircle2 = (CircleImageView) ViewFinder.findOptionalView(id, rootView);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = AppResources.id.iv_circle3;
      CircleImageView ivCircle3 = (CircleImageView) ViewFinder.findOptionalView(id, rootView);
      if (ivCircle3 == null) {
        break missingId;
      }

      id = AppResources.id.iv_removeimage;
      ImageView ivRemoveimage = (ImageView) ViewFinder.findOptionalView(id, rootView);
      if (ivRemoveimage == null) {
        break missingId;
      }

      id = AppResources.id.iv_removeimage2;
      ImageView ivRemoveimage2 = (ImageView) ViewFinder.findOptionalView(id, rootView);
      if (ivRemoveimage2 == null) {
        break missingId;
      }

      id = AppResources.id.iv_removeimage3;
      ImageView ivRemoveimage3 = (ImageView) ViewFinder.findOptionalView(id, rootView);
      if (ivRemoveimage3 == null) {
        break missingId;
      }

      id = AppResources.id.layoutArea;
      LinearLayout layoutArea = (LinearLayout) ViewFinder.findOptionalView(id, rootView);
      if (layoutArea == null) {
        break missingId;
      }

      id = AppResources.id.layoutBottom;
      // Included layouts are fetched as plain View, since their root type is known only to the
      // nested binding class that wraps them.
      View layoutBottom = ViewFinder.findOptionalView(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // The nested bind does its own lookups for the included layout's children, so a child
      // missing there throws from that call and the IDs after this one are never checked.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = AppResources.id.layoutErrorCamara;
      View layoutErrorCamara = ViewFinder.findOptionalView(id, rootView);
      if (layoutErrorCamara == null) {
        break missingId;
      }
      // Built at once, like layoutBottom, so a missing child inside this include stops bind before
      // layoutErrorNAme is looked up.
      LayoutErrorMessageBinding binding_layoutErrorCamara = LayoutErrorMessageBinding.bind(layoutErrorCamara);

      id = AppResources.id.layoutErrorNAme;
      View layoutErrorNAme = ViewFinder.findOptionalView(id, rootView);
      if (layoutErrorNAme == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorNAme = LayoutErrorMessageBinding.bind(layoutErrorNAme);

      id = AppResources.id.layoutTakePhoto;
      LinearLayout layoutTakePhoto = (LinearLayout) ViewFinder.findOptionalView(id, rootView);
      if (layoutTakePhoto == null) {
        break missingId;
      }

      id = AppResources.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewFinder.findOptionalView(id, rootView);
      if (radioGroup == null) {
        break missingId;
      }

      id = AppResources.id.radioNo;
      RadioButton radioNo = (RadioButton) ViewFinder.findOptionalView(id, rootView);
      if (radioNo == null) {
        break missingId;
      }

      id = AppResources.id.radioYes;
      RadioButton radioYes = (RadioButton) ViewFinder.findOptionalView(id, rootView);
      if (radioYes == null) {
        break missingId;
      }

      id = AppResources.id.rel_bottom;
      RelativeLayout relBottom = (RelativeLayout) ViewFinder.findOptionalView(id, rootView);
      if (relBottom == null) {
        break missingId;
      }

      id = AppResources.id.rl_camera1;
      CardView rlCamera1 = (CardView) ViewFinder.findOptionalView(id, rootView);
      if (rlCamera1 == null) {
        break missingId;
      }

      id = AppResources.id.rl_camera2;
      CardView rlCamera2 = (CardView) ViewFinder.findOptionalView(id, rootView);
      if (rlCamera2 == null) {
        break missingId;
      }

      id = AppResources.id.rl_camera3;
      CardView rlCamera3 = (CardView) ViewFinder.findOptionalView(id, rootView);
      if (rlCamera3 == null) {
        break missingId;
      }

      id = AppResources.id.rl_spn;
      RelativeLayout rlSpn = (RelativeLayout) ViewFinder.findOptionalView(id, rootView);
      if (rlSpn == null) {
        break missingId;
      }

      id = AppResources.id.rl_subcamera1;
      RelativeLayout rlSubcamera1 = (RelativeLayout) ViewFinder.findOptionalView(id, rootView);
      if (rlSubcamera1 == null) {
        break missingId;
      }

      id = AppResources.id.rl_subcamera2;
      RelativeLayout rlSubcamera2 = (RelativeLayout) ViewFinder.findOptionalView(id, rootView);
      if (rlSubcamera2 == null) {
        break missingId;
      }

      id = AppResources.id.rl_subcamera3;
      RelativeLayout rlSubcamera3 = (RelativeLayout) ViewFinder.findOptionalView(id, rootView);
      if (rlSubcamera3 == null) {
        break missingId;
      }

      id = AppResources.id.spn_selection;
      Spinner spnSelection = (Spinner) ViewFinder.findOptionalView(id, rootView);
      if (spnSelection == null) {
        break missingId;
      }

      id = AppResources.id.tv_area;
      TtTravelBoldEditText tvArea = (TtTravelBoldEditText) ViewFinder.findOptionalView(id, rootView);
      if (tvArea == null) {
        break missingId;
      }

      id = AppResources.id.tv_farmerName;
      TtTravelBoldTextView tvFarmerName = (TtTravelBoldTextView) ViewFinder.findOptionalView(id, rootView);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = AppResources.id.tv_totalArea;
      TtTravelBoldTextView tvTotalArea = (TtTravelBoldTextView) ViewFinder.findOptionalView(id, rootView);
      if (tvTotalArea == null) {
        break missingId;
      }

      id = AppResources.id.txtAreaSize;
      TtTravelBoldTextView txtAreaSize = (TtTravelBoldTextView) ViewFinder.findOptionalView(id, rootView);
      if (txtAreaSize == null) {
        break missingId;
      }

      id = AppResources.id.txtNumberOfTree;
      TtTravelBoldEditText txtNumberOfTree = (TtTravelBoldEditText) ViewFinder.findOptionalView(id, rootView);
      if (txtNumberOfTree == null) {
        break missingId;
      }

      id = AppResources.id.txtNumberOfTreeTitle;
      TtTravelBoldTextView txtNumberOfTreeTitle = (TtTravelBoldTextView) ViewFinder.findOptionalView(id, rootView);
      if (txtNumberOfTreeTitle == null) {
        break missingId;
      }

      id = AppResources.id.txtTakePhoto;
      TtTravelBoldTextView txtTakePhoto = (TtTravelBoldTextView) ViewFinder.findOptionalView(id, rootView);
      if (txtTakePhoto == null) {
        break missingId;
      }

      // Reached only after every lookup above has found its view. The casted root and the nested
      // bindings, not the raw include views, go to the constructor, in its parameter order.
      return new FragmentCropSurveyTreesDetailsBinding((ConstraintLayout) rootView,
          constrainErrorCamara, constrainErrorName, edtRemark, imgSelection, ivCamera1, ivCamera2,
          ivCamera3, ivCircle1, ivCircle2, ivCircle3, ivRemoveimage, ivRemoveimage2, ivRemoveimage3,
          layoutArea, binding_layoutBottom, binding_layoutErrorCamara, binding_layoutErrorNAme,
          layoutTakePhoto, radioGroup, radioNo, radioYes, relBottom, rlCamera1, rlCamera2, rlCamera3,
          rlSpn, rlSubcamera1, rlSubcamera2, rlSubcamera3, spnSelection, tvArea, tvFarmerName,
          tvTotalArea, txtAreaSize, txtNumberOfTree, txtNumberOfTreeTitle, txtTakePhoto);
    }
    // Turns the numeric ID into its full resource name for the message. id always holds one of the
    // AppResources constants set above, so a real name is there to find.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException, so callers that catch it can tell a missing view from the
    // ClassCastException of a wrong view type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
