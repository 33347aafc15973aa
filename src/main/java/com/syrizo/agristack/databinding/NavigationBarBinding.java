/*
 * Wraps the navigation bar layout, a ConstraintLayout whose children include a logout text view,
 * menu rows for profile, language, password, downloads and about, an internet row with a switch, a
 * version label and several plain views. inflate creates the layout and hands its root to bind.
 * bind looks up each required child in turn and, only when all of them are found, builds a binding
 * that exposes them as public final fields. The first lookup that comes back null stops the
 * sequence and raises an exception naming that id, so the views after it are not searched.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class NavigationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final TtTravelBoldTextView btnLogout;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final AppCompatImageView ivLogoInternet;

  @NonNull
  public final LinearLayout layoutAboutUs;

  @NonNull
  public final LinearLayout layoutChangePassword;

  @NonNull
  public final LinearLayout layoutDownLoadCultiVator;

  @NonNull
  public final LinearLayout layoutDownloadSegment;

  @NonNull
  public final ConstraintLayout layoutInternet;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutProfile;

  /**
   * Holds the same object as rootView, because bind passes the root in both positions rather than
   * looking it up as a child.
   */
  @NonNull
  public final ConstraintLayout navTop;

  @NonNull
  public final SwitchCompat swOnOff;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView3;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView36;

  @NonNull
  public final TtTravelBoldTextView txtVersion;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private, so instances come only from bind, which passes only non-null views; the parameter
   * order must match the single call in bind.
   */
  private NavigationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView9, @NonNull TtTravelBoldTextView btnLogout,
      @NonNull AppCompatImageView imgCancel, @NonNull AppCompatImageView ivLogoInternet,
      @NonNull LinearLayout layoutAboutUs, @NonNull LinearLayout layoutChangePassword,
      @NonNull LinearLayout layoutDownLoadCultiVator, @NonNull LinearLayout layoutDownloadSegment,
      @NonNull ConstraintLayout layoutInternet, @NonNull LinearLayout layoutLanguage,
      @NonNull LinearLayout layoutProfile, @NonNull ConstraintLayout navTop,
      @NonNull SwitchCompat swOnOff, @NonNull TtTravelBoldTextView ttTravelBoldTextView3,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView36, @NonNull TtTravelBoldTextView txtVersion,
      @NonNull View view5, @NonNull View view6, @NonNull View view7, @NonNull View view8,
      @NonNull View view9) {
    this.rootView = rootView;
    this.appCompatImageView9 = appCompatImageView9;
    this.btnLogout = btnLogout;
    this.imgCancel = imgCancel;
    this.ivLogoInternet = ivLogoInternet;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutDownLoadCultiVator = layoutDownLoadCultiVator;
    this.layoutDownloadSegment = layoutDownloadSegment;
    this.layoutInternet = layoutInternet;
    this.layoutLanguage = layoutLanguage;
    this.layoutProfile = layoutProfile;
    this.navTop = navTop;
    this.swOnOff = swOnOff;
    this.ttTravelBoldTextView3 = ttTravelBoldTextView3;
    this.ttTravelBoldTextView36 = ttTravelBoldTextView36;
    this.txtVersion = txtVersion;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that navTop holds.
    return rootView;
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent supplies layout parameters only; attaching is
    // done explicitly below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is where the children are checked, so a layout that lacks one fails here with the
    // exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call; id then
    // still holds the last id looked up, which the code after the block turns into the error
    // message.
    missingId: {
      // Lookups follow the constructor's parameter order; if appCompatImageView9 and btnLogout
      // were both missing, only appCompatImageView9 would be reported, because the search stops at
      // the first null.
      id = R.id.appCompatImageView9;
      AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (appCompatImageView9 == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TtTravelBoldTextView btnLogout = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      AppCompatImageView imgCancel = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ivLogoInternet;
      AppCompatImageView ivLogoInternet = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivLogoInternet == null) {
        break missingId;
      }

      id = R.id.layoutAboutUs;
      LinearLayout layoutAboutUs = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutAboutUs == null) {
        break missingId;
      }

      id = R.id.layoutChangePassword;
      LinearLayout layoutChangePassword = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutChangePassword == null) {
        break missingId;
      }

      id = R.id.layoutDownLoadCultiVator;
      LinearLayout layoutDownLoadCultiVator = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutDownLoadCultiVator == null) {
        break missingId;
      }

      id = R.id.layoutDownloadSegment;
      LinearLayout layoutDownloadSegment = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutDownloadSegment == null) {
        break missingId;
      }

      id = R.id.layoutInternet;
      ConstraintLayout layoutInternet = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutInternet == null) {
        break missingId;
      }

      id = R.id.layoutLanguage;
      LinearLayout layoutLanguage = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      LinearLayout layoutProfile = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutProfile == null) {
        break missingId;
      }

      // The root itself is the navTop view, so it is cast instead of searched for and this step
      // cannot break out; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout navTop = (ConstraintLayout) rootView;

      id = R.id.swOnOff;
      SwitchCompat swOnOff = (SwitchCompat) ViewFinder.findChildViewById(id, rootView);
      if (swOnOff == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView3;
      TtTravelBoldTextView ttTravelBoldTextView3 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView3 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView36;
      TtTravelBoldTextView ttTravelBoldTextView36 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView36 == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TtTravelBoldTextView txtVersion = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.view5;
      // No cast is applied to the five plain views, so a view of any type with these ids is
      // accepted and only a missing view can fail this step.
      View view5 = ViewFinder.findChildViewById(id, rootView);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewFinder.findChildViewById(id, rootView);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewFinder.findChildViewById(id, rootView);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewFinder.findChildViewById(id, rootView);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewFinder.findChildViewById(id, rootView);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root is cast again and passed as both
      // rootView and navTop.
      return new NavigationBarBinding((ConstraintLayout) rootView, appCompatImageView9, btnLogout,
          imgCancel, ivLogoInternet, layoutAboutUs, layoutChangePassword, layoutDownLoadCultiVator,
          layoutDownloadSegment, layoutInternet, layoutLanguage, layoutProfile, navTop, swOnOff,
          ttTravelBoldTextView3, ttTravelBoldTextView36, txtVersion, view5, view6, view7, view8,
          view9);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, for example
    // one ending in id/btnLogout, so the message identifies the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
