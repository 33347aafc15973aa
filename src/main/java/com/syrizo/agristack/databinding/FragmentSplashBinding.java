/*
 * Wraps the fragment_splash layout, whose binding exposes only its root ConstraintLayout; inflate
 * inflates the layout and passes the root to bind.
 */
package com.syrizo.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrizo.agristack.AppResources;

public final class FragmentSplashBinding {
    private final ConstraintLayout rootView;

    private FragmentSplashBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No children are looked up: the only checks are a non-null root and, through the cast, that
     * the root is a ConstraintLayout.
     */
    public static FragmentSplashBinding bind(View rootView) {
        if (rootView != null) {
            return new FragmentSplashBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives the layout root; attaching is done
        // below and needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
