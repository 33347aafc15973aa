/*
 * Implements the map data-list binding with a root LinearLayout and two id-mapped child views.
 * mapBindings fills a three-slot array: slot 0 is the root, and sViewsWithIds puts the
 * ConstraintLayout in slot 1 and the RecyclerView in slot 2. The public constructor passes that
 * array to the private one, which assigns the views and marks everything dirty. The dirty flags
 * are cleared again by executeBindings without changing any view, and the click listener is only
 * stored in the field.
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

 public class MapBottamdatalistBindingImpl extends MapBottamdatalistBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The values 1 and 2 are the array slots mapBindings uses for these ids, and they must match
     * the indexes read in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.Id_const_layout, 1);
        sViewsWithIds.put(AppResources.id.recyclerDataList, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    
    /**
     * -1 sets every bit so the binding starts out pending until invalidateAll or executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;
    public MapBottamdatalistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 3 covers the root at slot 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MapBottamdatalistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that mapBindings read from the root is cleared, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set inside the lock so it does not race with executeBindings
                // clearing it. requestRebind runs outside the lock.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, so this stays true from construction until
            // executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and cast to an OnClickListener; every other id returns
        // false and changes nothing.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener)variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener is stored but no dirty bit is set and no rebind is requested, so
        // executeBindings has nothing to apply from it.
        this.mClickListener = ClickListener;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole of this method; no view property is
            // written.
            mDirtyFlags = 0;
        }
    }
}
