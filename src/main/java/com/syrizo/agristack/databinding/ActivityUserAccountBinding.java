/*
 * Binds the activity_user_account layout: a LinearLayout root with eight required child views,
 * exposed as final fields: a card, a circular image, an image, a list and four text views. inflate
 * creates the view tree and always routes through bind. bind looks up every child by id and throws
 * if any one is absent, so a constructed binding never holds a null field. The private constructor
 * is reached only from bind.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import viewbinding.ViewFinder;

public final class ActivityUserAccountBinding {
  private final LinearLayout rootView;

  public final CardView cardUserDetails;

  public final CircleImageView cvUserProfile;

  public final ImageView ivBack;

  public final RecyclerView rvUserDetails;

  public final TtTravelBoldTextView ttTravelBoldTextView;

  public final TtTravelBoldTextView tvUserMail;

  public final TtTravelBoldTextView tvUserMobileNo;

  public final TtTravelBoldTextView tvUserName;

  private ActivityUserAccountBinding(LinearLayout rootView,
      CardView cardUserDetails, CircleImageView cvUserProfile,
      ImageView ivBack, RecyclerView rvUserDetails,
      TtTravelBoldTextView ttTravelBoldTextView, TtTravelBoldTextView tvUserMail,
      TtTravelBoldTextView tvUserMobileNo, TtTravelBoldTextView tvUserName) {
    this.rootView = rootView;
    this.cardUserDetails = cardUserDetails;
    this.cvUserProfile = cvUserProfile;
    this.ivBack = ivBack;
    this.rvUserDetails = rvUserDetails;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
    this.tvUserMail = tvUserMail;
    this.tvUserMobileNo = tvUserMobileNo;
    this.tvUserName = tvUserName;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static ActivityUserAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always sees the layout root.
    // Passing attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(AppResources.layout.activity_user_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserAccountBinding bind(View rootView) {
    // id is set before each lookup, so after a jump out of the labelled block it holds the id of
    // the first view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if both
      // cv_userProfile and iv_back are missing, the error names only cv_userProfile, and iv_back
      // is never searched.
      id = AppResources.id.card_userDetails;
      CardView cardUserDetails = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardUserDetails == null) {
        break missingId;
      }

      id = AppResources.id.cv_userProfile;
      CircleImageView cvUserProfile = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (cvUserProfile == null) {
        break missingId;
      }

      id = AppResources.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.id.rv_UserDetails;
      RecyclerView rvUserDetails = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvUserDetails == null) {
        break missingId;
      }

      id = AppResources.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      id = AppResources.id.tv_userMail;
      TtTravelBoldTextView tvUserMail = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvUserMail == null) {
        break missingId;
      }

      id = AppResources.id.tv_userMobileNo;
      TtTravelBoldTextView tvUserMobileNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvUserMobileNo == null) {
        break missingId;
      }

      id = AppResources.id.tv_userName;
      TtTravelBoldTextView tvUserName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed. A root of another
      // type fails here with ClassCastException instead of the missing-view error.
      return new ActivityUserAccountBinding((LinearLayout) rootView, cardUserDetails, cvUserProfile,
          ivBack, rvUserDetails, ttTravelBoldTextView, tvUserMail, tvUserMobileNo, tvUserName);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message. The id must exist in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers are not forced to handle a
    // layout that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
