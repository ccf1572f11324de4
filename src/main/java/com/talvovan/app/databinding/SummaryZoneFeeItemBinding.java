/*
 * Abstract binding for the summary_zone_fee_item layout: it exposes the zoneFeeHeader text view
 * and holds the bound ZoneFeeItem in mItem. Every inflate and bind factory goes to
 * ViewDataBinding's inflateInternal or bind with that layout id, and the concrete subclass
 * supplies setItem.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.job_builder.summary.ZoneFeeItem;

public abstract class SummaryZoneFeeItemBinding extends ViewDataBinding {
    public final TextView zoneFeeHeader;

    /**
     * Set only through the subclass's setItem; getItem returns it unchanged and may be null before
     * any item is set.
     */
    protected ZoneFeeItem mItem;

    /**
     * The header view is handed in by the subclass from its bindings array, and the local field
     * count tells the base class how many observables it may register.
     */
    public SummaryZoneFeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView zoneFeeHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zoneFeeHeader = zoneFeeHeader;
    }

    public abstract void setItem(ZoneFeeItem item);

    public ZoneFeeItem getItem() {
        return mItem;
    }

    public static SummaryZoneFeeItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SummaryZoneFeeItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SummaryZoneFeeItemBinding>inflateInternal(inflater, R.layout.summary_zone_fee_item, root, attachToRoot, component);
    }

    public static SummaryZoneFeeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SummaryZoneFeeItemBinding inflate(LayoutInflater inflater,
            Object component) {
        // The view is inflated with no parent and is not attached, so the caller must add it to a
        // hierarchy itself.
        return ViewDataBinding.<SummaryZoneFeeItemBinding>inflateInternal(inflater, R.layout.summary_zone_fee_item, null, false, component);
    }

    public static SummaryZoneFeeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SummaryZoneFeeItemBinding bind(View view, Object component) {
        // The cast assumes the view came from summary_zone_fee_item; a view inflated from another
        // layout does not produce this binding type.
        return (SummaryZoneFeeItemBinding)bind(component, view, R.layout.summary_zone_fee_item);
    }
}
