/*
 * Binds the camera_bottom_sheet layout into eight required child views under a LinearLayout root.
 * The inflate overloads build the layout and delegate to bind. bind looks up each ID in a fixed
 * order, casts it to its declared type, and throws a NullPointerException naming the first ID that
 * is not found. The binding is immutable once created.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class CameraBottomSheetBinding {
  /**
   * Root view. Always {@link LinearLayout}
   */
  private final LinearLayout rootView;

  public final ImageView ivCamera;

  public final ImageView ivGallery;

  /**
   * The tv prefix does not imply a text view: tvCamera and tvGallery are LinearLayouts and
   * tvCancel is an ImageView, and bind casts to exactly these types.
   */
  public final LinearLayout tvCamera;

  public final ImageView tvCancel;

  public final LinearLayout tvGallery;

  public final TtTravelBoldTextView tvSubCamera;

  public final TtTravelBoldTextView tvSubgallery;

  public final TtTravelBoldTextView tvUploadImage;

  private CameraBottomSheetBinding(LinearLayout rootView, ImageView ivCamera, ImageView ivGallery,
      LinearLayout tvCamera, ImageView tvCancel, LinearLayout tvGallery,
      TtTravelBoldTextView tvSubCamera, TtTravelBoldTextView tvSubgallery,
      TtTravelBoldTextView tvUploadImage) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
    this.tvSubCamera = tvSubCamera;
    this.tvSubgallery = tvSubgallery;
    this.tvUploadImage = tvUploadImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if iv_camera and tv_Cancel are both absent, the exception
      // names only iv_camera.
      id = R.id.iv_camera;
      ImageView ivCamera = (ImageView) ViewFinder.findView(id, rootView);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = (ImageView) ViewFinder.findView(id, rootView);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.tv_Camera;
      LinearLayout tvCamera = (LinearLayout) ViewFinder.findView(id, rootView);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_Cancel;
      // A tv_Cancel view that is not an ImageView fails here with ClassCastException, not with the
      // missing-view exception.
      ImageView tvCancel = (ImageView) ViewFinder.findView(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      LinearLayout tvGallery = (LinearLayout) ViewFinder.findView(id, rootView);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_SubCamera;
      TtTravelBoldTextView tvSubCamera = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (tvSubCamera == null) {
        break missingId;
      }

      id = R.id.tv_Subgallery;
      TtTravelBoldTextView tvSubgallery = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (tvSubgallery == null) {
        break missingId;
      }

      id = R.id.tv_UploadImage;
      TtTravelBoldTextView tvUploadImage = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (tvUploadImage == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast to LinearLayout.
      return new CameraBottomSheetBinding((LinearLayout) rootView, ivCamera, ivGallery, tvCamera,
          tvCancel, tvGallery, tvSubCamera, tvSubgallery, tvUploadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CameraBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attachToParent true with a null parent
    // makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.camera_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
