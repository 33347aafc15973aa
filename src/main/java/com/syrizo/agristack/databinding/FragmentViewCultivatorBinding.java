/*
 * Declares the data-binding type for fragment_view_cultivator and exposes imgClose,
 * rvCultiVatorType, tvAddCrop and tvNoData. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. Those calls return a ViewDataBinding, which the casts narrow to this type.
 * FragmentViewCultivatorBindingImpl extends this class and holds the dirty-flag state. The
 * overloads without a component argument pass null for it.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

public abstract class FragmentViewCultivatorBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RecyclerView rvCultiVatorType;

  @NonNull
  public final TtTravelBoldTextView tvAddCrop;

  @NonNull
  public final TextView tvNoData;

  /**
   * Subclasses pass in the four child views they have already resolved; _bindingComponent, _root
   * and _localFieldCount go to ViewDataBinding unchanged.
   */
  public FragmentViewCultivatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose, RecyclerView rvCultiVatorType, TtTravelBoldTextView tvAddCrop,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rvCultiVatorType = rvCultiVatorType;
    this.tvAddCrop = tvAddCrop;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentViewCultivatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  /**
   * Receives the binding component as a plain Object; do not use.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentViewCultivatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false here, so the returned binding's root has no parent.
    return (FragmentViewCultivatorBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_view_cultivator, null, false, component);
  }

  @NonNull
  public static FragmentViewCultivatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Receives the binding component as a plain Object; do not use.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentViewCultivatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentViewCultivatorBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_view_cultivator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewCultivatorBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Receives the binding component as a plain Object; do not use.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentViewCultivatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This call resolves to ViewDataBinding's static bind(Object, View, int), not to either bind
    // declared here, because its first argument is the component; the layout id selects which
    // binding is built.
    return (FragmentViewCultivatorBinding)bind(component, view, AppResources.layout.fragment_view_cultivator);
  }
}
