/*
 * The concrete binding for a crop_survey_header view. mapBindings walks the view tree and fills a
 * four-slot array: the root goes in slot 0, and the views listed in sViewsWithIds go in slots 1 to
 * 3. The private constructor hands those slots to the base class. Rebinding comes down to one
 * dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings only clears it.
 */
package com.syrizo.agristack.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrizo.agristack.AppResources;

/**
 * Binding for crop_survey_header. It has no expressions; the screens that include it set the
 * texts themselves.
 */
public class CropSurveyHeaderBindingImpl extends CropSurveyHeaderBinding {

    /**
     * The header includes no other layout, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, and the constructor casts by these same
        // indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.ttTravelBoldTextView, 1);
        sViewsWithIds.put(AppResources.id.tvSeason, 2);
        sViewsWithIds.put(AppResources.id.tvYear, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CropSurveyHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the three texts at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CropSurveyHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[1]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[2]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[3]
            );
        // Clears the root's layout tag once mapping is done, and setRootTag stores this binding on
        // the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this, since hasPendingBindings and executeBindings read and reset the flag
        // under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared.
        return false;
    }

    /**
     * No observable fields are watched, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
