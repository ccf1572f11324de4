/*
 * Declares the binding type for the view_referral_banner layout, with static inflate and bind
 * factories. It keeps final references to the close icon, the content container, the icon and the
 * two text views. It also has four bindable variables: subtitle, title, a banner click listener
 * and a close click listener. The variables are protected fields written by the concrete
 * subclass's setters, and the getters here return the last values set.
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

public abstract class ViewReferralBannerBinding extends ViewDataBinding {

    protected String mBannerSubtitle;
    protected String mBannerTitle;
    protected View.OnClickListener mOnBannerClick;
    protected View.OnClickListener mOnCloseBannerClick;

    /**
     * Overloads without a component use DataBindingUtil's default one and end in the deprecated
     * variants, which inflate R.layout.view_referral_banner.
     */
    public static ViewReferralBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewReferralBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewReferralBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_referral_banner, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewReferralBannerBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_referral_banner, null, false, component);
    }

    public static ViewReferralBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewReferralBannerBinding bind(View view, Object component) {
        // The cast holds only when view is the root of a view_referral_banner layout.
        return (ViewReferralBannerBinding) ViewDataBinding.bind(component, view, R.layout.view_referral_banner);
    }

    /**
     * The subclass supplies these views from its mapped bindings array, in the order of the
     * parameters.
     */
    public ViewReferralBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, LinearLayout content, ImageView icon, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.content = content;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }
    public final ImageView close;
    public final LinearLayout content;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    public abstract void setBannerSubtitle(String bannerSubtitle);
    public abstract void setBannerTitle(String bannerTitle);
    public abstract void setOnBannerClick(View.OnClickListener onBannerClick);
    /**
     * ViewReferralBannerBindingImpl implements each setter by storing the value, setting its own
     * dirty bit and requesting a rebind. It sends the close listener to the close view and the
     * banner listener to the root.
     */
    public abstract void setOnCloseBannerClick(View.OnClickListener onCloseBannerClick);

    public String getBannerSubtitle() {
        return mBannerSubtitle;
    }

    public String getBannerTitle() {
        return mBannerTitle;
    }

    public View.OnClickListener getOnBannerClick() {
        return mOnBannerClick;
    }

    public View.OnClickListener getOnCloseBannerClick() {
        return mOnCloseBannerClick;
    }
}
