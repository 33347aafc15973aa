/*
 * Declares the data-binding type for the map data-list layout, exposing a ConstraintLayout and a
 * RecyclerView plus a nullable click-listener variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the result is
 * cast to this type. The non-deprecated overloads fill in DataBindingUtil's default component.
 * Storing the listener is left to subclasses through the abstract setClickListener, and
 * getClickListener reads it back from mClickListener.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.agristack.AppResources;

 public abstract class MapBottamdatalistBinding extends ViewDataBinding {
    
    /**
     * Subclasses write this in setClickListener, and it stays null until a listener is set.
     */
    @Nullable
    protected View.OnClickListener mClickListener;
    
    public final ConstraintLayout IdConstLayout;
    
    public final RecyclerView recyclerDataList;
    
    /**
     * The view arguments are assigned in the order given, so a subclass must pass the
     * ConstraintLayout and RecyclerView in these positions.
     */
    public MapBottamdatalistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout IdConstLayout, RecyclerView recyclerDataList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.IdConstLayout = IdConstLayout;
        this.recyclerDataList = recyclerDataList;
    }
    
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    
    public static MapBottamdatalistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static MapBottamdatalistBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static MapBottamdatalistBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the data-binding machinery returns a subclass of this type for this
        // layout id.
        return (MapBottamdatalistBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.map_bottamdatalist, root, attachToRoot, bindingComponent);
    }
    
    @Deprecated
    public static MapBottamdatalistBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (MapBottamdatalistBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.map_bottamdatalist, null, false, bindingComponent);
    }
    
    public static MapBottamdatalistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static MapBottamdatalistBinding bind(View view, Object bindingComponent) {
        // This calls the inherited static ViewDataBinding.bind with this layout id, not this
        // class's own overloads, so it does not recurse.
        return (MapBottamdatalistBinding)bind(bindingComponent, view, AppResources.layout.map_bottamdatalist);
    }
}
