/*
 * Binds the adapter_dashboard_tasklist_item layout, whose root is a LinearLayout, to typed fields
 * for a card, two images, three text views and the root itself. inflate builds the layout and
 * hands it to bind. bind looks up six child views by id and throws NullPointerException naming the
 * first id it cannot find; otherwise it constructs an instance whose fields are all non-null.
 * llTaskDetails is not looked up: bind assigns it the root, so llTaskDetails and getRoot() return
 * the same LinearLayout object.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class AdapterDashboardTasklistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSpinner;

  @NonNull
  public final AppCompatImageView icTaskBtn;

  @NonNull
  public final ImageView ivTaskImage;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout llTaskDetails;

  @NonNull
  public final TtTravelBoldTextView tvCount;

  @NonNull
  public final TtTravelBoldTextView tvTaskDetails;

  @NonNull
  public final TtTravelBoldTextView tvTaskName;

  private AdapterDashboardTasklistItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardSpinner, @NonNull AppCompatImageView icTaskBtn,
      @NonNull ImageView ivTaskImage, @NonNull LinearLayout llTaskDetails,
      @NonNull TtTravelBoldTextView tvCount, @NonNull TtTravelBoldTextView tvTaskDetails,
      @NonNull TtTravelBoldTextView tvTaskName) {
    this.rootView = rootView;
    this.cardSpinner = cardSpinner;
    this.icTaskBtn = icTaskBtn;
    this.ivTaskImage = ivTaskImage;
    this.llTaskDetails = llTaskDetails;
    this.tvCount = tvCount;
    this.tvTaskDetails = tvTaskDetails;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDashboardTasklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDashboardTasklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, but a non-null parent still supplies its layout
    // params; if attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.adapter_dashboard_tasklist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDashboardTasklistItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Breaking out of this block skips the return and leaves id set to the view that failed, so
    // the code after the block can name it.
    missingId: {
      id = R.id.cardSpinner;
      CardView cardSpinner = ViewFinder.findChildViewById(id, rootView);
      if (cardSpinner == null) {
        break missingId;
      }

      id = R.id.icTaskBtn;
      AppCompatImageView icTaskBtn = ViewFinder.findChildViewById(id, rootView);
      if (icTaskBtn == null) {
        break missingId;
      }

      id = R.id.iv_taskImage;
      ImageView ivTaskImage = ViewFinder.findChildViewById(id, rootView);
      if (ivTaskImage == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is reused as llTaskDetails, and this cast
      // throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llTaskDetails = (LinearLayout) rootView;

      id = R.id.tvCount;
      TtTravelBoldTextView tvCount = ViewFinder.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTaskDetails;
      TtTravelBoldTextView tvTaskDetails = ViewFinder.findChildViewById(id, rootView);
      if (tvTaskDetails == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TtTravelBoldTextView tvTaskName = ViewFinder.findChildViewById(id, rootView);
      if (tvTaskName == null) {
        break missingId;
      }

      return new AdapterDashboardTasklistItemBinding((LinearLayout) rootView, cardSpinner, icTaskBtn,
          ivTaskImage, llTaskDetails, tvCount, tvTaskDetails, tvTaskName);
    }
    // For example, if the first three lookups succeed and tvCount is missing, id holds
    // R.id.tvCount and the message ends with its resource name, id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
