/*
 * Declares the data-binding holder for the map bottom sheet row. Static inflate and bind overloads
 * turn the row_map_bottamsheet layout into a binding through ViewDataBinding's helpers, and the
 * result exposes final references to the sheet's text and image views plus a click-listener
 * variable. Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * pass it to the deprecated overloads, which do the actual inflating and binding. The class is
 * abstract, so setClickListener is left to a subclass, while the stored listener is read back
 * through getClickListener.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

public abstract class RowMapBottamsheetBinding extends ViewDataBinding {
  @NonNull
  public final TtTravelBoldTextView btnSurveyPendingEdit;

  @NonNull
  public final TtTravelBoldTextView btnSurveyPendingView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView imgReassign;

  @NonNull
  public final AppCompatImageView imgRejected;

  @NonNull
  public final AppCompatImageView imgReviewPending;

  @NonNull
  public final AppCompatImageView imgSurveyPending;

  @NonNull
  public final AppCompatImageView imgUploadPending;

  @NonNull
  public final AppCompatImageView imgUploaded;

  @NonNull
  public final TtTravelBoldTextView txtDistrictName;

  @NonNull
  public final TtTravelBoldTextView txtFarmerLandID;

  @NonNull
  public final TtTravelBoldTextView txtReassign;

  @NonNull
  public final TtTravelBoldTextView txtRejected;

  @NonNull
  public final TtTravelBoldTextView txtReviewPending;

  @NonNull
  public final TtTravelBoldTextView txtStateName;

  @NonNull
  public final TtTravelBoldTextView txtSurveyNo;

  @NonNull
  public final TtTravelBoldTextView txtSurveyPending;

  @NonNull
  public final TtTravelBoldTextView txtTalukaName;

  @NonNull
  public final TtTravelBoldTextView txtUploadPending;

  @NonNull
  public final TtTravelBoldTextView txtUploaded;

  @NonNull
  public final TtTravelBoldTextView txtViewRemarks;

  @NonNull
  public final TtTravelBoldTextView txtVillageName;

  @NonNull
  public final TtTravelBoldTextView txtsubSurveyNo;

  /**
   * Protected, so a subclass's setClickListener can store the listener here; it stays null unless
   * something assigns it.
   */
  protected View.OnClickListener mClickListener;

  public RowMapBottamsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TtTravelBoldTextView btnSurveyPendingEdit, TtTravelBoldTextView btnSurveyPendingView,
      ImageView imgClose, AppCompatImageView imgReassign, AppCompatImageView imgRejected,
      AppCompatImageView imgReviewPending, AppCompatImageView imgSurveyPending,
      AppCompatImageView imgUploadPending, AppCompatImageView imgUploaded,
      TtTravelBoldTextView txtDistrictName, TtTravelBoldTextView txtFarmerLandID,
      TtTravelBoldTextView txtReassign, TtTravelBoldTextView txtRejected,
      TtTravelBoldTextView txtReviewPending, TtTravelBoldTextView txtStateName,
      TtTravelBoldTextView txtSurveyNo, TtTravelBoldTextView txtSurveyPending,
      TtTravelBoldTextView txtTalukaName, TtTravelBoldTextView txtUploadPending,
      TtTravelBoldTextView txtUploaded, TtTravelBoldTextView txtViewRemarks,
      TtTravelBoldTextView txtVillageName, TtTravelBoldTextView txtsubSurveyNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSurveyPendingEdit = btnSurveyPendingEdit;
    this.btnSurveyPendingView = btnSurveyPendingView;
    this.imgClose = imgClose;
    this.imgReassign = imgReassign;
    this.imgRejected = imgRejected;
    this.imgReviewPending = imgReviewPending;
    this.imgSurveyPending = imgSurveyPending;
    this.imgUploadPending = imgUploadPending;
    this.imgUploaded = imgUploaded;
    this.txtDistrictName = txtDistrictName;
    this.txtFarmerLandID = txtFarmerLandID;
    this.txtReassign = txtReassign;
    this.txtRejected = txtRejected;
    this.txtReviewPending = txtReviewPending;
    this.txtStateName = txtStateName;
    this.txtSurveyNo = txtSurveyNo;
    this.txtSurveyPending = txtSurveyPending;
    this.txtTalukaName = txtTalukaName;
    this.txtUploadPending = txtUploadPending;
    this.txtUploaded = txtUploaded;
    this.txtViewRemarks = txtViewRemarks;
    this.txtVillageName = txtVillageName;
    this.txtsubSurveyNo = txtsubSurveyNo;
  }

  /**
   * Only declared here. getClickListener reads mClickListener, so an implementation that does not
   * store into that field leaves the getter returning the old value.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RowMapBottamsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each overload without a component forwards to its deprecated twin with the default
    // component, so changes to how the row is inflated or bound belong in those twins.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMapBottamsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMapBottamsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMapBottamsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding; unlike the ViewBinding
    // rows, attaching is left to the inflater through attachToRoot. The explicit type argument
    // gives the result this class's type.
    return ViewDataBinding.<RowMapBottamsheetBinding>inflateInternal(inflater, AppResources.layout.row_map_bottamsheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowMapBottamsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attaching mean the row is inflated with no parent and no layout
    // params from one.
    return ViewDataBinding.<RowMapBottamsheetBinding>inflateInternal(inflater, AppResources.layout.row_map_bottamsheet, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RowMapBottamsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind(component, view, layoutId), which differs from this
    // class's bind(View, Object) by its parameter order. The result is cast because that helper
    // returns a plain ViewDataBinding.
    return (RowMapBottamsheetBinding)bind(component, view, AppResources.layout.row_map_bottamsheet);
  }
}
