/*
 * Wraps the follow-up showcase layout in a binding that holds and returns only its RelativeLayout
 * root, with no variables. The inflate overloads both go through bind, attaching the inflated view
 * to the parent by hand only when viewRoot is true.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;

public final class ViewFollowUpShowcaseBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull public final RelativeLayout getRootLayout() {
        return this.rootView;
    }

    private ViewFollowUpShowcaseBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ViewFollowUpShowcaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewFollowUpShowcaseBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewParent, boolean viewRoot) {
        // The parent is passed for layout params but not attached here. A true viewRoot with a
        // null viewParent fails on addView.
        View rootView = layoutInflater.inflate(R.layout.view_follow_up_showcase, viewParent, false);
        if (viewRoot) {
            viewParent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ViewFollowUpShowcaseBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails this cast with ClassCastException.
        return new ViewFollowUpShowcaseBinding((RelativeLayout) rootView);
    }

}
