/*
 * Declares the binding type for the view_referral_banner_2 layout, with static inflate and bind
 * factories. It keeps final references to the content container, the icon and the title and
 * subtitle texts. It also has three bindable variables: subtitle, title and a click listener. The
 * variables are protected fields written by the concrete subclass's setters, and the getters here
 * return whatever was last set.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

public abstract class ViewReferralBanner2Binding extends ViewDataBinding {

    protected String mBannerSubtitle;
    protected String mBannerTitle;
    protected View.OnClickListener mOnBannerClick;

    /**
     * Each simpler overload supplies DataBindingUtil's default component and delegates to a
     * deprecated variant that inflates R.layout.view_referral_banner_2.
     */
    public static ViewReferralBanner2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewReferralBanner2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewReferralBanner2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_referral_banner_2, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewReferralBanner2Binding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_referral_banner_2, null, false, component);
    }

    public static ViewReferralBanner2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewReferralBanner2Binding bind(View view, Object component) {
        // The cast holds only when view is the root of that layout.
        return (ViewReferralBanner2Binding) ViewDataBinding.bind(component, view, R.layout.view_referral_banner_2);
    }

    /**
     * The fields are assigned here from views that the subclass pulls out of its mapped bindings
     * array.
     */
    public ViewReferralBanner2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout content, ImageView icon, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }
    public final LinearLayout content;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    /**
     * ViewReferralBanner2BindingImpl implements these by storing the value, setting a dirty bit
     * and requesting a rebind, so the views change only on the next executeBindings.
     */
    public abstract void setBannerSubtitle(String bannerSubtitle);
    public abstract void setBannerTitle(String bannerTitle);
    public abstract void setOnBannerClick(View.OnClickListener onBannerClick);

    public String getBannerSubtitle() {
        return mBannerSubtitle;
    }

    public String getBannerTitle() {
        return mBannerTitle;
    }

    public View.OnClickListener getOnBannerClick() {
        return mOnBannerClick;
    }
}
