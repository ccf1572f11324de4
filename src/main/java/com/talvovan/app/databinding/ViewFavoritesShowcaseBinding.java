/*
 * Wraps the favorites showcase layout, whose root is a RelativeLayout, in a binding that exposes
 * only that root and has no variables or child view references. inflate creates the view detached
 * and attaches it by hand when asked, and both inflate paths end in bind.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;

public final class ViewFavoritesShowcaseBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull public final RelativeLayout getRootLayout() {
        return this.rootView;
    }

    private ViewFavoritesShowcaseBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ViewFavoritesShowcaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewFavoritesShowcaseBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewParent, boolean viewRoot) {
        // Inflating with attachToRoot false still lets viewParent supply layout params. When
        // viewRoot is true, viewParent must be non-null, because addView is called on it.
        View rootView = layoutInflater.inflate(R.layout.view_favorites_showcase, viewParent, false);
        if (viewRoot) {
            viewParent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ViewFavoritesShowcaseBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a RelativeLayout.
        return new ViewFavoritesShowcaseBinding((RelativeLayout) rootView);
    }

}
