/*
 * Binds the reject-remark fragment layout, whose root is a LinearLayout, to a back image and three
 * text views. inflate creates the tree and hands its root to bind. bind looks up the four children
 * in order and throws a NullPointerException naming the first id it cannot find.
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

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentRejectRemarkBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; a root of another type fails that cast when the
   * binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TtTravelBoldTextView tvRejectReasson;

  @NonNull
  public final TtTravelBoldTextView tvRemark;

  @NonNull
  public final TtTravelBoldTextView txtSurveyNumber;

  /**
   * Reachable only from bind, once all four children are found.
   */
  private FragmentRejectRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull TtTravelBoldTextView tvRejectReasson,
      @NonNull TtTravelBoldTextView tvRemark, @NonNull TtTravelBoldTextView txtSurveyNumber) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvRejectReasson = tvRejectReasson;
    this.tvRemark = tvRemark;
    this.txtSurveyNumber = txtSurveyNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRejectRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRejectRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params; attachToRoot false keeps the return value as
    // the inflated root that bind expects.
    View root = inflater.inflate(AppResources.layout.fragment_reject_remark, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRejectRemarkBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks here to the error path; the return inside is reached only when
    // none did.
    missingId: {
      id = AppResources.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = AppResources.id.tv_rejectReasson;
      // The found view must be a TtTravelBoldTextView or the cast throws ClassCastException; the
      // field name drops the underscore of the resource id tv_rejectReasson.
      TtTravelBoldTextView tvRejectReasson = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRejectReasson == null) {
        break missingId;
      }

      id = AppResources.id.tv_remark;
      TtTravelBoldTextView tvRemark = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRemark == null) {
        break missingId;
      }

      id = AppResources.id.txt_surveyNumber;
      TtTravelBoldTextView txtSurveyNumber = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSurveyNumber == null) {
        break missingId;
      }

      // Built only after all four lookups returned views, so every @NonNull field is filled.
      return new FragmentRejectRemarkBinding((LinearLayout) rootView, imgBack, tvRejectReasson,
          tvRemark, txtSurveyNumber);
    }
    // If tv_remark is absent, id is still AppResources.id.tv_remark after the break, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
