/*
 * Declares the binding type for the cashback row layout. Static inflate and bind helpers resolve
 * to view_cashback_row through the data binding library, and a concrete subclass supplies the
 * setters that push a price, a label and a click listener into the views. The three protected
 * fields hold the latest values, both for the getters and for that subclass to read when it binds.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.model.Price;

public abstract class ViewCashbackRowBinding extends ViewDataBinding {
    protected Price mCashbackValue;
    protected String mCashbackLabel;
    protected View.OnClickListener mOnCashbackInfoClick;

    @NonNull
    public static ViewCashbackRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default DataBindingComponent and forward to the
        // deprecated overloads that take it as an Object.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCashbackRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCashbackRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCashbackRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the layout's binding object is this type or a subclass of it.
        return (ViewCashbackRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_cashback_row, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewCashbackRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the row is inflated detached and the caller
        // must add it to a hierarchy.
        return (ViewCashbackRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_cashback_row, null, false, component);
    }

    @Nullable
    @Deprecated
    public static ViewCashbackRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewCashbackRowBinding) bind(component, view, R.layout.view_cashback_row);
    }

    /**
     * localFieldCount tells the base class how many observable fields to track; the implementing
     * class passes 0.
     */
    public ViewCashbackRowBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public @Nullable View.OnClickListener getOnCashbackInfoClick() {
        return mOnCashbackInfoClick;
    }

    /**
     * Setters are abstract so the implementation can mark the value dirty and schedule a rebind
     * along with storing it.
     */
    public abstract void setOnCashbackInfoClick(@Nullable View.OnClickListener OnCashbackInfoClick);
    public @Nullable String getCashbackLabel() {
        return mCashbackLabel;
    }

    public abstract void setCashbackLabel(@Nullable String CashbackLabel);
    public @Nullable Price getCashbackValue() {
        return mCashbackValue;
    }

    public abstract void setCashbackValue(@Nullable Price CashbackValue);

}
