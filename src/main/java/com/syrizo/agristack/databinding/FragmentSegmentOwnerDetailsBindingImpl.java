/*
 * Concrete data binding for the segment owner details layout. Static tables tell
 * ViewDataBinding.mapBindings which of five slots each view fills. The constructor turns those
 * slots into the base-class fields and registers the included header as a child binding. A
 * dirty-flag word, guarded by the instance lock, records pending work. invalidateAll and the
 * field-change callbacks set it, and executeBindings clears it; each of these steps also reaches
 * the included header binding.
 */
package com.syrizo.agristack.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.agristack.AppResources;

public class FragmentSegmentOwnerDetailsBindingImpl extends FragmentSegmentOwnerDetailsBinding {
    /**
     * Slot 0, the root, includes crop_survey_header into slot 3, which mapBindings fills with that
     * layout's binding object instead of a view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes.setIncludes(0, new String[]{"crop_survey_header"}, new int[]{3},
                new int[]{AppResources.layout.crop_survey_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id: layoutBottom goes to slot 2 and the recycler to slot 4; slot 1, read
        // as relBottom, has no entry here.
        sparseIntArray.put(AppResources.id.layoutBottom, 2);
        sViewsWithIds.put(AppResources.id.recycler_MainOwner, 4);
    }

    public FragmentSegmentOwnerDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSegmentOwnerDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the raw included view, so it is wrapped by
        // LayoutAuthBottomButtonBinding.bind, or left null if absent, while slot 3 is already a
        // binding. The 1 is the number of observed fields, and onFieldChange handles that field as
        // local field 0.
        super(bindingComponent, root, 1, bindings[2] != null ? LayoutAuthBottomButtonBinding.bind((View) bindings[2]) : null, (CropSurveyHeaderBinding) bindings[3], (RecyclerView) bindings[4], (RelativeLayout) bindings[1]);
        // All bits are set, so the binding counts as pending until invalidateAll replaces the
        // value just below.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.linSeason);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the tags on the bound views once mapping has located them.
        constraintLayout.setTag(null);
        this.relBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind; onChangeLinSeason ORs in bit 1, and any nonzero value
            // counts as pending.
            this.mDirtyFlags = 4L;
        }
        this.linSeason.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps the flag check consistent with the read-modify-write updates in
        // onChangeLinSeason.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no flags of its own set, pending work in the included header still counts.
        return this.linSeason.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is handled, and it is routed to setClickListener, where a value that is not an
        // OnClickListener fails the cast; any other id returns false, so the caller sees that the
        // variable was not set.
        if (1 != variableId) {
            variableSet = false;
        } else {
            setClickListener((View.OnClickListener) variable);
        }
        return variableSet;
    }

    @Override // com.syrizo.agristack.databinding.FragmentSegmentOwnerDetailsBinding
    public void setClickListener(View.OnClickListener ClickListener) {
        // Only stores the listener: it sets no dirty bit and requests no rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLinSeason((CropSurveyHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLinSeason(CropSurveyHeaderBinding linSeason, int fieldId) {
        // Only field id 0 marks this binding dirty, so flags of 0 become 1 and true is returned;
        // other field ids are ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the header's bindings run, so a change reported during that
            // run sets a bit again rather than being lost.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.linSeason);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes the same lifecycle as this binding.
        this.linSeason.setLifecycleOwner(lifecycleOwner);
    }
}
