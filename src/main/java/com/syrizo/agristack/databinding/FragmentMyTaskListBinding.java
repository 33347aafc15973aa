/*
 * Binds the fragment_my_task_list layout, whose root is a LinearLayout, to four non-null children:
 * a ConstraintLayout, two RecyclerViews and a nested LayoutUploadedPendingDataBinding for an
 * included layout. Both inflate overloads end in bind, which checks the children in a fixed order
 * and throws on the first one missing, so a built instance never holds a null.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.agristack.R;

import viewbinding.ViewFinder;

public final class FragmentMyTaskListBinding {
  /**
   * A LinearLayout here, unlike the ConstraintLayout roots of the other fragment bindings; bind
   * casts the given root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constrainPendingUploadedData;

  /**
   * Holds the binding of the included layout rather than its root view; that binding's own fields
   * come from LayoutUploadedPendingDataBinding.bind.
   */
  @NonNull
  public final LayoutUploadedPendingDataBinding layoutPendingUploadedData;

  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final RecyclerView rcvStatus;

  private FragmentMyTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constrainPendingUploadedData,
      @NonNull LayoutUploadedPendingDataBinding layoutPendingUploadedData,
      @NonNull RecyclerView rcvData, @NonNull RecyclerView rcvStatus) {
    this.rootView = rootView;
    this.constrainPendingUploadedData = constrainPendingUploadedData;
    this.layoutPendingUploadedData = layoutPendingUploadedData;
    this.rcvData = rcvData;
    this.rcvStatus = rcvStatus;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root; attaching through inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_my_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTaskListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.constrainPendingUploadedData;
      ConstraintLayout constrainPendingUploadedData = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainPendingUploadedData == null) {
        break missingId;
      }

      id = R.id.layoutPendingUploadedData;
      // Fetched as a plain View because it is only handed on to the included layout's binding.
      View layoutPendingUploadedData = ViewFinder.findChildViewById(id, rootView);
      if (layoutPendingUploadedData == null) {
        break missingId;
      }
      // Exceptions from this nested bind propagate directly and do not go through the missingId
      // label.
      LayoutUploadedPendingDataBinding binding_layoutPendingUploadedData = LayoutUploadedPendingDataBinding.bind(layoutPendingUploadedData);

      id = R.id.rcvData;
      RecyclerView rcvData = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.rcvStatus;
      RecyclerView rcvStatus = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rcvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even after all four
      // children were found.
      return new FragmentMyTaskListBinding((LinearLayout) rootView, constrainPendingUploadedData,
          binding_layoutPendingUploadedData, rcvData, rcvStatus);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing rcvData shows up with
    // "id/rcvData" at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
