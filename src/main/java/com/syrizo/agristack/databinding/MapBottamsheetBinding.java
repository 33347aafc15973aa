/*
 * Declares the data-binding type for the map bottom-sheet layout. It exposes twenty-one views: two
 * text buttons, a close ImageView, six AppCompatImageViews and twelve text views, plus a nullable
 * click-listener variable. Every inflate and bind overload goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the result is
 * cast to this type. The non-deprecated overloads supply DataBindingUtil's default component.
 * Subclasses implement setClickListener, and mClickListener holds what getClickListener returns.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

 public abstract class MapBottamsheetBinding extends ViewDataBinding {
    
    /**
     * Written by subclasses in setClickListener; it is null until a listener is set.
     */
    @Nullable
    protected View.OnClickListener mClickListener;
    
    /**
     * The field set holds two text buttons, nine images and twelve text fields. The only
     * documented contract on them is the type each constructor argument requires.
     */
    public final TtTravelBoldTextView btnSurveyPendingEdit;
    
    public final TtTravelBoldTextView btnSurveyPendingView;
    
    public final ImageView imgClose;
    
    public final AppCompatImageView imgReassign;
    
    public final AppCompatImageView imgRejected;
    
    public final AppCompatImageView imgReviewPending;
    
    public final AppCompatImageView imgSurveyPending;
    
    public final AppCompatImageView imgUploadPending;
    
    public final AppCompatImageView imgUploaded;
    
    public final TtTravelBoldTextView txtDistrictName;
    
    public final TtTravelBoldTextView txtReassign;
    
    public final TtTravelBoldTextView txtRejected;
    
    public final TtTravelBoldTextView txtReviewPending;
    
    public final TtTravelBoldTextView txtStateName;
    
    public final TtTravelBoldTextView txtSurveyNo;
    
    public final TtTravelBoldTextView txtSurveyPending;
    
    public final TtTravelBoldTextView txtTalukaName;
    
    public final TtTravelBoldTextView txtUploadPending;
    
    public final TtTravelBoldTextView txtUploaded;
    
    public final TtTravelBoldTextView txtViewRemarks;
    
    public final TtTravelBoldTextView txtVillageName;
    
    /**
     * The arguments are positional and assigned in this order. The six AppCompatImageViews are
     * adjacent and share one type, and so do the twelve trailing text views, so two swapped
     * arguments still compile but bind the wrong view to a field. A subclass must pass views in
     * exactly this sequence.
     */
    public MapBottamsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TtTravelBoldTextView btnSurveyPendingEdit, TtTravelBoldTextView btnSurveyPendingView,
            ImageView imgClose, AppCompatImageView imgReassign, AppCompatImageView imgRejected,
            AppCompatImageView imgReviewPending, AppCompatImageView imgSurveyPending,
            AppCompatImageView imgUploadPending, AppCompatImageView imgUploaded,
            TtTravelBoldTextView txtDistrictName, TtTravelBoldTextView txtReassign,
            TtTravelBoldTextView txtRejected, TtTravelBoldTextView txtReviewPending,
            TtTravelBoldTextView txtStateName, TtTravelBoldTextView txtSurveyNo,
            TtTravelBoldTextView txtSurveyPending, TtTravelBoldTextView txtTalukaName,
            TtTravelBoldTextView txtUploadPending, TtTravelBoldTextView txtUploaded,
            TtTravelBoldTextView txtViewRemarks, TtTravelBoldTextView txtVillageName) {
        // The superclass is initialised before any field is assigned, and every view field is
        // final, so each is fixed once for the life of the binding.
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
    }
    
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    
    public static MapBottamsheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static MapBottamsheetBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The three-argument form keeps the attach choice and only fills in the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static MapBottamsheetBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // The result is cast to this type, which assumes the data-binding machinery produces a
        // subclass of this class for the map_bottamsheet layout id.
        return (MapBottamsheetBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.map_bottamsheet, root, attachToRoot, bindingComponent);
    }
    
    @Deprecated
    public static MapBottamsheetBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // This overload always inflates with no parent and no attach, matching the single-argument
        // inflate.
        return (MapBottamsheetBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.map_bottamsheet, null, false, bindingComponent);
    }
    
    public static MapBottamsheetBinding bind(View view) {
        // Uses the default component, so this matches the deprecated two-argument form called with
        // DataBindingUtil's default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static MapBottamsheetBinding bind(View view, Object bindingComponent) {
        // This calls the inherited static ViewDataBinding.bind with the layout id, not this
        // class's own bind overloads, so it does not recurse. The cast requires the returned
        // binding to be of this type.
        return (MapBottamsheetBinding)bind(bindingComponent, view, AppResources.layout.map_bottamsheet);
    }
}
