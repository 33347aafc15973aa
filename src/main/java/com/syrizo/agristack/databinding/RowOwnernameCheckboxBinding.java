/*
 * Declares the binding type for the row_ownername_checkbox layout: it holds the CheckBox found
 * under the textOwner id and a click listener field that subclasses fill through setClickListener.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * that layout id. A null component is passed unless the caller supplies one, and each result is
 * cast to this type.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrizo.agristack.AppResources;

public abstract class RowOwnernameCheckboxBinding extends ViewDataBinding {

    // binding
    @NonNull
    public final CheckBox textOwner;
    // variables
    protected View.OnClickListener mClickListener;
    // methods
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    /**
     * Returns whatever setClickListener last stored, or null if no listener was set.
     */
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * _localFieldCount is the number of observable fields the superclass tracks. textOwner is a
     * CheckBox here, though the id is the same as in the plain owner row.
     */
    public RowOwnernameCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox textOwner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOwner = textOwner;
    }

    public static RowOwnernameCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Passes no parent and no component, so the view is inflated detached.
     */
    public static RowOwnernameCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    /**
     * Binds an already inflated view without a component.
     */
    public static RowOwnernameCheckboxBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static RowOwnernameCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id decides which layout is inflated; a binding of another type fails
        // the cast.
        return (RowOwnernameCheckboxBinding)inflateInternal(inflater, AppResources.layout.row_ownername_checkbox, root, attachToRoot, component);
    }
    @Deprecated
    public static RowOwnernameCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RowOwnernameCheckboxBinding)inflateInternal(inflater, AppResources.layout.row_ownername_checkbox, null, false, component);
    }
    @Deprecated
    public static RowOwnernameCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowOwnernameCheckboxBinding)bind(component, view, AppResources.layout.row_ownername_checkbox);
    }
}
