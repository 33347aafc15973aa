/*
 * Declares the binding type for the row_spinner_view layout: it holds the single TextView found
 * under the text id and a click listener field that subclasses fill through setClickListener.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * that layout id. A null component is passed unless the caller supplies one, and each result is
 * cast to this type.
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

public abstract class RowSpinnerViewBinding extends ViewDataBinding {

    // binding
    @NonNull
    public final TextView text;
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
     * _localFieldCount is the number of observable fields the superclass tracks; text is the view
     * the caller already found.
     */
    public RowSpinnerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    public static RowSpinnerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Passes no parent and no component, so the view is inflated detached.
     */
    public static RowSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    /**
     * Binds an already inflated view without a component.
     */
    public static RowSpinnerViewBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static RowSpinnerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id decides which layout is inflated; a binding of another type fails
        // the cast.
        return (RowSpinnerViewBinding)inflateInternal(inflater, AppResources.layout.row_spinner_view, root, attachToRoot, component);
    }
    @Deprecated
    public static RowSpinnerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RowSpinnerViewBinding)inflateInternal(inflater, AppResources.layout.row_spinner_view, null, false, component);
    }
    @Deprecated
    public static RowSpinnerViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowSpinnerViewBinding)bind(component, view, AppResources.layout.row_spinner_view);
    }
}
