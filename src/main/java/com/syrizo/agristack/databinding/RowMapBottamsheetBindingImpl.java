/*
 * Maps a LinearLayout root and 23 identified child views into the superclass constructor, and
 * tracks whether a binding pass is pending with a single dirty bit. The public constructor has
 * mapBindings fill a 24-slot array from the root. The private constructor hands the slots to the
 * superclass out of id order, keeps slot 0 as the root, tags the root and requests a first rebind.
 * setVariable routes variable id 1 to setClickListener, which only stores the listener.
 * executeBindings clears the dirty flags without writing to any view, so hasPendingBindings turns
 * false after the first binding pass.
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

public class RowMapBottamsheetBindingImpl extends RowMapBottamsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry ties a view id to its slot in the bindings array. Slot 0 is reserved for the
        // root, so the ids take slots 1 through 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.imgClose, 1);
        sViewsWithIds.put(AppResources.id.txtSurveyNo, 2);
        sViewsWithIds.put(AppResources.id.txtVillageName, 3);
        sViewsWithIds.put(AppResources.id.txtTalukaName, 4);
        sViewsWithIds.put(AppResources.id.txtDistrictName, 5);
        sViewsWithIds.put(AppResources.id.txtStateName, 6);
        sViewsWithIds.put(AppResources.id.imgUploadPending, 7);
        sViewsWithIds.put(AppResources.id.imgSurveyPending, 8);
        sViewsWithIds.put(AppResources.id.imgUploaded, 9);
        sViewsWithIds.put(AppResources.id.imgReviewPending, 10);
        sViewsWithIds.put(AppResources.id.imgReassign, 11);
        sViewsWithIds.put(AppResources.id.imgRejected, 12);
        sViewsWithIds.put(AppResources.id.txtUploadPending, 13);
        sViewsWithIds.put(AppResources.id.txtSurveyPending, 14);
        sViewsWithIds.put(AppResources.id.txtUploaded, 15);
        sViewsWithIds.put(AppResources.id.txtReviewPending, 16);
        sViewsWithIds.put(AppResources.id.txtReassign, 17);
        sViewsWithIds.put(AppResources.id.txtRejected, 18);
        sViewsWithIds.put(AppResources.id.txtsubSurveyNo, 19);
        sViewsWithIds.put(AppResources.id.txtFarmerLandID, 20);
        sViewsWithIds.put(AppResources.id.txtViewRemarks, 21);
        sViewsWithIds.put(AppResources.id.btnSurveyPendingView, 22);
        sViewsWithIds.put(AppResources.id.btnSurveyPendingEdit, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowMapBottamsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one root slot plus the 23 id slots above. If an id is added to the map, this count
        // must cover its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RowMapBottamsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the superclass parameter
        // order, not slot order: imgClose was given slot 1, so bindings[1] is the third argument,
        // after the two buttons in slots 23 and 22. A view whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[23]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[5]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[20]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[17]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[18]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[16]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[6]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[2]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[14]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[4]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[13]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[15]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[21]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[3]
            , (com.syrizo.agristack.utils.TtTravelBoldTextView) bindings[19]
            );
        // Slot 0 is the root LinearLayout itself. Its plain tag is cleared, and setRootTag then
        // records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings. This replaces the all-ones
        // value the dirty field starts with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the only bit this class ever sets. It is written under the same lock that
        // hasPendingBindings reads and executeBindings clears, so all three see one value.
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 1; any other id is ignored and reported as not set. Null passes
        // the cast and clears the listener, while a value of any other type throws
        // ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the clickListener variable
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener. No dirty bit is set and no rebind is requested, and
        // executeBindings applies it to no view.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to the superclass is 0), so no
        // change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the pending state; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
