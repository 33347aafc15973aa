/*
 * Connects the fragment_master_data layout to typed fields. inflate creates the tree and passes it
 * to bind, which looks up seven required children by id, wraps the included toolbar in
 * LayoutToolbarBinding, and builds the instance through the private constructor. bind can also
 * take a tree inflated elsewhere, provided it came from this layout and its root is a
 * ConstraintLayout. The first missing id stops the lookups and is reported in a
 * NullPointerException.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syrizo.agristack.R;

import viewbinding.ViewFinder;

public final class FragmentMasterDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout searchResultsLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding for the included toolbar, not a view; the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final LinearLayout view8;

  /**
   * Declared as plain View, as viewSyncData is, so whatever view class the layout uses under that
   * id is accepted without a cast.
   */
  @NonNull
  public final View viewDownloadData;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewSyncData;

  /**
   * Called only from bind once all seven lookups have succeeded.
   */
  private FragmentMasterDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchResultsLayout, @NonNull TabLayout tabLayout,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull LinearLayout view8,
      @NonNull View viewDownloadData, @NonNull ViewPager viewPager, @NonNull View viewSyncData) {
    this.rootView = rootView;
    this.searchResultsLayout = searchResultsLayout;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.view8 = view8;
    this.viewDownloadData = viewDownloadData;
    this.viewPager = viewPager;
    this.viewSyncData = viewSyncData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_master_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // The id search_results_layout maps to the field searchResultsLayout, so both must change
      // together if the layout id is renamed.
      id = R.id.search_results_layout;
      ConstraintLayout searchResultsLayout = ViewFinder.findChildViewById(id, rootView);
      if (searchResultsLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewFinder.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View view = ViewFinder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }
      // The found view is the include's root, and LayoutToolbarBinding.bind builds the nested
      // binding from it.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(view);

      id = R.id.view8;
      LinearLayout view8 = ViewFinder.findChildViewById(id, rootView);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.viewDownloadData;
      // Unlike the include above, this result is stored as the plain view, with no nested binding
      // built from it.
      View viewDownloadData = ViewFinder.findChildViewById(id, rootView);
      if (viewDownloadData == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewFinder.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSyncData;
      View viewSyncData = ViewFinder.findChildViewById(id, rootView);
      if (viewSyncData == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown here rather than the missing-view error.
      return new FragmentMasterDataBinding((ConstraintLayout) rootView, searchResultsLayout,
          tabLayout, binding_toolbarLayout, view8, viewDownloadData, viewPager, viewSyncData);
    }
    // id still holds the last id tried, for example R.id.viewPager if only that lookup failed, and
    // its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
