/*
 * Binds the auto_complete_text_view layout, whose root must be a LinearLayout, to its single
 * required TextView. inflate creates the layout and calls bind, which throws naming text_view_name
 * if that view is absent.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrizo.agristack.R;

import viewbinding.ViewFinder;

public final class AutoCompleteTextViewBinding {
  /**
   * Root view. Always {@link LinearLayout}
   */
  private final LinearLayout rootView;

  public final TextView textViewName;

  private AutoCompleteTextViewBinding(LinearLayout rootView, TextView textViewName) {
    this.rootView = rootView;
    this.textViewName = textViewName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure here always reports text_view_name.
      id = R.id.text_view_name;
      TextView textViewName = (TextView) ViewFinder.findView(id, rootView);
      if (textViewName == null) {
        break missingId;
      }

      // ClassCastException here if the root view is not a LinearLayout.
      return new AutoCompleteTextViewBinding((LinearLayout) rootView, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AutoCompleteTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_complete_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
