/*
 * Binds the view pager item layout, giving typed access to a circular image and two bold text
 * views inside a RelativeLayout root. bind resolves the children by id and returns the binding, or
 * throws a NullPointerException naming the first missing view. The inflate overloads create the
 * view tree and delegate to bind, optionally adding the root to a parent first.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import viewbinding.ViewFinder;

public final class ViewPagerItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView cvDashboardImage;

  @NonNull
  public final TtTravelBoldTextView tvNewTask;

  @NonNull
  public final TtTravelBoldTextView tvTakeAction;

  private ViewPagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView cvDashboardImage, @NonNull TtTravelBoldTextView tvNewTask,
      @NonNull TtTravelBoldTextView tvTakeAction) {
    this.rootView = rootView;
    this.cvDashboardImage = cvDashboardImage;
    this.tvNewTask = tvNewTask;
    this.tvTakeAction = tvTakeAction;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerItemBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Example: if cv_dashboardImage and tvNewTask are found but tvTakeAction is not, id equals
    // tvTakeAction at the break and only that name appears in the exception.
    missingId: {
      id = AppResources.id.cv_dashboardImage;
      CircleImageView cvDashboardImage = (CircleImageView) ViewFinder.findChildView(id, rootView);
      if (cvDashboardImage == null) {
        break missingId;
      }

      id = AppResources.id.tvNewTask;
      TtTravelBoldTextView tvNewTask = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (tvNewTask == null) {
        break missingId;
      }

      id = AppResources.id.tvTakeAction;
      TtTravelBoldTextView tvTakeAction = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (tvTakeAction == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws ClassCastException otherwise, even
      // after all three children have been found.
      return new ViewPagerItemBinding((RelativeLayout) rootView, cvDashboardImage, tvNewTask,
          tvTakeAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller is responsible for adding the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself rather than the parent, which bind
    // requires; the optional attach is done by hand below.
    View root = inflater.inflate(AppResources.layout.view_pager_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
