/*
 * Holds typed references to the views of the fragment_farmer_login_frament layout, rooted at a
 * RelativeLayout. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves twelve required children by id and stops at the first one that is absent, throwing a
 * NullPointerException that names the missing resource. The two error-message sections are not
 * stored as raw views; bind passes each found view to LayoutErrorMessageBinding.bind and keeps the
 * result. Every field is final and set once in the private constructor, so an instance always
 * reflects the tree it was bound to.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

public final class FragmentFarmerLoginFramentBinding implements ViewBinding {
    /**
     * The view given to bind, cast to RelativeLayout; callers reach it only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TtTravelBoldTextView btnLogIn;

    @NonNull
    public final CardView cardLogIn;

    @NonNull
    public final CardView cardMobileNumber;

    @NonNull
    public final CardView cardUserName;

    @NonNull
    public final ConstraintLayout constrainUserName;

    @NonNull
    public final ConstraintLayout constraintUserPassword;

    @NonNull
    public final TtTravelBoldEditText edtPassword;

    @NonNull
    public final TtTravelBoldEditText edtUserName;

    /**
     * Holds the LayoutErrorMessageBinding made from the view found under the layoutErrorUserName
     * id, so that section's children are reached through this object.
     */
    @NonNull
    public final LayoutErrorMessageBinding layoutErrorUserName;

    /**
     * Wrapped the same way as layoutErrorUserName, from the view found under the
     * layoutErrorUserPassword id.
     */
    @NonNull
    public final LayoutErrorMessageBinding layoutErrorUserPassword;

    @NonNull
    public final TtTravelBoldTextView txtJoinOtp;

    @NonNull
    public final TtTravelBoldTextView txtNoAccount;

    /**
     * Private, so instances come only from bind, which has already null-checked every child
     * argument before calling this.
     */
    private FragmentFarmerLoginFramentBinding(@NonNull RelativeLayout rootView,
            @NonNull TtTravelBoldTextView btnLogIn, @NonNull CardView cardLogIn,
            @NonNull CardView cardMobileNumber, @NonNull CardView cardUserName,
            @NonNull ConstraintLayout constrainUserName,
            @NonNull ConstraintLayout constraintUserPassword,
            @NonNull TtTravelBoldEditText edtPassword, @NonNull TtTravelBoldEditText edtUserName,
            @NonNull LayoutErrorMessageBinding layoutErrorUserName,
            @NonNull LayoutErrorMessageBinding layoutErrorUserPassword,
            @NonNull TtTravelBoldTextView txtJoinOtp, @NonNull TtTravelBoldTextView txtNoAccount) {
        this.rootView = rootView;
        this.btnLogIn = btnLogIn;
        this.cardLogIn = cardLogIn;
        this.cardMobileNumber = cardMobileNumber;
        this.cardUserName = cardUserName;
        this.constrainUserName = constrainUserName;
        this.constraintUserPassword = constraintUserPassword;
        this.edtPassword = edtPassword;
        this.edtUserName = edtUserName;
        this.layoutErrorUserName = layoutErrorUserName;
        this.layoutErrorUserPassword = layoutErrorUserPassword;
        this.txtJoinOtp = txtJoinOtp;
        this.txtNoAccount = txtNoAccount;
    }

    /**
     * Returns the exact view that bind received, narrowed to RelativeLayout by the return type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFarmerLoginFramentBinding bind(@NonNull View view) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each lookup assigns id first, then breaks out of this block on a null result. Lookups
        // run in field order and the first absent view ends the search. For example, if
        // cardMobileNumber is absent, id equals AppResources.id.cardMobileNumber when control
        // reaches the throw below, and txtJoinOtp is never looked up.
        missingId: {
            id = AppResources.id.btnLogIn;
            TtTravelBoldTextView btnLogIn = (TtTravelBoldTextView) ViewFinder.findView(id, view);
            if (btnLogIn == null) {
                break missingId;
            }

            id = AppResources.id.cardLogIn;
            CardView cardLogIn = (CardView) ViewFinder.findView(id, view);
            if (cardLogIn == null) {
                break missingId;
            }

            id = AppResources.id.cardMobileNumber;
            CardView cardMobileNumber = (CardView) ViewFinder.findView(id, view);
            if (cardMobileNumber == null) {
                break missingId;
            }

            id = AppResources.id.cardUserName;
            CardView cardUserName = (CardView) ViewFinder.findView(id, view);
            if (cardUserName == null) {
                break missingId;
            }

            id = AppResources.id.constrainUserName;
            ConstraintLayout constrainUserName = (ConstraintLayout) ViewFinder.findView(id, view);
            if (constrainUserName == null) {
                break missingId;
            }

            id = AppResources.id.constraintUserPassword;
            ConstraintLayout constraintUserPassword = (ConstraintLayout) ViewFinder.findView(id, view);
            if (constraintUserPassword == null) {
                break missingId;
            }

            id = AppResources.id.edtPassword;
            TtTravelBoldEditText edtPassword = (TtTravelBoldEditText) ViewFinder.findView(id, view);
            if (edtPassword == null) {
                break missingId;
            }

            id = AppResources.id.edtUserName;
            TtTravelBoldEditText edtUserName = (TtTravelBoldEditText) ViewFinder.findView(id, view);
            if (edtUserName == null) {
                break missingId;
            }

            // Fetched as a plain View because only the binding built from it is kept.
            id = AppResources.id.layoutErrorUserName;
            View layoutErrorUserNameView = ViewFinder.findView(id, view);
            if (layoutErrorUserNameView == null) {
                break missingId;
            }
            LayoutErrorMessageBinding layoutErrorUserName = LayoutErrorMessageBinding.bind(layoutErrorUserNameView);

            id = AppResources.id.layoutErrorUserPassword;
            View layoutErrorUserPasswordView = ViewFinder.findView(id, view);
            if (layoutErrorUserPasswordView == null) {
                break missingId;
            }
            LayoutErrorMessageBinding layoutErrorUserPassword = LayoutErrorMessageBinding.bind(layoutErrorUserPasswordView);

            id = AppResources.id.txtJoinOtp;
            TtTravelBoldTextView txtJoinOtp = (TtTravelBoldTextView) ViewFinder.findView(id, view);
            if (txtJoinOtp == null) {
                break missingId;
            }

            id = AppResources.id.txtNoAccount;
            TtTravelBoldTextView txtNoAccount = (TtTravelBoldTextView) ViewFinder.findView(id, view);
            if (txtNoAccount == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null; the root cast needs view to
            // be a RelativeLayout, otherwise a ClassCastException is thrown here.
            return new FragmentFarmerLoginFramentBinding((RelativeLayout) view, btnLogIn,
                    cardLogIn, cardMobileNumber, cardUserName, constrainUserName,
                    constraintUserPassword, edtPassword, edtUserName, layoutErrorUserName,
                    layoutErrorUserPassword, txtJoinOtp, txtNoAccount);
        }
        // Runs only after a break; getResourceName turns the numeric id into its readable resource
        // name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentFarmerLoginFramentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build layout parameters for
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFarmerLoginFramentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root; a
        // non-null parent still lets it create matching layout parameters, and attaching happens
        // separately below.
        View root = inflater.inflate(AppResources.layout.fragment_farmer_login_frament, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root goes through the same null checks as a direct bind call.
        return bind(root);
    }
}
