/*
 * Binds the views of the change-password fragment layout to typed, final fields so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up each required child by id in a fixed order, wraps the three error-message
 * includes and the toolbar include in their own binding objects, and passes everything to the
 * private constructor. A missing child stops binding with an exception naming its id, so an
 * instance exists only when every listed view was found. The object holds nothing but these
 * references, which never change after construction.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.R;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentChangePasswordBinding implements ViewBinding{
 /**
  * Root of the inflated layout, kept private and reached only through getRoot; bind casts it to
  * ConstraintLayout, so the layout's root element must be one.
  */
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final TtTravelBoldTextView btnSubmit;

 @NonNull
 public final CardView cardConfirmNewPassword;

 @NonNull
 public final CardView cardNewPassword;

 @NonNull
 public final CardView cardOldPassword;

 @NonNull
 public final CardView cardSubmit;

 /**
  * Each of the three password inputs has a card, an edit text, one of these error containers and
  * an error-message binding, matched by the Old, New and ConfirmNew parts of their names.
  */
 @NonNull
 public final ConstraintLayout constrainErrorConfirmNewPassword;

 @NonNull
 public final ConstraintLayout constrainErrorNewPassword;

 @NonNull
 public final ConstraintLayout constrainErrorOldPassword;

 @NonNull
 public final TtTravelBoldEditText edtConfirmNewPassword;

 @NonNull
 public final TtTravelBoldEditText edtNewPassword;

 @NonNull
 public final TtTravelBoldEditText edtOldPassword;

 /**
  * Included layouts are held as their own binding objects rather than raw Views, so a caller
  * reaches the include's children through these objects' fields.
  */
 @NonNull
 public final LayoutErrorMessageBinding layoutErrorConfirmNewPassword;

 @NonNull
 public final LayoutErrorMessageBinding layoutErrorNewPassword;

 @NonNull
 public final LayoutErrorMessageBinding layoutErrorOldPassword;

 @NonNull
 public final LayoutToolbarBinding toolbar;

 /**
  * Private, so instances come only from bind, which has already checked every argument for null;
  * the constructor itself only stores the references.
  */
 private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
     @NonNull TtTravelBoldTextView btnSubmit, @NonNull CardView cardConfirmNewPassword,
     @NonNull CardView cardNewPassword, @NonNull CardView cardOldPassword,
     @NonNull CardView cardSubmit, @NonNull ConstraintLayout constrainErrorConfirmNewPassword,
     @NonNull ConstraintLayout constrainErrorNewPassword,
     @NonNull ConstraintLayout constrainErrorOldPassword,
     @NonNull TtTravelBoldEditText edtConfirmNewPassword,
     @NonNull TtTravelBoldEditText edtNewPassword, @NonNull TtTravelBoldEditText edtOldPassword,
     @NonNull LayoutErrorMessageBinding layoutErrorConfirmNewPassword,
     @NonNull LayoutErrorMessageBinding layoutErrorNewPassword,
     @NonNull LayoutErrorMessageBinding layoutErrorOldPassword, @NonNull LayoutToolbarBinding toolbar) {
   this.rootView = rootView;
   this.btnSubmit = btnSubmit;
   this.cardConfirmNewPassword = cardConfirmNewPassword;
   this.cardNewPassword = cardNewPassword;
   this.cardOldPassword = cardOldPassword;
   this.cardSubmit = cardSubmit;
   this.constrainErrorConfirmNewPassword = constrainErrorConfirmNewPassword;
   this.constrainErrorNewPassword = constrainErrorNewPassword;
   this.constrainErrorOldPassword = constrainErrorOldPassword;
   this.edtConfirmNewPassword = edtConfirmNewPassword;
   this.edtNewPassword = edtNewPassword;
   this.edtOldPassword = edtOldPassword;
   this.layoutErrorConfirmNewPassword = layoutErrorConfirmNewPassword;
   this.layoutErrorNewPassword = layoutErrorNewPassword;
   this.layoutErrorOldPassword = layoutErrorOldPassword;
   this.toolbar = toolbar;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
   // With no parent, the root gets no layout params from a container and is not attached anywhere;
   // the caller must add it.
   return inflate(inflater, null, false);
 }

 @NonNull
 public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // attachToRoot is always false here, even when a parent is given: the parent still supplies
   // layout params for the root, and attaching is done by hand below so that bind always receives
   // the layout's own root rather than the parent.
   View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
   if (attachToParent) {
     // When attachToParent is true the parent must not be null, otherwise this call throws
     // NullPointerException.
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
   // Each lookup breaks out with the id of the first missing view.
   int id;
   // Falling out of this labeled block by break skips the return below and reaches the throw, with
   // id still holding the lookup that failed.
   missingId: {
     id = R.id.btnSubmit;
     // If a view with this id exists but is of another type, the cast fails with
     // ClassCastException instead of the missing-view error.
     TtTravelBoldTextView btnSubmit = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
     if (btnSubmit == null) {
       break missingId;
     }

     id = R.id.cardConfirmNewPassword;
     CardView cardConfirmNewPassword = (CardView) ViewFinder.findChildViewById(id, rootView);
     if (cardConfirmNewPassword == null) {
       break missingId;
     }

     id = R.id.cardNewPassword;
     CardView cardNewPassword = (CardView) ViewFinder.findChildViewById(id, rootView);
     if (cardNewPassword == null) {
       break missingId;
     }

     id = R.id.cardOldPassword;
     CardView cardOldPassword = (CardView) ViewFinder.findChildViewById(id, rootView);
     if (cardOldPassword == null) {
       break missingId;
     }

     id = R.id.cardSubmit;
     CardView cardSubmit = (CardView) ViewFinder.findChildViewById(id, rootView);
     if (cardSubmit == null) {
       break missingId;
     }

     id = R.id.constrainErrorConfirmNewPassword;
     ConstraintLayout constrainErrorConfirmNewPassword = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
     if (constrainErrorConfirmNewPassword == null) {
       break missingId;
     }

     id = R.id.constrainErrorNewPassword;
     ConstraintLayout constrainErrorNewPassword = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
     if (constrainErrorNewPassword == null) {
       break missingId;
     }

     id = R.id.constrainErrorOldPassword;
     ConstraintLayout constrainErrorOldPassword = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
     if (constrainErrorOldPassword == null) {
       break missingId;
     }

     id = R.id.edtConfirmNewPassword;
     TtTravelBoldEditText edtConfirmNewPassword = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
     if (edtConfirmNewPassword == null) {
       break missingId;
     }

     id = R.id.edtNewPassword;
     TtTravelBoldEditText edtNewPassword = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
     if (edtNewPassword == null) {
       break missingId;
     }

     id = R.id.edtOldPassword;
     TtTravelBoldEditText edtOldPassword = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
     if (edtOldPassword == null) {
       break missingId;
     }

     id = R.id.layoutErrorConfirmNewPassword;
     View layoutErrorConfirmNewPassword = ViewFinder.findChildViewById(id, rootView);
     if (layoutErrorConfirmNewPassword == null) {
       break missingId;
     }
     // The nested binding is built from the include's root as soon as that root is found, so it
     // runs before the later lookups are attempted.
     LayoutErrorMessageBinding binding_layoutErrorConfirmNewPassword = LayoutErrorMessageBinding.bind(layoutErrorConfirmNewPassword);

     id = R.id.layoutErrorNewPassword;
     View layoutErrorNewPassword = ViewFinder.findChildViewById(id, rootView);
     if (layoutErrorNewPassword == null) {
       break missingId;
     }
     LayoutErrorMessageBinding binding_layoutErrorNewPassword = LayoutErrorMessageBinding.bind(layoutErrorNewPassword);

     id = R.id.layoutErrorOldPassword;
     View layoutErrorOldPassword = ViewFinder.findChildViewById(id, rootView);
     if (layoutErrorOldPassword == null) {
       break missingId;
     }
     LayoutErrorMessageBinding binding_layoutErrorOldPassword = LayoutErrorMessageBinding.bind(layoutErrorOldPassword);

     id = R.id.toolbar;
     View toolbar = ViewFinder.findChildViewById(id, rootView);
     if (toolbar == null) {
       break missingId;
     }
     // The toolbar is the last lookup; reaching the next line means all fifteen child lookups
     // returned non-null.
     LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

     // rootView is cast only after every lookup succeeded; a root that is not a ConstraintLayout
     // fails here with ClassCastException.
     return new FragmentChangePasswordBinding((ConstraintLayout) rootView, btnSubmit,
         cardConfirmNewPassword, cardNewPassword, cardOldPassword, cardSubmit,
         constrainErrorConfirmNewPassword, constrainErrorNewPassword, constrainErrorOldPassword,
         edtConfirmNewPassword, edtNewPassword, edtOldPassword, binding_layoutErrorConfirmNewPassword,
         binding_layoutErrorNewPassword, binding_layoutErrorOldPassword, binding_toolbar);
   }
   // Example: if btnSubmit is found but cardConfirmNewPassword is not, id still holds
   // R.id.cardConfirmNewPassword, getResourceName returns a name of the form
   // package:id/cardConfirmNewPassword, and the thrown message ends with that name.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
