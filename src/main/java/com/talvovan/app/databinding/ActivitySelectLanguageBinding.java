/*
 * Declares the binding type for layout activity_select_language. It holds the screen's located
 * views (texts, two language buttons, logo image and container, and a vertical guideline) and has
 * no view model, so there is no setVm and no observed state. The plain inflate and bind methods
 * supply DataBindingUtil's default component and forward to the overloads marked deprecated. Those
 * overloads inflate or bind activity_select_language through ViewDataBinding and cast the result.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectLanguageBinding extends ViewDataBinding {
    /**
     * The fields are final and set once in the constructor, so callers reach these views without
     * findViewById.
     */
    @NonNull
    public final TextView appText;
    @NonNull
    public final AppCompatButton btnLanguageArabic;
    @NonNull
    public final AppCompatButton btnLanguageEnglish;
    @NonNull
    public final ImageView largeLabel;
    @NonNull
    public final LinearLayout logoContainer;
    /**
     * A Guideline draws nothing; it only positions other views inside the ConstraintLayout.
     */
    @NonNull
    public final Guideline midlineVertical;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView welcomeText;

    /**
     * Receives the views the concrete binding has already located and passes _localFieldCount on
     * to ViewDataBinding.
     */
    public ActivitySelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView appText, AppCompatButton btnLanguageArabic, AppCompatButton btnLanguageEnglish
        , ImageView largeLabel, LinearLayout logoContainer, Guideline midlineVertical, TextView textView
        , TextView welcomeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appText = appText;
        this.btnLanguageArabic = btnLanguageArabic;
        this.btnLanguageEnglish = btnLanguageEnglish;
        this.largeLabel = largeLabel;
        this.logoContainer = logoContainer;
        this.midlineVertical = midlineVertical;
        this.textView = textView;
        this.welcomeText = welcomeText;
    }

    @NonNull
    public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectLanguageBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast holds because activity_select_language maps to this binding type.
        return (ActivitySelectLanguageBinding) ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.activity_select_language, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view stays detached.
        return (ActivitySelectLanguageBinding) ViewDataBinding.inflateInternal(inflater, com.talvovan.app.R.layout.activity_select_language, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivitySelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating a new one.
        return (ActivitySelectLanguageBinding)bind(component, view, com.talvovan.app.R.layout.activity_select_language);
    }
}
