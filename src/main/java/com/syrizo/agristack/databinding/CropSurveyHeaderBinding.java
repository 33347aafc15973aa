/*
 * Gives typed access to the three text views of crop_survey_header. Each public inflate or bind
 * factory forwards to a deprecated overload with a null component. That overload asks
 * ViewDataBinding's inflateInternal or bind to build the binding for this layout id, then casts
 * the result. The concrete binding supplies the views through the constructor, and the final
 * fields never change after that.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

/**
 * Base binding for the crop_survey_header layout, the season strip included as linSeason on the
 * survey screens: a caption and the season and year texts.
 */
public abstract class CropSurveyHeaderBinding extends ViewDataBinding {

    // binding
    @NonNull
    public final TtTravelBoldTextView ttTravelBoldTextView;
    @NonNull
    public final TtTravelBoldTextView tvSeason;
    @NonNull
    public final TtTravelBoldTextView tvYear;

    /**
     * _localFieldCount is the number of observed fields, which CropSurveyHeaderBindingImpl passes
     * as 0.
     */
    public CropSurveyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TtTravelBoldTextView ttTravelBoldTextView, TtTravelBoldTextView tvSeason, TtTravelBoldTextView tvYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ttTravelBoldTextView = ttTravelBoldTextView;
        this.tvSeason = tvSeason;
        this.tvYear = tvYear;
    }

    /**
     * Inflates the header with root as the parent for layout params, and adds it to root only when
     * attachToRoot is true.
     */
    public static CropSurveyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates with no parent, so the root element's XML layout params are not applied and the
     * view is left unattached.
     */
    public static CropSurveyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    public static CropSurveyHeaderBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static CropSurveyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding mapper returns this type for crop_survey_header.
        return (CropSurveyHeaderBinding)inflateInternal(inflater, AppResources.layout.crop_survey_header, root, attachToRoot, component);
    }
    @Deprecated
    public static CropSurveyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CropSurveyHeaderBinding)inflateInternal(inflater, AppResources.layout.crop_survey_header, null, false, component);
    }
    @Deprecated
    public static CropSurveyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is the root of an included crop_survey_header, which keeps the layout's root tag.
        return (CropSurveyHeaderBinding)bind(component, view, AppResources.layout.crop_survey_header);
    }
}
