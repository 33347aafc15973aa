/*
 * Wraps the language row layout in a holder with one typed field per required view. Both inflate
 * overloads build the view tree and then pass it to bind. bind looks up each child by id and
 * throws with the resource name of the first id it cannot find. The root view itself also serves
 * as the relLangRow field.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class RowLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLangSel;

  @NonNull
  public final ImageView langSelect;

  @NonNull
  public final RelativeLayout relLangRow;

  @NonNull
  public final TtTravelBoldTextView txtLangTitle;

  private RowLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLangSel,
      @NonNull ImageView langSelect, @NonNull RelativeLayout relLangRow,
      @NonNull TtTravelBoldTextView txtLangTitle) {
    this.rootView = rootView;
    this.imgLangSel = imgLangSel;
    this.langSelect = langSelect;
    this.relLangRow = relLangRow;
    this.txtLangTitle = txtLangTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params; the view is
    // added afterwards only when asked. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.row_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out of the block leaves the failing id
    // in place for the error message. Lookups stop at the first missing view.
    missingId: {
      id = R.id.img_lang_sel;
      ImageView imgLangSel = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgLangSel == null) {
        break missingId;
      }

      id = R.id.lang_select;
      ImageView langSelect = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (langSelect == null) {
        break missingId;
      }

      // The root is not looked up. The same RelativeLayout is stored as both rootView and
      // relLangRow, and a root of another type fails the cast.
      RelativeLayout relLangRow = (RelativeLayout) rootView;

      id = R.id.txt_lang_title;
      TtTravelBoldTextView txtLangTitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtLangTitle == null) {
        break missingId;
      }

      return new RowLanguageBinding((RelativeLayout) rootView, imgLangSel, langSelect, relLangRow,
          txtLangTitle);
    }
    // Reached only through a break. For example, if lang_select is absent, id still holds
    // R.id.lang_select, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
