/*
 * Holds the root FrameLayout of the view_loading_overlay layout using view binding, with no bound
 * variables and no rebinding. Both inflate overloads end in bind, which wraps the inflated root.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.talvovan.app.R;

public final class ViewLoadingOverlayBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ViewLoadingOverlayBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewLoadingOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewLoadingOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view afterwards, so a parent can supply layout
        // params without attaching; attachToParent true needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.view_loading_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewLoadingOverlayBinding bind(View rootView) {
        // A null root fails fast with the parameter name; a root that is not a FrameLayout fails
        // at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewLoadingOverlayBinding((FrameLayout) rootView);
    }
}
