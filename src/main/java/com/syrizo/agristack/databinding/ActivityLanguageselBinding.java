/*
 * Declares the data-binding class for the activity_languagesel layout: its views are exposed as
 * final fields, and one clickListener variable is held for a subclass to set. The static inflate
 * and bind methods hand creation to ViewDataBinding, which builds the concrete subclass for this
 * layout id, so callers never construct it directly. The header field is itself a binding for an
 * included toolbar layout.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

public abstract class ActivityLanguageselBinding extends ViewDataBinding {
  public final TtTravelBoldTextView btnNextLang;

  /**
   * Binding of the included toolbar layout. It is null when the layout has no view for it, because
   * the subclass only binds it when that view is found.
   */
  public final LayoutToolbarBinding header;

  public final ImageView imgSearch;

  public final LinearLayout linList;

  public final RecyclerView recyclerLang;

  public final TtTravelBoldTextView title1;

  public final TtTravelBoldTextView txtTitle;

  public final ImageView view;

  /**
   * Last listener passed to setClickListener. It is null until one is set and is returned
   * unchanged by getClickListener.
   */
  protected View.OnClickListener mClickListener;

  public ActivityLanguageselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TtTravelBoldTextView btnNextLang, LayoutToolbarBinding header, ImageView imgSearch,
      LinearLayout linList, RecyclerView recyclerLang, TtTravelBoldTextView title1,
      TtTravelBoldTextView txtTitle, ImageView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextLang = btnNextLang;
    this.header = header;
    this.imgSearch = imgSearch;
    this.linList = linList;
    this.recyclerLang = recyclerLang;
    this.title1 = title1;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  /**
   * Implemented by the subclass, which decides whether storing a new listener also marks bindings
   * dirty.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static ActivityLanguageselBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * The component argument is passed straight through to ViewDataBinding; the overloads without it
   * pass null.
   */
  @Deprecated
  public static ActivityLanguageselBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_languagesel, null, false, component);
  }

  public static ActivityLanguageselBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ActivityLanguageselBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_languagesel, parent, attachToParent, component);
  }

  public static ActivityLanguageselBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLanguageselBinding bind(View view, Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type, so the view
    // passed in is expected to be the root of this layout.
    return (ActivityLanguageselBinding) ViewDataBinding.bind(component, view, AppResources.layout.activity_languagesel);
  }
}
