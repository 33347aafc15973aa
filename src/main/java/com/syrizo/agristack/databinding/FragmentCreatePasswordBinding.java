/*
 * Binds the create-password fragment layout's views to final, typed fields. inflate builds the
 * layout without attaching it, optionally adds it to a parent by hand, then calls bind. bind looks
 * up every child by id in field order, builds nested bindings for the bottom-button, two
 * error-message and toolbar includes, and passes all of them to the private constructor. The first
 * id not found aborts binding with a NullPointerException naming that id, so a returned binding
 * never holds a null view. Each of the two password inputs comes with an error container, an
 * error-message binding and separate hide and show images.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentCreatePasswordBinding implements ViewBinding{
 /**
  * Root of the inflated layout, exposed only through getRoot; bind casts it to ConstraintLayout,
  * so the layout's root element must be one.
  */
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final ConstraintLayout constrainErrorConfirmPassword;

 @NonNull
 public final ConstraintLayout constrainErrorPassword;

 @NonNull
 public final TtTravelBoldEditText edtConfirmPassword;

 @NonNull
 public final TtTravelBoldEditText edtPassword;

 /**
  * Hide and show images are separate views for each input, and bind requires all four to be
  * present.
  */
 @NonNull
 public final AppCompatImageView imgConfirmPasswordHide;

 @NonNull
 public final AppCompatImageView imgConfirmPasswordShow;

 @NonNull
 public final AppCompatImageView imgPasswordHide;

 @NonNull
 public final AppCompatImageView imgPasswordShow;

 /**
  * Nested binding for the included bottom-button layout; its children are reached through this
  * object rather than through this class's fields.
  */
 @NonNull
 public final LayoutAuthBottomButtonBinding layoutBottom;

 @NonNull
 public final LayoutErrorMessageBinding layoutErrorConfirmPassword;

 @NonNull
 public final LayoutErrorMessageBinding layoutErrorPassword;

 /**
  * The field name differs from its layout id: bind looks this view up by R.id.toolbar_layout.
  */
 @NonNull
 public final ToolbarAuthBinding toolbarLayout;

 /**
  * These four text views are required by bind like every other field, so removing any of them from
  * the layout makes binding fail at runtime.
  */
 @NonNull
 public final TtTravelBoldTextView ttTravelBoldTextView;

 @NonNull
 public final TtTravelBoldTextView ttTravelBoldTextView17;

 @NonNull
 public final TtTravelBoldTextView ttTravelBoldTextView3;

 @NonNull
 public final TtTravelBoldTextView ttTravelBoldTextView4;

 /**
  * Private, so instances come only from bind after every view was found; the constructor only
  * stores references and checks nothing.
  */
 private FragmentCreatePasswordBinding(@NonNull ConstraintLayout rootView,
     @NonNull ConstraintLayout constrainErrorConfirmPassword,
     @NonNull ConstraintLayout constrainErrorPassword,
     @NonNull TtTravelBoldEditText edtConfirmPassword,
     @NonNull TtTravelBoldEditText edtPassword,
     @NonNull AppCompatImageView imgConfirmPasswordHide,
     @NonNull AppCompatImageView imgConfirmPasswordShow,
     @NonNull AppCompatImageView imgPasswordHide, @NonNull AppCompatImageView imgPasswordShow,
     @NonNull LayoutAuthBottomButtonBinding layoutBottom,
     @NonNull LayoutErrorMessageBinding layoutErrorConfirmPassword,
     @NonNull LayoutErrorMessageBinding layoutErrorPassword,
     @NonNull ToolbarAuthBinding toolbarLayout,
     @NonNull TtTravelBoldTextView ttTravelBoldTextView,
     @NonNull TtTravelBoldTextView ttTravelBoldTextView17,
     @NonNull TtTravelBoldTextView ttTravelBoldTextView3,
     @NonNull TtTravelBoldTextView ttTravelBoldTextView4) {
   this.rootView = rootView;
   this.constrainErrorConfirmPassword = constrainErrorConfirmPassword;
   this.constrainErrorPassword = constrainErrorPassword;
   this.edtConfirmPassword = edtConfirmPassword;
   this.edtPassword = edtPassword;
   this.imgConfirmPasswordHide = imgConfirmPasswordHide;
   this.imgConfirmPasswordShow = imgConfirmPasswordShow;
   this.imgPasswordHide = imgPasswordHide;
   this.imgPasswordShow = imgPasswordShow;
   this.layoutBottom = layoutBottom;
   this.layoutErrorConfirmPassword = layoutErrorConfirmPassword;
   this.layoutErrorPassword = layoutErrorPassword;
   this.toolbarLayout = toolbarLayout;
   this.ttTravelBoldTextView = ttTravelBoldTextView;
   this.ttTravelBoldTextView17 = ttTravelBoldTextView17;
   this.ttTravelBoldTextView3 = ttTravelBoldTextView3;
   this.ttTravelBoldTextView4 = ttTravelBoldTextView4;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
   // Inflates with no parent, so the root receives no layout params from a container and is left
   // unattached.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // attachToRoot is always false: the parent, if given, only supplies layout params, and inflate
   // then returns the layout's own root, which is what bind needs; with true it would return the
   // parent instead.
   View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
   if (attachToParent) {
     // With attachToParent true and a null parent, this throws NullPointerException.
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static FragmentCreatePasswordBinding bind(@NonNull View rootView) {
   // Each lookup breaks out with the id of the first missing view.
   int id;
   // break leaves this block and skips the return, so control reaches the throw with id set to the
   // first lookup that returned null.
   missingId: {
     id = R.id.constrainErrorConfirmPassword;
     // A view with this id but another type fails the cast with ClassCastException rather than the
     // missing-view error.
     ConstraintLayout constrainErrorConfirmPassword = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
     if (constrainErrorConfirmPassword == null) {
       break missingId;
     }

     id = R.id.constrainErrorPassword;
     ConstraintLayout constrainErrorPassword = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
     if (constrainErrorPassword == null) {
       break missingId;
     }

     id = R.id.edtConfirmPassword;
     TtTravelBoldEditText edtConfirmPassword = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
     if (edtConfirmPassword == null) {
       break missingId;
     }

     id = R.id.edtPassword;
     TtTravelBoldEditText edtPassword = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
     if (edtPassword == null) {
       break missingId;
     }

     id = R.id.imgConfirmPasswordHide;
     AppCompatImageView imgConfirmPasswordHide = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
     if (imgConfirmPasswordHide == null) {
       break missingId;
     }

     id = R.id.imgConfirmPasswordShow;
     AppCompatImageView imgConfirmPasswordShow = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
     if (imgConfirmPasswordShow == null) {
       break missingId;
     }

     id = R.id.imgPasswordHide;
     AppCompatImageView imgPasswordHide = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
     if (imgPasswordHide == null) {
       break missingId;
     }

     id = R.id.imgPasswordShow;
     AppCompatImageView imgPasswordShow = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
     if (imgPasswordShow == null) {
       break missingId;
     }

     id = R.id.layoutBottom;
     View layoutBottom = ViewFinder.findChildViewById(id, rootView);
     if (layoutBottom == null) {
       break missingId;
     }
     // The nested binding is built as soon as its root is found, before the remaining lookups run.
     LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

     id = R.id.layoutErrorConfirmPassword;
     View layoutErrorConfirmPassword = ViewFinder.findChildViewById(id, rootView);
     if (layoutErrorConfirmPassword == null) {
       break missingId;
     }
     LayoutErrorMessageBinding binding_layoutErrorConfirmPassword = LayoutErrorMessageBinding.bind(layoutErrorConfirmPassword);

     id = R.id.layoutErrorPassword;
     View layoutErrorPassword = ViewFinder.findChildViewById(id, rootView);
     if (layoutErrorPassword == null) {
       break missingId;
     }
     LayoutErrorMessageBinding binding_layoutErrorPassword = LayoutErrorMessageBinding.bind(layoutErrorPassword);

     id = R.id.toolbar_layout;
     View toolbarLayout = ViewFinder.findChildViewById(id, rootView);
     if (toolbarLayout == null) {
       break missingId;
     }
     // The toolbar include is bound under the name toolbarLayout, matching the constructor
     // parameter.
     ToolbarAuthBinding binding_toolbarLayout = ToolbarAuthBinding.bind(toolbarLayout);

     id = R.id.ttTravelBoldTextView;
     TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
     if (ttTravelBoldTextView == null) {
       break missingId;
     }

     id = R.id.ttTravelBoldTextView17;
     TtTravelBoldTextView ttTravelBoldTextView17 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
     if (ttTravelBoldTextView17 == null) {
       break missingId;
     }

     id = R.id.ttTravelBoldTextView3;
     TtTravelBoldTextView ttTravelBoldTextView3 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
     if (ttTravelBoldTextView3 == null) {
       break missingId;
     }

     // Last of the sixteen child lookups; passing this check means every required view was found.
     id = R.id.ttTravelBoldTextView4;
     TtTravelBoldTextView ttTravelBoldTextView4 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
     if (ttTravelBoldTextView4 == null) {
       break missingId;
     }

     // rootView is cast only after all lookups succeeded, so a root of another type fails here
     // with ClassCastException.
     return new FragmentCreatePasswordBinding((ConstraintLayout) rootView,
         constrainErrorConfirmPassword, constrainErrorPassword, edtConfirmPassword, edtPassword,
         imgConfirmPasswordHide, imgConfirmPasswordShow, imgPasswordHide, imgPasswordShow,
         binding_layoutBottom, binding_layoutErrorConfirmPassword, binding_layoutErrorPassword,
         binding_toolbarLayout, ttTravelBoldTextView, ttTravelBoldTextView17, ttTravelBoldTextView3,
         ttTravelBoldTextView4);
   }
   // Example: if every view up to edtConfirmPassword is found but edtPassword is missing, id holds
   // R.id.edtPassword, getResourceName gives a name of the form package:id/edtPassword, and the
   // message reads "Missing required view with ID: " followed by that name.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
