/*
 * Holds typed references to the views of the raised-objection fragment layout, so callers read
 * fields instead of searching the view tree. Callers get an instance only through inflate or bind.
 * inflate builds the tree from the layout resource and hands its root to bind. bind looks up each
 * required child by id, binds the included toolbar through that layout's own binding class, and
 * passes everything to the private constructor. A missing child stops binding with a
 * NullPointerException that names the absent id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import viewbinding.ViewFinder;

public final class FragmentRaisedObjectionBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts the view it receives to ConstraintLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TtTravelBoldTextView btnRaisedObjection;

  @NonNull
  public final TtTravelBoldEditText edtDescription;

  @NonNull
  public final ImageView ivCamera1;

  @NonNull
  public final CircleImageView ivCircle1;

  @NonNull
  public final ImageView ivRemoveimage;

  @NonNull
  public final LinearLayout layoutTakePhoto;

  @NonNull
  public final MaterialAutoCompleteTextView reasonAutoCompleteView;

  @NonNull
  public final CardView rlCamera1;

  @NonNull
  public final RelativeLayout rlSubcamera1;

  /**
   * A binding object for the included toolbar layout, not a view; its own fields reach the
   * toolbar's children.
   */
  @NonNull
  public final ToolbarFarmerBinding toolbarLayout;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView26;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView29;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView30;

  @NonNull
  public final CardView txtRaisedObjection;

  /**
   * Private, so every instance comes from bind after all fourteen lookups have found their views;
   * each final field is set once here.
   */
  private FragmentRaisedObjectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TtTravelBoldTextView btnRaisedObjection,
      @NonNull TtTravelBoldEditText edtDescription, @NonNull ImageView ivCamera1,
      @NonNull CircleImageView ivCircle1, @NonNull ImageView ivRemoveimage,
      @NonNull LinearLayout layoutTakePhoto,
      @NonNull MaterialAutoCompleteTextView reasonAutoCompleteView, @NonNull CardView rlCamera1,
      @NonNull RelativeLayout rlSubcamera1, @NonNull ToolbarFarmerBinding toolbarLayout,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView26,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView29,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView30, @NonNull CardView txtRaisedObjection) {
    this.rootView = rootView;
    this.btnRaisedObjection = btnRaisedObjection;
    this.edtDescription = edtDescription;
    this.ivCamera1 = ivCamera1;
    this.ivCircle1 = ivCircle1;
    this.ivRemoveimage = ivRemoveimage;
    this.layoutTakePhoto = layoutTakePhoto;
    this.reasonAutoCompleteView = reasonAutoCompleteView;
    this.rlCamera1 = rlCamera1;
    this.rlSubcamera1 = rlSubcamera1;
    this.toolbarLayout = toolbarLayout;
    this.ttTravelBoldTextView26 = ttTravelBoldTextView26;
    this.ttTravelBoldTextView29 = ttTravelBoldTextView29;
    this.ttTravelBoldTextView30 = ttTravelBoldTextView30;
    this.txtRaisedObjection = txtRaisedObjection;
  }

  /**
   * Returns the same view that bind received, with the narrower ConstraintLayout type, as the root
   * that ViewBinding asks for.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and the view is left unattached.
   */
  @NonNull
  public static FragmentRaisedObjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaisedObjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the layout's params are
    // generated for it, and inflate then returns the inflated root itself, which bind needs.
    // Attaching, when asked for, is done by the explicit addView below.
    View root = inflater.inflate(AppResources.layout.fragment_raised_objection, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so a bind that throws leaves the new view already
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRaisedObjectionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only a run where every
    // lookup succeeds reaches the return inside it.
    missingId: {
      id = AppResources.id.btnRaisedObjection;
      // The cast assumes the layout declares this id on a TtTravelBoldTextView; a view of another
      // class gives a ClassCastException rather than the missing-view error.
      TtTravelBoldTextView btnRaisedObjection = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnRaisedObjection == null) {
        break missingId;
      }

      id = AppResources.id.edtDescription;
      TtTravelBoldEditText edtDescription = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtDescription == null) {
        break missingId;
      }

      id = AppResources.id.iv_camera1;
      ImageView ivCamera1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCamera1 == null) {
        break missingId;
      }

      id = AppResources.id.iv_circle1;
      CircleImageView ivCircle1 = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = AppResources.id.iv_removeimage;
      ImageView ivRemoveimage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRemoveimage == null) {
        break missingId;
      }

      id = AppResources.id.layoutTakePhoto;
      LinearLayout layoutTakePhoto = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTakePhoto == null) {
        break missingId;
      }

      id = AppResources.id.reasonAutoCompleteView;
      MaterialAutoCompleteTextView reasonAutoCompleteView = (MaterialAutoCompleteTextView) ViewFinder.findChildViewById(id, rootView);
      if (reasonAutoCompleteView == null) {
        break missingId;
      }

      id = AppResources.id.rl_camera1;
      CardView rlCamera1 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (rlCamera1 == null) {
        break missingId;
      }

      id = AppResources.id.rl_subcamera1;
      RelativeLayout rlSubcamera1 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSubcamera1 == null) {
        break missingId;
      }

      id = AppResources.id.toolbar_layout;
      // Kept as a plain View because it is the root of an included layout, which is handed to that
      // layout's own binding below rather than cast.
      View toolbarLayout = ViewFinder.findChildViewById(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Built as soon as the include is found; if a later lookup fails, this nested binding is
      // dropped along with everything else.
      ToolbarFarmerBinding binding_toolbarLayout = ToolbarFarmerBinding.bind(toolbarLayout);

      id = AppResources.id.ttTravelBoldTextView26;
      TtTravelBoldTextView ttTravelBoldTextView26 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView26 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView29;
      TtTravelBoldTextView ttTravelBoldTextView29 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView29 == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView30;
      TtTravelBoldTextView ttTravelBoldTextView30 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView30 == null) {
        break missingId;
      }

      id = AppResources.id.txtRaisedObjection;
      CardView txtRaisedObjection = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (txtRaisedObjection == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so no field of the new binding is null,
      // matching the @NonNull annotations.
      return new FragmentRaisedObjectionBinding((ConstraintLayout) rootView, btnRaisedObjection,
          edtDescription, ivCamera1, ivCircle1, ivRemoveimage, layoutTakePhoto,
          reasonAutoCompleteView, rlCamera1, rlSubcamera1, binding_toolbarLayout,
          ttTravelBoldTextView26, ttTravelBoldTextView29, ttTravelBoldTextView30,
          txtRaisedObjection);
    }
    // id still holds the lookup that failed. For example, a null from the ivCircle1 lookup leaves
    // id at AppResources.id.iv_circle1, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
