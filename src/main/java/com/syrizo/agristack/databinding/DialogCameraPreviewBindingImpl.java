/*
 * The concrete binding for a dialog_camera_preview view. mapBindings fills a three-slot array: the
 * root goes in slot 0, and the pager and button take the slots that sViewsWithIds gives their ids.
 * The private constructor passes those views to the base class. Rebinding is only a dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it.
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
 * Binding for dialog_camera_preview. It has no expressions; the dialog fills the pager and wires the
 * button itself.
 */
public class DialogCameraPreviewBindingImpl extends DialogCameraPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The pager takes slot 1 and the button slot 2. The constructor casts by these indices, so
        // the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.viewPager, 1);
        sViewsWithIds.put(AppResources.id.btnOkDialogAlert, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogCameraPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the pager at 1 and the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCameraPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2], the button, is passed before bindings[1], the pager, to match the parameter
        // order of DialogCameraPreviewBinding.
        super(bindingComponent, root, 0
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any nonzero value keeps hasPendingBindings true until
                // executeBindings resets it.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flag and leaves the views
        // untouched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
