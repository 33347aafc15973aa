/*
 * Declares the binding type for the row_ownername layout: it holds the single TextView found there
 * and a click listener field that subclasses fill through setClickListener. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id. A null
 * component is passed unless the caller supplies one, and the result is cast to this type.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrizo.agristack.AppResources;

public abstract class RowOwnernameBinding extends ViewDataBinding {

    // binding
    @NonNull
    public final TextView textOwner;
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
     * _localFieldCount is the number of observable fields the superclass tracks; textOwner is the
     * view the caller already found.
     */
    public RowOwnernameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textOwner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOwner = textOwner;
    }

    public static RowOwnernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Passes no parent and no component, so the view is inflated detached.
     */
    public static RowOwnernameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    /**
     * Binds an already inflated view without a component.
     */
    public static RowOwnernameBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static RowOwnernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id decides which layout is inflated; a binding of another type fails
        // the cast.
        return (RowOwnernameBinding)inflateInternal(inflater, AppResources.layout.row_ownername, root, attachToRoot, component);
    }
    @Deprecated
    public static RowOwnernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RowOwnernameBinding)inflateInternal(inflater, AppResources.layout.row_ownername, null, false, component);
    }
    @Deprecated
    public static RowOwnernameBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowOwnernameBinding)bind(component, view, AppResources.layout.row_ownername);
    }
}
