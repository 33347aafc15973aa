/*
 * Implements the cultivator layout's binding. The constructor maps the inflated tree into an
 * array, passes four of its entries to the parent class and keeps the root RelativeLayout. All
 * state is in mDirtyFlags, which is guarded by synchronized(this): invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. Neither variables nor field changes
 * write to any view.
 */
package com.syrizo.agristack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syrizo.agristack.AppResources;

public class FragmentViewCultivatorBindingImpl extends FragmentViewCultivatorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the bindings array. Slot 0 is the root, so the
        // children take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.tvAddCrop, 1);
        sViewsWithIds.put(AppResources.id.imgClose, 2);
        sViewsWithIds.put(AppResources.id.rvCultiVatorType, 3);
        sViewsWithIds.put(AppResources.id.tvNoData, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentViewCultivatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: the root in slot 0 plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentViewCultivatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: slot 2 is imgClose, 3 is
        // rvCultiVatorType, 1 is tvAddCrop and 4 is tvNoData, matching sViewsWithIds. The 0 means
        // there are no local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root RelativeLayout; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // As the last step of construction, marks the binding dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set here. The field starts with all bits set, so
                // hasPendingBindings is true even before this first runs.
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
        // Stores nothing; the result is true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written. Clearing the flags makes hasPendingBindings return false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
