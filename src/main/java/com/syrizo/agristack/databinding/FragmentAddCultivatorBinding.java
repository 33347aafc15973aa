/*
 * Holds typed references to the widgets of the add-cultivator form layout and provides factory
 * methods that either inflate that layout or attach to a view that is already inflated. The
 * abstract class only stores views. A subclass finds them in the view tree and passes them to the
 * constructor, and from then on each final field points at one view for the life of the binding.
 * Every static inflate and bind overload ends in a ViewDataBinding helper with the same layout
 * resource. They differ only in parent, attach flag and binding component. Fields marked Nullable
 * hold bindings of nested layouts and are null when the matching view is absent from the tree.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

/**
 * Base type callers program against. It declares no binding variables or setters, so views are
 * driven by reading these fields directly.
 */
public abstract class FragmentAddCultivatorBinding extends ViewDataBinding {
    /**
     * Each NonNull field is assigned once in the constructor and never reassigned, so holding a
     * reference to it for the binding's lifetime is fine.
     */
    @NonNull
    public final ConstraintLayout btn;
    @NonNull
    public final ConstraintLayout btnNext;
    @NonNull
    public final CheckBox cbVarified;
    @NonNull
    public final ConstraintLayout constrainErrorArea;
    @NonNull
    public final ConstraintLayout constrainErrorCropCategory;
    @NonNull
    public final ConstraintLayout constrainErrorCropName;
    @NonNull
    public final ConstraintLayout constrainErrorCropType;
    @NonNull
    public final ConstraintLayout constrainErrorCropVariety;
    @NonNull
    public final ConstraintLayout constrainErrorSowingDate;
    @NonNull
    public final MaterialAutoCompleteTextView cropCategoryAutoCompleteView;
    @NonNull
    public final MaterialAutoCompleteTextView cultivatorNameAutoCompleteView;
    @NonNull
    public final TtTravelBoldEditText etArea;
    @NonNull
    public final TtTravelBoldEditText etCultivatorAadhar;
    @NonNull
    public final TtTravelBoldEditText etCultivatorAadharSearch;
    @NonNull
    public final TtTravelBoldEditText etCultivatorFatherName;
    @NonNull
    public final TtTravelBoldEditText etCultivatorMobile;
    @NonNull
    public final TtTravelBoldEditText etCultivatorName;
    @NonNull
    public final TtTravelBoldEditText etVillageLgd;
    @NonNull
    public final AppCompatImageView imgClose;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final AppCompatImageView ivLogoInternet;
    @NonNull
    public final LinearLayout layoutCultivatorType;
    /**
     * Error-message sub-bindings are Nullable because the subclass only builds one when the view
     * for its slot was found. Null-check before touching their inner views.
     */
    @Nullable
    public final LayoutErrorMessageBinding layoutErrorArea;
    @Nullable
    public final LayoutErrorMessageBinding layoutErrorCropCropCategory;
    @Nullable
    public final LayoutErrorMessageBinding layoutErrorCropCropType;
    @Nullable
    public final LayoutErrorMessageBinding layoutErrorCropCropVariety;
    @Nullable
    public final LayoutErrorMessageBinding layoutErrorCropName;
    @Nullable
    public final LayoutErrorMessageBinding layoutErrorSowingDate;
    @NonNull
    public final ConstraintLayout layoutInternet;
    @NonNull
    public final LinearLayout layoutOwnerAadhaarList;
    @NonNull
    public final LinearLayout layoutOwnerAadhaarSearch;
    @NonNull
    public final LinearLayout layoutOwnerMobileList;
    @NonNull
    public final LinearLayout layoutRelationOwner;
    @NonNull
    public final LinearLayout llArea;
    @NonNull
    public final LinearLayout llCultivator;
    @NonNull
    public final LinearLayout llCultivatorAadhar;
    @NonNull
    public final LinearLayout llCultivatorName;
    @NonNull
    public final LinearLayout llCultivatorSearch;
    @NonNull
    public final LinearLayout llCultivatorType;
    @NonNull
    public final LinearLayout llImage;
    @NonNull
    public final LinearLayout llRelationWithOwner;
    /**
     * The three spinner rows are sub-bindings, not raw views, and may be null for the same reason
     * as the error layouts.
     */
    @Nullable
    public final SpinnerViewGreenBinding spnCultivatorType;
    @Nullable
    public final SpinnerViewGreenBinding spnOwnerMobileCultivator;
    @Nullable
    public final SpinnerViewGreenBinding spnRelationWithOwner;
    @NonNull
    public final SwitchCompat swOnOff;
    /**
     * Field names follow the layout's view ids exactly, numeric suffix included, so renaming a
     * field means renaming the id and the subclass mapping too.
     */
    @NonNull
    public final TtTravelBoldTextView ttTravelBoldTextView36;
    @NonNull
    public final TtTravelBoldTextView tvAddCrop;
    @NonNull
    public final TtTravelBoldTextView tvAvailableAreaHint;
    /**
     * Unlike the other txt fields, this one is a toggle button, so it holds checked state as well
     * as text.
     */
    @NonNull
    public final AppCompatToggleButton txtChangeManually;
    @NonNull
    public final TtTravelBoldTextView txtFname;
    @NonNull
    public final TtTravelBoldTextView txtMobile;
    @NonNull
    public final TtTravelBoldTextView txtNext;
    @NonNull
    public final TtTravelBoldTextView txtRegisterInfo;

