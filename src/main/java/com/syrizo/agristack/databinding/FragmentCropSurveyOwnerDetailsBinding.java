/*
 * Binds the views of the fragment_crop_survey_owner_details layout to typed, final fields, with a
 * LinearLayout as root. Callers either inflate, which builds the layout and then hands its root to
 * bind, or call bind directly on a view that already holds this layout. bind looks up twenty-four
 * ids in a fixed order and wraps six of the found views in the bindings of their included
 * sub-layouts. Only then does it build the object through the private constructor, so an instance
 * exists only when every view was found.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldEditText;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

/**
 * Holds references only: no field is reassigned after the constructor and the class adds no
 * behaviour to the views, so listeners, adapters and text are set by whoever owns the binding.
 */
public final class FragmentCropSurveyOwnerDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatButton btnAddCultivator;
    @NonNull
    public final ConstraintLayout constrainErrorMobileNo;
    @NonNull
    public final ConstraintLayout constrainErrorName;
    /**
     * layoutBottom and linSeason use the same sub-binding types and ids as the crop survey map
     * binding, so code written against those included layouts works on either screen.
     */
    @NonNull
    public final LayoutAuthBottomButtonBinding layoutBottom;
    /**
     * Two fields share LayoutErrorMessageBinding. Each wraps a separate view found at its own id,
     * so the mobile-number and name error blocks can be driven independently even though they
     * expose the same inner fields.
     */
    @NonNull
    public final LayoutErrorMessageBinding layoutErrorMobileNo;
    @NonNull
    public final LayoutErrorMessageBinding layoutErrorNAme;
    @NonNull
    public final LinearLayout layoutOwnerList;
    @NonNull
    public final LinearLayout linJoint;
    @NonNull
    public final CropSurveyHeaderBinding linSeason;
    @NonNull
    public final LinearLayout llCultivatorView;
    @NonNull
    public final LinearLayout llReason;
    /**
     * bind does not check that radioNo and radioYes sit inside this group; each one is found by
     * its own id, searched from the root.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioNo;
    @NonNull
    public final RadioButton radioYes;
    /**
     * Each RecyclerView is found by its own id. bind sets no adapter or layout manager on either,
     * so both show nothing until the caller sets them.
     */
    @NonNull
    public final RecyclerView recyclerJointOwner;
    @NonNull
    public final RecyclerView recyclerMainOwner;
    /**
     * Both spinners use the same SpinnerViewGreenBinding type, each wrapping the view at its own
     * id, so their inner views do not clash.
     */
    @NonNull
    public final SpinnerViewGreenBinding spnOwnername;
    @NonNull
    public final SpinnerViewGreenBinding spnReason;
    /**
     * Typed as TtTravelBoldEditText, so this is the editable field here, unlike the
     * TtTravelBoldTextView fields.
     */
    @NonNull
    public final TtTravelBoldEditText tvMobNo;
    @NonNull
    public final TtTravelBoldTextView tvViewCultivator;
    @NonNull
    public final TtTravelBoldTextView txtOwnerName;
    @NonNull
    public final TtTravelBoldTextView txtOwnerNameStar;
    @NonNull
    public final TtTravelBoldTextView txtTotalArea;
    @NonNull
    public final TtTravelBoldTextView txtUnitName;

    /**
     * Only bind calls this, once every argument has been found non-null. Several adjacent
     * parameters share a type, so the argument order must match the call at the end of bind; a
     * swap would compile but wire the wrong views.
     */
    private FragmentCropSurveyOwnerDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnAddCultivator, @NonNull ConstraintLayout constrainErrorMobileNo,
            @NonNull ConstraintLayout constrainErrorName, @NonNull LayoutAuthBottomButtonBinding layoutBottom,
            @NonNull LayoutErrorMessageBinding layoutErrorMobileNo, @NonNull LayoutErrorMessageBinding layoutErrorNAme,
            @NonNull LinearLayout layoutOwnerList, @NonNull LinearLayout linJoint,
            @NonNull CropSurveyHeaderBinding linSeason, @NonNull LinearLayout llCultivatorView,
            @NonNull LinearLayout llReason, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNo,
            @NonNull RadioButton radioYes, @NonNull RecyclerView recyclerJointOwner,
            @NonNull RecyclerView recyclerMainOwner, @NonNull SpinnerViewGreenBinding spnOwnername,
            @NonNull SpinnerViewGreenBinding spnReason, @NonNull TtTravelBoldEditText tvMobNo,
            @NonNull TtTravelBoldTextView tvViewCultivator, @NonNull TtTravelBoldTextView txtOwnerName,
            @NonNull TtTravelBoldTextView txtOwnerNameStar, @NonNull TtTravelBoldTextView txtTotalArea,
            @NonNull TtTravelBoldTextView txtUnitName) {
        this.rootView = rootView;
        this.btnAddCultivator = btnAddCultivator;
        this.constrainErrorMobileNo = constrainErrorMobileNo;
        this.constrainErrorName = constrainErrorName;
        this.layoutBottom = layoutBottom;
        this.layoutErrorMobileNo = layoutErrorMobileNo;
        this.layoutErrorNAme = layoutErrorNAme;
        this.layoutOwnerList = layoutOwnerList;
        this.linJoint = linJoint;
        this.linSeason = linSeason;
        this.llCultivatorView = llCultivatorView;
        this.llReason = llReason;
        this.radioGroup = radioGroup;
        this.radioNo = radioNo;
        this.radioYes = radioYes;
        this.recyclerJointOwner = recyclerJointOwner;
        this.recyclerMainOwner = recyclerMainOwner;
        this.spnOwnername = spnOwnername;
        this.spnReason = spnReason;
        this.tvMobNo = tvMobNo;
        this.tvViewCultivator = tvViewCultivator;
        this.txtOwnerName = txtOwnerName;
        this.txtOwnerNameStar = txtOwnerNameStar;
        this.txtTotalArea = txtTotalArea;
        this.txtUnitName = txtUnitName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
     * attached.
     */
    @NonNull
    public static FragmentCropSurveyOwnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCropSurveyOwnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, because with true the inflater would
        // return the parent, not the layout root that bind needs. The root is added by hand below
        // instead. With attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(AppResources.layout.fragment_crop_survey_owner_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView is cast to LinearLayout only in the final constructor call, so a wrong root type
     * surfaces as a ClassCastException after all twenty-four lookups pass.
     */
    @NonNull
    public static FragmentCropSurveyOwnerDetailsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id for the error.
        int id;
        missingId: {
            id = AppResources.id.btnAddCultivator;
            AppCompatButton btnAddCultivator = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
            if (btnAddCultivator == null) {
                break missingId;
            }

            id = AppResources.id.constrainErrorMobileNo;
            ConstraintLayout constrainErrorMobileNo = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (constrainErrorMobileNo == null) {
                break missingId;
            }

            id = AppResources.id.constrainErrorName;
            ConstraintLayout constrainErrorName = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (constrainErrorName == null) {
                break missingId;
            }

            id = AppResources.id.layoutBottom;
            View layoutBottom = ViewFinder.findChildViewById(id, rootView);
            if (layoutBottom == null) {
                break missingId;
            }
            // The included view is first checked for null, then passed to its own binding's bind,
            // which resolves the views inside it. The same pattern repeats for both error blocks,
            // linSeason and both spinners.
            LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

            id = AppResources.id.layoutErrorMobileNo;
            View layoutErrorMobileNo = ViewFinder.findChildViewById(id, rootView);
            if (layoutErrorMobileNo == null) {
                break missingId;
            }
            // Both error blocks go through the same bind method, each on its own found view,
            // giving two independent LayoutErrorMessageBinding instances.
            LayoutErrorMessageBinding binding_layoutErrorMobileNo = LayoutErrorMessageBinding.bind(layoutErrorMobileNo);

            id = AppResources.id.layoutErrorNAme;
            View layoutErrorNAme = ViewFinder.findChildViewById(id, rootView);
            if (layoutErrorNAme == null) {
                break missingId;
            }
            LayoutErrorMessageBinding binding_layoutErrorNAme = LayoutErrorMessageBinding.bind(layoutErrorNAme);

            id = AppResources.id.layoutOwnerList;
            LinearLayout layoutOwnerList = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutOwnerList == null) {
                break missingId;
            }

            id = AppResources.id.linJoint;
            LinearLayout linJoint = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (linJoint == null) {
                break missingId;
            }

            id = AppResources.id.linSeason;
            View linSeason = ViewFinder.findChildViewById(id, rootView);
            if (linSeason == null) {
                break missingId;
            }
            CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

            id = AppResources.id.llCultivatorView;
            LinearLayout llCultivatorView = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llCultivatorView == null) {
                break missingId;
            }

            id = AppResources.id.llReason;
            LinearLayout llReason = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llReason == null) {
                break missingId;
            }

            id = AppResources.id.radioGroup;
            RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(id, rootView);
            if (radioGroup == null) {
                break missingId;
            }

            id = AppResources.id.radioNo;
            RadioButton radioNo = (RadioButton) ViewFinder.findChildViewById(id, rootView);
            if (radioNo == null) {
                break missingId;
            }

            id = AppResources.id.radioYes;
            RadioButton radioYes = (RadioButton) ViewFinder.findChildViewById(id, rootView);
            if (radioYes == null) {
                break missingId;
            }

            id = AppResources.id.recycler_JointOwner;
            RecyclerView recyclerJointOwner = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (recyclerJointOwner == null) {
                break missingId;
            }

            id = AppResources.id.recycler_MainOwner;
            RecyclerView recyclerMainOwner = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (recyclerMainOwner == null) {
                break missingId;
            }

            id = AppResources.id.spn_ownername;
            View spnOwnername = ViewFinder.findChildViewById(id, rootView);
            if (spnOwnername == null) {
                break missingId;
            }
            // spnOwnername and spnReason are wrapped the same way as the error blocks: one
            // SpinnerViewGreenBinding per found view.
            SpinnerViewGreenBinding binding_spnOwnername = SpinnerViewGreenBinding.bind(spnOwnername);

            id = AppResources.id.spn_reason;
            View spnReason = ViewFinder.findChildViewById(id, rootView);
            if (spnReason == null) {
                break missingId;
            }
            SpinnerViewGreenBinding binding_spnReason = SpinnerViewGreenBinding.bind(spnReason);

            id = AppResources.id.tv_mob_no;
            TtTravelBoldEditText tvMobNo = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
            if (tvMobNo == null) {
                break missingId;
            }

            id = AppResources.id.tvViewCultivator;
            TtTravelBoldTextView tvViewCultivator = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvViewCultivator == null) {
                break missingId;
            }

            id = AppResources.id.txtOwnerName;
            TtTravelBoldTextView txtOwnerName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (txtOwnerName == null) {
                break missingId;
            }

            id = AppResources.id.txtOwnerNameStar;
            TtTravelBoldTextView txtOwnerNameStar = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (txtOwnerNameStar == null) {
                break missingId;
            }

            id = AppResources.id.txtTotalArea;
            TtTravelBoldTextView txtTotalArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (txtTotalArea == null) {
                break missingId;
            }

            id = AppResources.id.txtUnitName;
            TtTravelBoldTextView txtUnitName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (txtUnitName == null) {
                break missingId;
            }

            // All twenty-four lookups succeeded. The six included views go in as their wrapping
            // bindings, not as raw views.
            return new FragmentCropSurveyOwnerDetailsBinding((LinearLayout) rootView, btnAddCultivator,
                    constrainErrorMobileNo, constrainErrorName, binding_layoutBottom, binding_layoutErrorMobileNo,
                    binding_layoutErrorNAme, layoutOwnerList, linJoint, binding_linSeason, llCultivatorView, llReason,
                    radioGroup, radioNo, radioYes, recyclerJointOwner, recyclerMainOwner, binding_spnOwnername,
                    binding_spnReason, tvMobNo, tvViewCultivator, txtOwnerName, txtOwnerNameStar, txtTotalArea,
                    txtUnitName);
        }
        // id is reassigned before every lookup, so it names exactly the view that caused the
        // break. If several views are missing, only the first in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so it propagates from inflate as well as from bind. Dropping
        // or renaming any of these ids in the layout makes every bind fail here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
