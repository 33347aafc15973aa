/*
 * Connects the home dashboard layout, whose top-level view is a LinearLayout, to typed fields.
 * inflate builds the views from the layout resource and passes the root to bind, which finds each
 * required child by id. If a child is missing, bind throws a NullPointerException naming the first
 * one; otherwise it builds the instance through the private constructor. The navigation bar
 * include is wrapped in its own NavigationBarBinding. The other children, including the drawer,
 * navigation view, task list, tabs and view pager, are stored as the views themselves.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentHomeDashBoardBinding implements ViewBinding {
  /**
   * The same object as llMain: bind fills both from the root it is passed.
   */
  private final LinearLayout rootView;

  public final CardView cardSpinner;

  public final DrawerLayout drawerLayout;

  public final AppCompatImageView imgMenu;

  public final ImageView ivPurge;

  public final ImageView ivRefresh;

  /**
   * Never looked up by id: it is the root cast to LinearLayout, so it can't be missing, only of
   * the wrong type.
   */
  public final LinearLayout llMain;

  /**
   * Wraps the included navigation bar; its inner views are reached through this binding, not
   * through fields here.
   */
  public final NavigationBarBinding navBar;

  public final NavigationView navigation;

  public final RecyclerView rvTaskList;

  public final TabLayout tabLayout;

  public final ViewPager taskViewpager;

  public final TtTravelBoldTextView ttTravelBoldTextView;

  /**
   * Private, so instances exist only after bind has checked each looked-up view.
   */
  private FragmentHomeDashBoardBinding(LinearLayout rootView,
      CardView cardSpinner, DrawerLayout drawerLayout,
      AppCompatImageView imgMenu, ImageView ivPurge, ImageView ivRefresh,
      LinearLayout llMain, NavigationBarBinding navBar,
      NavigationView navigation, RecyclerView rvTaskList,
      TabLayout tabLayout, ViewPager taskViewpager,
      TtTravelBoldTextView ttTravelBoldTextView) {
    this.rootView = rootView;
    this.cardSpinner = cardSpinner;
    this.drawerLayout = drawerLayout;
    this.imgMenu = imgMenu;
    this.ivPurge = ivPurge;
    this.ivRefresh = ivRefresh;
    this.llMain = llMain;
    this.navBar = navBar;
    this.navigation = navigation;
    this.rvTaskList = rvTaskList;
    this.tabLayout = tabLayout;
    this.taskViewpager = taskViewpager;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeDashBoardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeDashBoardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can size the view from it,
    // while attaching stays under the flag below.
    View root = inflater.inflate(AppResources.layout.fragment_home_dash_board, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached when bind runs, so a missing required id still leaves it in
    // parent when the exception is thrown.
    return bind(root);
  }

  public static FragmentHomeDashBoardBinding bind(View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id tracks the current lookup, so the error names the first absent view in this order; if
    // both iv_refresh and tab_layout are missing, iv_refresh is reported.
    missingId: {
      id = AppResources.id.cardSpinner;
      CardView cardSpinner = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSpinner == null) {
        break missingId;
      }

      // Resource ids use the layout's snake_case names, as here drawer_layout for the field
      // drawerLayout, so renaming an id in the layout means changing this reference too.
      id = AppResources.id.drawer_layout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewFinder.findChildViewById(id, rootView);
      if (drawerLayout == null) {
        break missingId;
      }

      id = AppResources.id.imgMenu;
      AppCompatImageView imgMenu = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgMenu == null) {
        break missingId;
      }

      id = AppResources.id.iv_purge;
      ImageView ivPurge = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPurge == null) {
        break missingId;
      }

      id = AppResources.id.iv_refresh;
      ImageView ivRefresh = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRefresh == null) {
        break missingId;
      }

      // No lookup and no null check here, and id is left unchanged; a root that isn't a
      // LinearLayout throws ClassCastException at this point, partway through the lookups, instead
      // of the missing-view error.
      LinearLayout llMain = (LinearLayout) rootView;

      id = AppResources.id.navBar;
      View navBar = ViewFinder.findChildViewById(id, rootView);
      if (navBar == null) {
        break missingId;
      }
      // The nested binding is made only once the include has been found, so
      // NavigationBarBinding.bind never receives null from this code.
      NavigationBarBinding binding_navBar = NavigationBarBinding.bind(navBar);

      id = AppResources.id.navigation;
      NavigationView navigation = (NavigationView) ViewFinder.findChildViewById(id, rootView);
      if (navigation == null) {
        break missingId;
      }

      id = AppResources.id.rvTaskList;
      RecyclerView rvTaskList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvTaskList == null) {
        break missingId;
      }

      id = AppResources.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResources.id.task_viewpager;
      ViewPager taskViewpager = (ViewPager) ViewFinder.findChildViewById(id, rootView);
      if (taskViewpager == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same object already held in
      // llMain.
      return new FragmentHomeDashBoardBinding((LinearLayout) rootView, cardSpinner, drawerLayout,
          imgMenu, ivPurge, ivRefresh, llMain, binding_navBar, navigation, rvTaskList, tabLayout,
          taskViewpager, ttTravelBoldTextView);
    }
    // The numeric id of the failed lookup becomes its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, since the block itself ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
