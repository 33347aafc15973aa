/*
 * Declares the data binding type for the fragment_segment_owner_details layout. It holds its
 * included header and bottom-button bindings, a recycler, a bottom container, and a click-listener
 * variable. The concrete subclass fills the fields through this constructor. The static bind and
 * inflate methods go through the data binding library with the layout id, which selects that
 * subclass. The overloads without a component pass null for it.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.agristack.AppResources;

public abstract class FragmentSegmentOwnerDetailsBinding extends ViewDataBinding {
    /**
     * Variable slot written by the subclass's setClickListener and read back by getClickListener.
     */
    protected View.OnClickListener mClickListener;
    public final LayoutAuthBottomButtonBinding layoutBottom;
    public final CropSurveyHeaderBinding linSeason;
    public final RecyclerView recyclerMainOwner;
    public final RelativeLayout relBottom;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public FragmentSegmentOwnerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutAuthBottomButtonBinding layoutBottom, CropSurveyHeaderBinding linSeason, RecyclerView recyclerMainOwner, RelativeLayout relBottom) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottom = layoutBottom;
        this.linSeason = linSeason;
        this.recyclerMainOwner = recyclerMainOwner;
        this.relBottom = relBottom;
    }

    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    public static FragmentSegmentOwnerDetailsBinding bind(View view) {
        // touches the default binder mapper so its holder class is initialised
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSegmentOwnerDetailsBinding bind(View view, Object dataBindingComponent) {
        // The object returned here is chosen by the library from the layout id, so this cast
        // relies on that mapping yielding a subclass of this type.
        return (FragmentSegmentOwnerDetailsBinding) ViewDataBinding.bind(dataBindingComponent, view, AppResources.layout.fragment_segment_owner_details);
    }

    public static FragmentSegmentOwnerDetailsBinding inflate(LayoutInflater layoutInflater) {
        // Passes null as the component and, through the deprecated overload, no parent and no
        // attach.
        return inflate(layoutInflater, null);
    }

    public static FragmentSegmentOwnerDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, with a null component.
        return inflate(layoutInflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentSegmentOwnerDetailsBinding inflate(LayoutInflater layoutInflater, Object dataBindingComponent) {
        return (FragmentSegmentOwnerDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.fragment_segment_owner_details, null, false, dataBindingComponent);
    }

    @Deprecated
    public static FragmentSegmentOwnerDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        return (FragmentSegmentOwnerDetailsBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.fragment_segment_owner_details, root, attachToRoot, dataBindingComponent);
    }
}
