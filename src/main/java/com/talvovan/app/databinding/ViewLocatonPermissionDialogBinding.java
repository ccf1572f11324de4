/*
 * Wraps the root LinearLayout of the view_locaton_permission_dialog layout using plain view
 * binding. The layout has no variables and no named child views. inflate delegates to bind, which
 * checks the root and casts it.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.talvovan.app.R;

public final class ViewLocatonPermissionDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ViewLocatonPermissionDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewLocatonPermissionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewLocatonPermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view afterwards, so a parent can supply layout
        // params without attaching; a null parent with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.view_locaton_permission_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewLocatonPermissionDialogBinding bind(View rootView) {
        // Rejects a null root explicitly; a root that is not a LinearLayout throws
        // ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewLocatonPermissionDialogBinding((LinearLayout) rootView);
    }
}
