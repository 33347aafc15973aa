/*
 * Gives typed access to the photo pager and the close button of dialog_camera_preview. The public
 * inflate and bind factories forward to deprecated overloads with a null component. Those
 * overloads call ViewDataBinding's inflateInternal or bind with this layout id and cast the
 * result. The concrete binding passes both views into the constructor, and the final fields keep
 * them for the binding's life.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.TtTravelBoldTextView;

/**
 * Base binding for the dialog_camera_preview layout: a pager that shows a survey's photos and the
 * button that closes the dialog.
 */
public abstract class DialogCameraPreviewBinding extends ViewDataBinding {

    // binding
    @NonNull
    public final TtTravelBoldTextView btnOkDialogAlert;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The constructor takes the button before the pager, an order the concrete binding must
     * follow.
     */
    public DialogCameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TtTravelBoldTextView btnOkDialogAlert, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOkDialogAlert = btnOkDialogAlert;
        this.viewPager = viewPager;
    }

    /**
     * Inflates the dialog with root as the parent for layout params, and adds it to root only when
     * attachToRoot is true.
     */
    public static DialogCameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    public static DialogCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    /**
     * Binds an already inflated dialog_camera_preview view without inflating anything new.
     */
    public static DialogCameraPreviewBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static DialogCameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogCameraPreviewBinding)inflateInternal(inflater, AppResources.layout.dialog_camera_preview, root, attachToRoot, component);
    }
    @Deprecated
    public static DialogCameraPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogCameraPreviewBinding)inflateInternal(inflater, AppResources.layout.dialog_camera_preview, null, false, component);
    }
    @Deprecated
    public static DialogCameraPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding mapper returns this type for dialog_camera_preview.
        return (DialogCameraPreviewBinding)bind(component, view, AppResources.layout.dialog_camera_preview);
    }
}
