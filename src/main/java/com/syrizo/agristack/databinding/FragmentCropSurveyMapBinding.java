/*
 * Binds the views of the fragment_crop_survey_map layout to typed, final fields, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind. bind searches the inflated
 * tree for each required id in a fixed order, wraps the two included sub-layouts in their own
 * binding classes, and only then calls the private constructor. An instance therefore exists only
 * when every view was found; otherwise bind throws, naming the first absent id in lookup order.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

import viewbinding.ViewFinder;

/**
 * Holds references only: no field is reassigned after construction and the class adds no behaviour
 * to the views, so listeners, text and visibility are set by whoever owns the binding.
 */
public final class FragmentCropSurveyMapBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnUnableToSurvey;
    @NonNull
    public final CardView cardSeason;
    @NonNull
    public final LayoutAuthBottomButtonBinding layoutBottom;
    @NonNull
    public final CropSurveyHeaderBinding linSeason;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout relBottom;
    @NonNull
    public final TtTravelBoldTextView tvAccuracy;
    @NonNull
    public final TtTravelBoldTextView tvLatitude;
    @NonNull
    public final TtTravelBoldTextView tvLongitude;
    @NonNull
    public final TtTravelBoldTextView tvSubsurveyNo;
    @NonNull
    public final TtTravelBoldTextView tvSurveyNo;
    @NonNull
    public final TtTravelBoldTextView txtdistance;
    @NonNull
    public final TextView viewUploaded;

    /**
     * Only bind calls this, after checking every argument for null. Many adjacent parameters share
     * the TtTravelBoldTextView type, so swapping two in the call at the end of bind would still
     * compile but would wire the wrong views.
     */
    private FragmentCropSurveyMapBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUnableToSurvey,
            @NonNull CardView cardSeason, @NonNull LayoutAuthBottomButtonBinding layoutBottom,
            @NonNull CropSurveyHeaderBinding linSeason, @NonNull LinearLayout llTop,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout relBottom,
            @NonNull TtTravelBoldTextView tvAccuracy, @NonNull TtTravelBoldTextView tvLatitude,
            @NonNull TtTravelBoldTextView tvLongitude, @NonNull TtTravelBoldTextView tvSubsurveyNo,
            @NonNull TtTravelBoldTextView tvSurveyNo, @NonNull TtTravelBoldTextView txtdistance,
            @NonNull TextView viewUploaded) {
        this.rootView = rootView;
        this.btnUnableToSurvey = btnUnableToSurvey;
        this.cardSeason = cardSeason;
        this.layoutBottom = layoutBottom;
        this.linSeason = linSeason;
        this.llTop = llTop;
        this.progressBar = progressBar;
        this.relBottom = relBottom;
        this.tvAccuracy = tvAccuracy;
        this.tvLatitude = tvLatitude;
        this.tvLongitude = tvLongitude;
        this.tvSubsurveyNo = tvSubsurveyNo;
        this.tvSurveyNo = tvSurveyNo;
        this.txtdistance = txtdistance;
        this.viewUploaded = viewUploaded;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is built with no parent to derive layout
     * params from, and the caller must add it to a container itself.
     */
    @NonNull
    public static FragmentCropSurveyMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCropSurveyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed to the inflater, and the root is attached by hand below. Passing
        // parent still lets the inflater build layout params that suit it, and bind always
        // receives the layout's own root rather than the parent. If attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(AppResources.layout.fragment_crop_survey_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView is cast to RelativeLayout only in the final constructor call, so a wrong root type
     * surfaces as a ClassCastException after all lookups pass. A view of the wrong type at any id
     * fails its own cast as soon as it is found.
     */
    @NonNull
    public static FragmentCropSurveyMapBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out with its id for the error.
        int id;
        missingId: {
            id = AppResources.id.btnUnableToSurvey;
            Button btnUnableToSurvey = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnUnableToSurvey == null) {
                break missingId;
            }

            id = AppResources.id.card_Season;
            CardView cardSeason = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardSeason == null) {
                break missingId;
            }

            id = AppResources.id.layoutBottom;
            View layoutBottom = ViewFinder.findChildViewById(id, rootView);
            if (layoutBottom == null) {
                break missingId;
            }
            // The included view is handed to the sub-layout's own bind, so the views inside that
            // layout are resolved there, not here.
            LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

            id = AppResources.id.linSeason;
            View linSeason = ViewFinder.findChildViewById(id, rootView);
            if (linSeason == null) {
                break missingId;
            }
            CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

            id = AppResources.id.llTop;
            LinearLayout llTop = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llTop == null) {
                break missingId;
            }

            id = AppResources.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
            if (progressBar == null) {
                break missingId;
            }

            id = AppResources.id.rel_bottom;
            RelativeLayout relBottom = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (relBottom == null) {
                break missingId;
            }

            id = AppResources.id.tv_accuracy;
            TtTravelBoldTextView tvAccuracy = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvAccuracy == null) {
                break missingId;
            }

            id = AppResources.id.tv_latitude;
            TtTravelBoldTextView tvLatitude = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvLatitude == null) {
                break missingId;
            }

            id = AppResources.id.tv_longitude;
            TtTravelBoldTextView tvLongitude = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvLongitude == null) {
                break missingId;
            }

            id = AppResources.id.tv_SubsurveyNo;
            TtTravelBoldTextView tvSubsurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvSubsurveyNo == null) {
                break missingId;
            }

            id = AppResources.id.tv_surveyNo;
            TtTravelBoldTextView tvSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvSurveyNo == null) {
                break missingId;
            }

            id = AppResources.id.txtdistance;
            TtTravelBoldTextView txtdistance = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (txtdistance == null) {
                break missingId;
            }

            id = AppResources.id.viewUploaded;
            TextView viewUploaded = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (viewUploaded == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; any break skips this return and
            // falls through to the throw below.
            return new FragmentCropSurveyMapBinding((RelativeLayout) rootView, btnUnableToSurvey, cardSeason,
                    binding_layoutBottom, binding_linSeason, llTop, progressBar, relBottom, tvAccuracy, tvLatitude,
                    tvLongitude, tvSubsurveyNo, tvSurveyNo, txtdistance, viewUploaded);
        }
        // id still holds the last id tried, which is the one that failed. getResourceName turns it
        // into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers need no throws clause. Renaming or removing any
        // of these ids in the layout makes every bind fail here, so the XML and this class must
        // change together.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
