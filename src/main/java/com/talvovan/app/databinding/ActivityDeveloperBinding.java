/*
 * Declares the Developer screen's binding, holding the root LinearLayout and two bindable
 * variables, a DeveloperViewModel and a BuildConfig, and leaving how they are stored and shown to
 * a subclass through abstract setVm and setBuild. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_developer layout, and bind wraps a view of
 * that layout that is already inflated. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.screens.developer.DeveloperViewModel;

public abstract class ActivityDeveloperBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentView;
    @Bindable
    protected DeveloperViewModel mVm;
    @Bindable
    protected com.talvovan.app.BuildConfig mBuild;

    /**
     * _localFieldCount is the number of observable slots the subclass uses, and contentView
     * arrives already resolved from the layout.
     */
    public ActivityDeveloperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }

    public abstract void setVm(@Nullable DeveloperViewModel vm);
    @Nullable
    public DeveloperViewModel getVm() {
        return mVm;
    }
    public abstract void setBuild(@Nullable com.talvovan.app.BuildConfig build);
    @Nullable
    public com.talvovan.app.BuildConfig getBuild() {
        return mBuild;
    }

    @NonNull
    public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * itself.
     */
    @NonNull
    public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Both component-taking overloads cast whatever inflateInternal returns for
        // activity_developer to this type.
        return (ActivityDeveloperBinding)ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.activity_developer, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDeveloperBinding)ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.activity_developer, root, attachToRoot, component);
    }
    /**
     * Binds an existing activity_developer view using the default component.
     */
    public static ActivityDeveloperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDeveloperBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityDeveloperBinding)ViewDataBinding.bind(component, view, com.talvovan.app.R.layout.activity_developer);
    }
}
