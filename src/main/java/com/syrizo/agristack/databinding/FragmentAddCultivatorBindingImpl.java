/*
 * Concrete binding for the add-cultivator layout. It finds every widget once through mapBindings,
 * hands them to the abstract parent, and then keeps one dirty-flag word that records whether a
 * rebind is pending. The layout has no binding variables or observed fields, so the variable,
 * field-change and execute methods have nothing to apply and only report or clear that flag. Views
 * with ids are found through the static id-to-slot table. Slots 0 to 9 are found by their tags
 * instead, and the constructor clears those tags afterwards.
 */
package com.syrizo.agristack.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

/**
 * Instances are normally obtained through the parent's inflate or bind methods rather than built
 * directly.
 */
public class FragmentAddCultivatorBindingImpl extends FragmentAddCultivatorBinding {

    /**
     * No nested layouts are resolved through the included-layout mechanism. The error and spinner
     * sub-bindings are built by hand from their slots in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. It covers slots 10 to 53, and the
     * constructor casts each slot to a fixed type.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Root RelativeLayout of the tree. Only this class keeps it, because the parent has no field
     * for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with all bits set, so the object counts as dirty even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: spnCultivatorType maps to slot 10, which the constructor reads as bindings[10]
        // and wraps with SpinnerViewGreenBinding.bind. Changing a slot number here means changing
        // the matching index there.
        sViewsWithIds.put(AppResources.id.spnCultivatorType, 10);
        sViewsWithIds.put(AppResources.id.spnOwnerMobileCultivator, 11);
        sViewsWithIds.put(AppResources.id.spnRelationWithOwner, 12);
        sViewsWithIds.put(AppResources.id.layoutErrorCropName, 13);
        sViewsWithIds.put(AppResources.id.layoutErrorCropCropCategory, 14);
        sViewsWithIds.put(AppResources.id.layoutErrorCropCropVariety, 15);
        sViewsWithIds.put(AppResources.id.layoutErrorCropCropType, 16);
        sViewsWithIds.put(AppResources.id.layoutErrorSowingDate, 17);
        sViewsWithIds.put(AppResources.id.layoutErrorArea, 18);
        sViewsWithIds.put(AppResources.id.tvAddCrop, 19);
        sViewsWithIds.put(AppResources.id.imgClose, 20);
        sViewsWithIds.put(AppResources.id.layoutInternet, 21);
        sViewsWithIds.put(AppResources.id.ivLogoInternet, 22);
        sViewsWithIds.put(AppResources.id.ttTravelBoldTextView36, 23);
        sViewsWithIds.put(AppResources.id.swOnOff, 24);
        sViewsWithIds.put(AppResources.id.llCultivatorType, 25);
        sViewsWithIds.put(AppResources.id.llCultivatorSearch, 26);
        sViewsWithIds.put(AppResources.id.layoutOwnerAadhaarSearch, 27);
        sViewsWithIds.put(AppResources.id.etCultivatorAadharSearch, 28);
        sViewsWithIds.put(AppResources.id.llImage, 29);
        sViewsWithIds.put(AppResources.id.ivImage, 30);
        sViewsWithIds.put(AppResources.id.llCultivatorName, 31);
        sViewsWithIds.put(AppResources.id.cultivatorNameAutoCompleteView, 32);
        sViewsWithIds.put(AppResources.id.etCultivatorName, 33);
        sViewsWithIds.put(AppResources.id.llCultivatorAadhar, 34);
        sViewsWithIds.put(AppResources.id.layoutOwnerAadhaarList, 35);
        sViewsWithIds.put(AppResources.id.etCultivatorAadhar, 36);
        sViewsWithIds.put(AppResources.id.txtFname, 37);
        sViewsWithIds.put(AppResources.id.etCultivatorFatherName, 38);
        sViewsWithIds.put(AppResources.id.txtMobile, 39);
        sViewsWithIds.put(AppResources.id.etCultivatorMobile, 40);
        sViewsWithIds.put(AppResources.id.llRelationWithOwner, 41);
        sViewsWithIds.put(AppResources.id.cropCategoryAutoCompleteView, 42);
        sViewsWithIds.put(AppResources.id.etVillageLgd, 43);
        sViewsWithIds.put(AppResources.id.llArea, 44);
        sViewsWithIds.put(AppResources.id.tvAvailableAreaHint, 45);
        sViewsWithIds.put(AppResources.id.etArea, 46);
        sViewsWithIds.put(AppResources.id.llCultivator, 47);
        sViewsWithIds.put(AppResources.id.cbVarified, 48);
        sViewsWithIds.put(AppResources.id.btnNext, 49);
        sViewsWithIds.put(AppResources.id.txtNext, 50);
        sViewsWithIds.put(AppResources.id.btn, 51);
        sViewsWithIds.put(AppResources.id.txtRegisterInfo, 52);
        sViewsWithIds.put(AppResources.id.txtChangeManually, 53);
    }

    /**
     * 54 is the size of the bindings array, slots 0 to 53, the highest slot being 53 for
     * txtChangeManually.
     */
    public FragmentAddCultivatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    private FragmentAddCultivatorBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, the first, btn, takes
        // bindings[51], matching its table entry. Sub-bindings are created only when their slot is
        // non-null and are otherwise passed as null.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[51], (ConstraintLayout)bindings[49], (CheckBox)bindings[48], (ConstraintLayout)bindings[9], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[4], (ConstraintLayout)bindings[7], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[8], (MaterialAutoCompleteTextView)bindings[42], (MaterialAutoCompleteTextView)bindings[32], (TtTravelBoldEditText)bindings[46], (TtTravelBoldEditText)bindings[36], (TtTravelBoldEditText)bindings[28], (TtTravelBoldEditText)bindings[38], (TtTravelBoldEditText)bindings[40], (TtTravelBoldEditText)bindings[33], (TtTravelBoldEditText)bindings[43], (AppCompatImageView)bindings[20], (ImageView)bindings[30], (AppCompatImageView)bindings[22], (LinearLayout)bindings[1], bindings[18] != null ? LayoutErrorMessageBinding.bind((View)bindings[18]) : null, bindings[14] != null ? LayoutErrorMessageBinding.bind((View)bindings[14]) : null, bindings[16] != null ? LayoutErrorMessageBinding.bind((View)bindings[16]) : null, bindings[15] != null ? LayoutErrorMessageBinding.bind((View)bindings[15]) : null, bindings[13] != null ? LayoutErrorMessageBinding.bind((View)bindings[13]) : null, bindings[17] != null ? LayoutErrorMessageBinding.bind((View)bindings[17]) : null, (ConstraintLayout)bindings[21], (LinearLayout)bindings[35], (LinearLayout)bindings[27], (LinearLayout)bindings[2], (LinearLayout)bindings[3], (LinearLayout)bindings[44], (LinearLayout)bindings[47], (LinearLayout)bindings[34], (LinearLayout)bindings[31], (LinearLayout)bindings[26], (LinearLayout)bindings[25], (LinearLayout)bindings[29], (LinearLayout)bindings[41], bindings[10] != null ? SpinnerViewGreenBinding.bind((View)bindings[10]) : null, bindings[11] != null ? SpinnerViewGreenBinding.bind((View)bindings[11]) : null, bindings[12] != null ? SpinnerViewGreenBinding.bind((View)bindings[12]) : null, (SwitchCompat)bindings[24], (TtTravelBoldTextView)bindings[23], (TtTravelBoldTextView)bindings[19], (TtTravelBoldTextView)bindings[45], (AppCompatToggleButton)bindings[53], (TtTravelBoldTextView)bindings[37], (TtTravelBoldTextView)bindings[39], (TtTravelBoldTextView)bindings[50], (TtTravelBoldTextView)bindings[52]);
        // Clears the tags that mapBindings used to find these id-less views, leaving each view's
        // tag free.
        this.constrainErrorArea.setTag((Object)null);
        this.constrainErrorCropCategory.setTag((Object)null);
        this.constrainErrorCropName.setTag((Object)null);
        this.constrainErrorCropType.setTag((Object)null);
        this.constrainErrorCropVariety.setTag((Object)null);
        this.constrainErrorSowingDate.setTag((Object)null);
        this.layoutCultivatorType.setTag((Object)null);
        this.layoutOwnerMobileList.setTag((Object)null);
        this.layoutRelationOwner.setTag((Object)null);
        // Slot 0 is the root. It is assigned after super because an instance field cannot be set
        // before the parent constructor runs.
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        this.setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only clears the flag.
        this.invalidateAll();
    }

    /**
     * Only bit 1 is used because there are no variables to track individually. The flag is set
     * under the lock and requestRebind runs outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Reports true from construction or invalidateAll until executeBindings next resets the flag.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Stores nothing and returns true for every id, since the layout declares no variables to
     * receive a value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observed fields are registered, so every id falls to the default branch and reports no
     * change.
     */
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Resets the dirty flag under the lock. No view is updated because there are no expressions to
     * evaluate.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
