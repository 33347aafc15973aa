/*
 * Binds the map bottom-sheet layout: a static table gives 21 view ids the slots 1 to 21, the
 * constructor resolves them once into an array and hands each view to the base class, and a
 * dirty-flag field tracks whether a rebind is pending. Construction ends in invalidateAll, which
 * sets the flags and requests a rebind, and executeBindings later clears them. setVariable accepts
 * one variable, a click listener, which it passes to setClickListener. Each method here that reads
 * or writes the flags holds the instance lock.
 */
package com.syrizo.agristack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MapBottamsheetBindingImpl extends MapBottamsheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout, so the slots in use run from 0 to 21 and
        // mapBindings is asked for 22 entries; adding an id here means raising that count and
        // adding a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syrizo.agristack.R.id.imgClose, 1);
        sViewsWithIds.put(com.syrizo.agristack.R.id.txtSurveyNo, 2);
        sViewsWithIds.put(com.syrizo.agristack.R.id.txtVillageName, 3);
        sViewsWithIds.put(com.syrizo.agristack.R.id.txtTalukaName, 4);
        sViewsWithIds.put(com.syrizo.agristack.R.id.txtDistrictName, 5);
        sViewsWithIds.put(com.syrizo.agristack.R.id.txtStateName, 6);
        sViewsWithIds.put(com.syrizo.agristack.R.id.imgUploadPending, 7);
        sViewsWithIds.put(com.syrizo.agristack.R.id.imgSurveyPending, 8);
        sViewsWithIds.put(com.syrizo.agristack.R.id.imgUploaded, 9);
        sViewsWithIds.put(com.syrizo.agristack.R.id.imgReviewPending, 10);
        sViewsWithIds.put(com.syrizo.agristack.R.id.imgReassign, 11);
        sViewsWithIds.put(com.syrizo.agristack.R.id.imgRejected, 12);
        sViewsWithIds.put(com.syrizo.agristack.R.id.txtUploadPending, 13);
        sViewsWithIds.put(com.syrizo.agristack.R.id.txtSurveyPending, 14);
        sViewsWithIds.put(com.syrizo.agristack.R.id.txtUploaded, 15);
        sViewsWithIds.put(com.syrizo.agristack.R.id.txtReviewPending, 16);
        sViewsWithIds.put(com.syrizo.agristack.R.id.txtReassign, 17);
        sViewsWithIds.put(com.syrizo.agristack.R.id.txtRejected, 18);
        sViewsWithIds.put(com.syrizo.agristack.R.id.txtViewRemarks, 19);
        sViewsWithIds.put(com.syrizo.agristack.R.id.btnSurveyPendingView, 20);
        sViewsWithIds.put(com.syrizo.agristack.R.id.btnSurveyPendingEdit, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MapBottamsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MapBottamsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not in slot order: slot
        // 21 (btnSurveyPendingEdit) comes first and slot 1 (imgClose) third, so each cast index
        // must match the slot its id has in the static table. The 0 is the count of observable
        // local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[21]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[5]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[17]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[18]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[16]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[6]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[2]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[14]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[4]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[13]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[15]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[19]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the root has been found, and setRootTag then records this
        // binding on the root view so the binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets the flags.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id accepted; every other id returns false, which tells the
        // caller that this layout has no such variable.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work done here, so hasPendingBindings returns false
            // after this call until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
