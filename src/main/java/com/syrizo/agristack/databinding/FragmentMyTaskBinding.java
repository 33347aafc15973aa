/*
 * Binds the fragment_my_task layout to non-null, typed references to its root ConstraintLayout and
 * eighteen children. One child, layoutPendingUploadedData, is held as a
 * LayoutUploadedPendingDataBinding rather than as a view. Both inflate overloads end in bind,
 * which checks each child in a fixed order and builds the object only when all are present.
 * Otherwise it throws and names the missing id.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentMyTaskBinding {
  /**
   * The root that bind received, cast to ConstraintLayout; getRoot returns it, and every public
   * field was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TtTravelBoldTextView btnDownloadNearByPlot;

  @NonNull
  public final CardView cardDownload;

  @NonNull
  public final ConstraintLayout constrainPendingUploadedData;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final LinearLayout layoutMap;

  /**
   * This is a nested binding, not a view: its own child references come from
   * LayoutUploadedPendingDataBinding.bind, run on the view that carries the
   * layoutPendingUploadedData id.
   */
  @NonNull
  public final LayoutUploadedPendingDataBinding layoutPendingUploadedData;

  @NonNull
  public final LinearLayout layoutTaskList;

  @NonNull
  public final LinearLayout layoutTaskListGreen;

  @NonNull
  public final LinearLayout layoutTaskListMapView;

  @NonNull
  public final LinearLayout layoutTaskListMapViewGreen;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final RecyclerView rcvStatus;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView35;

  @NonNull
  public final TtTravelBoldTextView txtNoDataFound;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null values
   * here.
   */
  private FragmentMyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TtTravelBoldTextView btnDownloadNearByPlot, @NonNull CardView cardDownload,
      @NonNull ConstraintLayout constrainPendingUploadedData,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout8,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgSearch,
      @NonNull LinearLayout layoutMap, @NonNull LayoutUploadedPendingDataBinding layoutPendingUploadedData,
      @NonNull LinearLayout layoutTaskList, @NonNull LinearLayout layoutTaskListGreen,
      @NonNull LinearLayout layoutTaskListMapView,
      @NonNull LinearLayout layoutTaskListMapViewGreen, @NonNull LinearLayout linearLayout9,
      @NonNull RecyclerView rcvData, @NonNull RecyclerView rcvStatus,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView35,
      @NonNull TtTravelBoldTextView txtNoDataFound) {
    this.rootView = rootView;
    this.btnDownloadNearByPlot = btnDownloadNearByPlot;
    this.cardDownload = cardDownload;
    this.constrainPendingUploadedData = constrainPendingUploadedData;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout8 = constraintLayout8;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.layoutMap = layoutMap;
    this.layoutPendingUploadedData = layoutPendingUploadedData;
    this.layoutTaskList = layoutTaskList;
    this.layoutTaskListGreen = layoutTaskListGreen;
    this.layoutTaskListMapView = layoutTaskListMapView;
    this.layoutTaskListMapViewGreen = layoutTaskListMapViewGreen;
    this.linearLayout9 = linearLayout9;
    this.rcvData = rcvData;
    this.rcvStatus = rcvStatus;
    this.ttTravelBoldTextView35 = ttTravelBoldTextView35;
    this.txtNoDataFound = txtNoDataFound;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because an attached inflate returns the parent rather than the
    // layout's root, which bind needs; parent is still passed so the inflater can build matching
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_task, parent, false);
    if (attachToParent) {
      // Only this branch touches parent, so a null parent is fine unless attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before each lookup and is not changed between a failed lookup and its break,
    // so after the block it holds the id of the first missing view in this order.
    missingId: {
      id = R.id.btnDownloadNearByPlot;
      TtTravelBoldTextView btnDownloadNearByPlot = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnDownloadNearByPlot == null) {
        break missingId;
      }

      id = R.id.cardDownload;
      CardView cardDownload = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardDownload == null) {
        break missingId;
      }

      id = R.id.constrainPendingUploadedData;
      ConstraintLayout constrainPendingUploadedData = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainPendingUploadedData == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layoutMap;
      LinearLayout layoutMap = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.layoutPendingUploadedData;
      // Kept as a plain View with no cast, because all this method needs is the root of the
      // included layout to hand to its own binding.
      View layoutPendingUploadedData = ViewFinder.findChildViewById(id, rootView);
      if (layoutPendingUploadedData == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind leaves this method directly; it does not pass
      // through the missingId label or the message below.
      LayoutUploadedPendingDataBinding binding_layoutPendingUploadedData = LayoutUploadedPendingDataBinding.bind(layoutPendingUploadedData);

      // id is reassigned only after the nested binding is built, so a missing layoutTaskList is
      // reported under its own id and not under layoutPendingUploadedData.
      id = R.id.layoutTaskList;
      LinearLayout layoutTaskList = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTaskList == null) {
        break missingId;
      }

      id = R.id.layoutTaskListGreen;
      LinearLayout layoutTaskListGreen = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTaskListGreen == null) {
        break missingId;
      }

      id = R.id.layoutTaskListMapView;
      LinearLayout layoutTaskListMapView = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTaskListMapView == null) {
        break missingId;
      }

      id = R.id.layoutTaskListMapViewGreen;
      LinearLayout layoutTaskListMapViewGreen = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTaskListMapViewGreen == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.rcvData;
      RecyclerView rcvData = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.rcvStatus;
      RecyclerView rcvStatus = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rcvStatus == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView35;
      TtTravelBoldTextView ttTravelBoldTextView35 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView35 == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TtTravelBoldTextView txtNoDataFound = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtNoDataFound == null) {
        break missingId;
      }

      // Argument order must match the private constructor, since several neighbouring parameters
      // share a type; for example, swapping layoutTaskList and layoutTaskListGreen would still
      // compile but would bind each field to the other's view.
      return new FragmentMyTaskBinding((ConstraintLayout) rootView, btnDownloadNearByPlot,
          cardDownload, constrainPendingUploadedData, constraintLayout3, constraintLayout8, imgBack,
          imgSearch, layoutMap, binding_layoutPendingUploadedData, layoutTaskList,
          layoutTaskListGreen, layoutTaskListMapView, layoutTaskListMapViewGreen, linearLayout9,
          rcvData, rcvStatus, ttTravelBoldTextView35, txtNoDataFound);
    }
    // The full resource name, such as "com.syrizo.agristack:id/cardDownload", identifies the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of the last id tried, which is the
    // missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
