/*
 * Declares the data-binding base for a cultivator list row: six public views (a delete icon, a
 * list container and four text views) fixed at construction, a click-listener field that a
 * subclass fills through the abstract setter, and static inflate and bind helpers. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the row_cultivator_list layout, and both
 * bind overloads end in ViewDataBinding.bind with that same layout id.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrizo.agristack.R;

public abstract class RowCultivatorListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView textAadhar;

  @NonNull
  public final TextView textMobile;

  @NonNull
  public final TextView textOwner;

  @NonNull
  public final TextView textVillageLGD;

  /**
   * Protected so a subclass's setClickListener can store into it; getClickListener returns
   * whatever was stored there, or null if nothing was.
   */
  protected View.OnClickListener mClickListener;

  public RowCultivatorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, LinearLayout llList, TextView textAadhar, TextView textMobile,
      TextView textOwner, TextView textVillageLGD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.llList = llList;
    this.textAadhar = textAadhar;
    this.textMobile = textMobile;
    this.textOwner = textOwner;
    this.textVillageLGD = textVillageLGD;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The null argument selects the two-argument overload that takes a bindingComponent, so the row
   * is inflated with no parent and is not attached.
   */
  @NonNull
  public static RowCultivatorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized first.
    return inflate(inflater, null);
  }

  @NonNull
  public static RowCultivatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static RowCultivatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RowCultivatorListBinding>inflateInternal(inflater, R.layout.row_cultivator_list, parent, attachToParent, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static RowCultivatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RowCultivatorListBinding>inflateInternal(inflater, R.layout.row_cultivator_list, null, false, bindingComponent);
  }

  public static RowCultivatorListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowCultivatorListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to create for the view, and its result
    // is cast to this type.
    return (RowCultivatorListBinding) bind(bindingComponent, view, R.layout.row_cultivator_list);
  }
}
