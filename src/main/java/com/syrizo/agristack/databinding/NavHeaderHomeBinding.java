/*
 * Wraps the navigation header layout, whose LinearLayout root holds one required image view.
 * inflate creates the layout and passes its root to bind, which looks up that view and either
 * returns a binding holding both or throws with the missing id's resource name.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.R;

import viewbinding.ViewFinder;

public final class NavHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCancel;

  private NavHeaderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCancel) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be taken from it, and attaching is done
    // separately below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.nav_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A null lookup breaks out of this block to the throw below, and id still names the view that
    // was not found.
    missingId: {
      id = R.id.imgCancel;
      AppCompatImageView imgCancel = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      return new NavHeaderHomeBinding((LinearLayout) rootView, imgCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
