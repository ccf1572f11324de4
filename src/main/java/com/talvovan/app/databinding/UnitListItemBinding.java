/*
 * Abstract binding for the unit_list_item layout that holds a ServiceUnit in mItem and exposes no
 * view fields. Its inflate and bind factories pass the layout id to ViewDataBinding, and a
 * concrete subclass supplies setItem.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.model.ServiceUnit;

public abstract class UnitListItemBinding extends ViewDataBinding {

    /**
     * Set only by the subclass's setItem; getItem returns null until then.
     */
    protected ServiceUnit mItem;

    // setter stubs
    public abstract void setItem(ServiceUnit item);
    // getters
    public ServiceUnit getItem() { return mItem; }

    // inflate
    public static UnitListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnitListItemBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // The view is inflated without a parent and is not attached, so the caller must place it.
        return (UnitListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.unit_list_item, null, false, bindingComponent);
    }

    public static UnitListItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnitListItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (UnitListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.unit_list_item, root, attachToRoot, bindingComponent);
    }

    // bind view
    public static UnitListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnitListItemBinding bind(View view, Object bindingComponent) {
        // The cast holds only when the view was inflated from unit_list_item.
        return (UnitListItemBinding)bind(bindingComponent, view, R.layout.unit_list_item);
    }

    /**
     * There are no view parameters because the layout exposes no named views; localFieldCount sets
     * how many observables the subclass may register.
     */
    public UnitListItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
