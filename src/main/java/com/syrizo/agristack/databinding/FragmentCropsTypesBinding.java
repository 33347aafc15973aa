/*
 * Binds the fragment_crops_types layout to seven typed, non-null view fields: a button, two radio
 * buttons and their group, a RecyclerView, a text view and a plain view. inflate creates the
 * layout and passes its root to bind. bind looks up each id in order and either builds the object
 * or throws with the name of the first id it could not find.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;

import viewbinding.ViewFinder;

public final class FragmentCropsTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddCrop;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgYesNo;

  @NonNull
  public final RecyclerView rvCropDetails;

  @NonNull
  public final AppCompatTextView tvCropType;

  /**
   * Typed as a plain View, so bind does no cast for it and accepts any view class under that id.
   */
  @NonNull
  public final View view10;

  /**
   * rbNo and rbYes share a type, so their order in bind's final call decides which field each
   * button lands in.
   */
  private FragmentCropsTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddCrop, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull RadioGroup rgYesNo, @NonNull RecyclerView rvCropDetails,
      @NonNull AppCompatTextView tvCropType, @NonNull View view10) {
    this.rootView = rootView;
    this.btnAddCrop = btnAddCrop;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgYesNo = rgYesNo;
    this.rvCropDetails = rvCropDetails;
    this.tvCropType = tvCropType;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropsTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropsTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that layout parameters can be generated for it. Attaching happens on
    // the next step, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_crops_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropsTypesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // For example, if rv_cropDetails is absent, the four earlier lookups succeed and the break
      // fires with id still set to that id, so tvCropType and view10 are never looked up.
      id = AppResources.id.btnAddCrop;
      AppCompatButton btnAddCrop = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (btnAddCrop == null) {
        break missingId;
      }

      id = AppResources.id.rbNo;
      RadioButton rbNo = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbNo == null) {
        break missingId;
      }

      id = AppResources.id.rbYes;
      RadioButton rbYes = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbYes == null) {
        break missingId;
      }

      id = AppResources.id.rgYesNo;
      RadioGroup rgYesNo = (RadioGroup) ViewFinder.findChildViewById(id, rootView);
      if (rgYesNo == null) {
        break missingId;
      }

      id = AppResources.id.rv_cropDetails;
      RecyclerView rvCropDetails = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvCropDetails == null) {
        break missingId;
      }

      id = AppResources.id.tvCropType;
      AppCompatTextView tvCropType = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCropType == null) {
        break missingId;
      }

      id = AppResources.id.view10;
      View view10 = ViewFinder.findChildViewById(id, rootView);
      if (view10 == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. It casts the root, so the top of the layout
      // must be a ConstraintLayout.
      return new FragmentCropsTypesBinding((ConstraintLayout) rootView, btnAddCrop, rbNo, rbYes,
          rgYesNo, rvCropDetails, tvCropType, view10);
    }
    // Converts the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
