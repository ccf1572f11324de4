/*
 * Declares typed view references and factory methods for the onboarding layout, with an
 * OnboardingFragmentViewModel variable whose setter is left to a subclass. The public inflate and
 * bind overloads supply the default binding component and delegate to the deprecated overloads
 * that take one. All of them are tied to R.layout.fragment_onboarding.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mklimek.frameviedoview.FrameVideoView;
import com.talvovan.app.R;
import com.talvovan.app.screens.onboarding.OnboardingFragmentViewModel;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
    public final Guideline guidelineBottom;
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    public final Guideline guidelineTop;
    public final AppCompatImageView placeholder;
    public final ScrollView svText;
    public final TextView text;
    public final FrameVideoView videoView;
    /**
     * Read by getVm, and assigned only by the subclass setter.
     */
    protected OnboardingFragmentViewModel mVm;
    /**
     * Only stores views the subclass has already located. _localFieldCount is the number of
     * observable sources the subclass watches.
     */
    public FragmentOnboardingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline guidelineBottom, Guideline guidelineLeft,
        Guideline guidelineRight, Guideline guidelineTop, AppCompatImageView placeholder,
        ScrollView svText, TextView text, FrameVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.placeholder = placeholder;
        this.svText = svText;
        this.text = text;
        this.videoView = videoView;
    }
    public abstract void setVm(OnboardingFragmentViewModel vm);
    public OnboardingFragmentViewModel getVm() {
        return mVm;
    }
    public static FragmentOnboardingBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOnboardingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnboardingBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentOnboardingBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent, so the root view is neither attached nor given layout params
        // from a parent.
        return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
    }
    @Deprecated
    public static FragmentOnboardingBinding bind(View view, Object component) {
        // The layout id tells ViewDataBinding which binding class to create for an already
        // inflated view.
        return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
    }
}