    /**
     * Parameters are positional and mirror the field order. Many share a type, such as the
     * LinearLayouts and ConstraintLayouts, so swapping two of them still compiles but binds the
     * wrong widgets. _localFieldCount sizes the parent's tracking of observable fields.
     */
    public FragmentAddCultivatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout btn,
            ConstraintLayout btnNext, CheckBox cbVarified, ConstraintLayout constrainErrorArea,
            ConstraintLayout constrainErrorCropCategory, ConstraintLayout constrainErrorCropName,
            ConstraintLayout constrainErrorCropType, ConstraintLayout constrainErrorCropVariety,
            ConstraintLayout constrainErrorSowingDate,
            MaterialAutoCompleteTextView cropCategoryAutoCompleteView,
            MaterialAutoCompleteTextView cultivatorNameAutoCompleteView, TtTravelBoldEditText etArea,
            TtTravelBoldEditText etCultivatorAadhar, TtTravelBoldEditText etCultivatorAadharSearch,
            TtTravelBoldEditText etCultivatorFatherName, TtTravelBoldEditText etCultivatorMobile,
            TtTravelBoldEditText etCultivatorName, TtTravelBoldEditText etVillageLgd,
            AppCompatImageView imgClose, ImageView ivImage, AppCompatImageView ivLogoInternet,
            LinearLayout layoutCultivatorType, LayoutErrorMessageBinding layoutErrorArea,
            LayoutErrorMessageBinding layoutErrorCropCropCategory, LayoutErrorMessageBinding layoutErrorCropCropType,
            LayoutErrorMessageBinding layoutErrorCropCropVariety, LayoutErrorMessageBinding layoutErrorCropName,
            LayoutErrorMessageBinding layoutErrorSowingDate, ConstraintLayout layoutInternet,
            LinearLayout layoutOwnerAadhaarList, LinearLayout layoutOwnerAadhaarSearch,
            LinearLayout layoutOwnerMobileList, LinearLayout layoutRelationOwner, LinearLayout llArea,
            LinearLayout llCultivator, LinearLayout llCultivatorAadhar, LinearLayout llCultivatorName,
            LinearLayout llCultivatorSearch, LinearLayout llCultivatorType, LinearLayout llImage,
            LinearLayout llRelationWithOwner, SpinnerViewGreenBinding spnCultivatorType,
            SpinnerViewGreenBinding spnOwnerMobileCultivator, SpinnerViewGreenBinding spnRelationWithOwner,
            SwitchCompat swOnOff, TtTravelBoldTextView ttTravelBoldTextView36,
            TtTravelBoldTextView tvAddCrop, TtTravelBoldTextView tvAvailableAreaHint,
            AppCompatToggleButton txtChangeManually, TtTravelBoldTextView txtFname,
            TtTravelBoldTextView txtMobile, TtTravelBoldTextView txtNext,
            TtTravelBoldTextView txtRegisterInfo) {
        // The parent must be initialised first because it records the root view and binding
        // component that the static helpers and rebind logic rely on.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no null checks: any NonNull guarantee depends on the subclass
        // passing views that really exist in the layout.
        this.btn = btn;
        this.btnNext = btnNext;
        this.cbVarified = cbVarified;
        this.constrainErrorArea = constrainErrorArea;
        this.constrainErrorCropCategory = constrainErrorCropCategory;
        this.constrainErrorCropName = constrainErrorCropName;
        this.constrainErrorCropType = constrainErrorCropType;
        this.constrainErrorCropVariety = constrainErrorCropVariety;
        this.constrainErrorSowingDate = constrainErrorSowingDate;
        this.cropCategoryAutoCompleteView = cropCategoryAutoCompleteView;
        this.cultivatorNameAutoCompleteView = cultivatorNameAutoCompleteView;
        this.etArea = etArea;
        this.etCultivatorAadhar = etCultivatorAadhar;
        this.etCultivatorAadharSearch = etCultivatorAadharSearch;
        this.etCultivatorFatherName = etCultivatorFatherName;
        this.etCultivatorMobile = etCultivatorMobile;
        this.etCultivatorName = etCultivatorName;
        this.etVillageLgd = etVillageLgd;
        this.imgClose = imgClose;
        this.ivImage = ivImage;
        this.ivLogoInternet = ivLogoInternet;
        this.layoutCultivatorType = layoutCultivatorType;
        // The six error bindings and three spinner bindings are stored as given, possibly null.
        this.layoutErrorArea = layoutErrorArea;
        this.layoutErrorCropCropCategory = layoutErrorCropCropCategory;
        this.layoutErrorCropCropType = layoutErrorCropCropType;
        this.layoutErrorCropCropVariety = layoutErrorCropCropVariety;
        this.layoutErrorCropName = layoutErrorCropName;
        this.layoutErrorSowingDate = layoutErrorSowingDate;
        this.layoutInternet = layoutInternet;
        this.layoutOwnerAadhaarList = layoutOwnerAadhaarList;
        this.layoutOwnerAadhaarSearch = layoutOwnerAadhaarSearch;
        this.layoutOwnerMobileList = layoutOwnerMobileList;
        this.layoutRelationOwner = layoutRelationOwner;
        this.llArea = llArea;
        this.llCultivator = llCultivator;
        this.llCultivatorAadhar = llCultivatorAadhar;
        this.llCultivatorName = llCultivatorName;
        this.llCultivatorSearch = llCultivatorSearch;
        this.llCultivatorType = llCultivatorType;
        this.llImage = llImage;
        this.llRelationWithOwner = llRelationWithOwner;
        this.spnCultivatorType = spnCultivatorType;
        this.spnOwnerMobileCultivator = spnOwnerMobileCultivator;
        this.spnRelationWithOwner = spnRelationWithOwner;
        this.swOnOff = swOnOff;
        this.ttTravelBoldTextView36 = ttTravelBoldTextView36;
        this.tvAddCrop = tvAddCrop;
        this.tvAvailableAreaHint = tvAvailableAreaHint;
        this.txtChangeManually = txtChangeManually;
        this.txtFname = txtFname;
        this.txtMobile = txtMobile;
        this.txtNext = txtNext;
        this.txtRegisterInfo = txtRegisterInfo;
    }

    /**
     * Supplies a null binding component and otherwise forwards parent and attach flag unchanged to
     * the four-argument overload.
     */
    @NonNull
    public static FragmentAddCultivatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes null as the component, so the binding uses whatever default component
        // ViewDataBinding falls back to.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The call below matches only the two-argument overload, so the result is inflated with no
     * parent and not attached.
     */
    @NonNull
    public static FragmentAddCultivatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to inflate(LayoutInflater, Object) with a null component.
        return inflate(inflater, null);
    }

    /**
     * Binds an existing view tree, which must be the root of this same layout, instead of
     * inflating a new one.
     */
    @NonNull
    public static FragmentAddCultivatorBinding bind(@NonNull View view) {
        // Delegates with a null component.
        return bind(view, null);
    }

    /**
     * Full-control variant: inflateInternal inflates the layout resource into root if attachToRoot
     * is true and returns the binding for the inflated tree.
     */
    @Deprecated
    @NonNull
    public static FragmentAddCultivatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic in its return type, so no cast is needed here, unlike in bind
        // below.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_add_cultivator, root, attachToRoot, component);
    }

    /**
     * With no parent, LayoutInflater does not apply the layout parameters declared on the layout's
     * root element. A caller that needs them should use the overload that takes a parent.
     */
    @Deprecated
    @NonNull
    public static FragmentAddCultivatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixed to a null parent and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_add_cultivator, null, false, component);
    }

    @Deprecated
    public static FragmentAddCultivatorBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base ViewDataBinding type, so the result is cast to
        // this layout's binding type.
        return (FragmentAddCultivatorBinding)ViewDataBinding.bind(component, view, AppResources.layout.fragment_add_cultivator);
    }
}
