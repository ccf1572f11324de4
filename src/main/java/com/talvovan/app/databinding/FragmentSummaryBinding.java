/*
 * Exposes five views of the summary layout and a bindable SummaryViewModel reference. The static
 * bind and inflate overloads all end in ViewDataBinding.bind or inflateInternal for
 * R.layout.fragment_summary. A subclass supplies setVm and the actual binding logic, while getVm
 * returns the stored model.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvovan.app.R;
import com.talvovan.app.screens.job_builder.summary.SummaryViewModel;

public abstract class FragmentSummaryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonsContainer;
    @NonNull
    public final ConstraintLayout contentView;
    @Bindable
    protected SummaryViewModel mVm;
    @NonNull
    public final RecyclerView summaryRecycler;
    @NonNull
    public final ImageView zoneFeeInfoButton;
    @NonNull
    public final TextView zoneFeeTitle;

    /**
     * The views arrive already located by the subclass; _localFieldCount is the number of
     * observable slots that the subclass registers.
     */
    public FragmentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonsContainer
        , ConstraintLayout contentView
        , RecyclerView summaryRecycler
        , ImageView zoneFeeInfoButton
        , TextView zoneFeeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainer = buttonsContainer;
        this.contentView = contentView;
        this.summaryRecycler = summaryRecycler;
        this.zoneFeeInfoButton = zoneFeeInfoButton;
        this.zoneFeeTitle = zoneFeeTitle;
    }

    @Deprecated
    public static FragmentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that is already inflated from fragment_summary, using the
        // given component.
        return (FragmentSummaryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_summary);
    }

    @NonNull
    @Deprecated
    public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (FragmentSummaryBinding)inflateInternal(inflater, R.layout.fragment_summary, null, false, component);
    }

    /**
     * The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to
     * the component-taking versions.
     */
    public static FragmentSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // added to it, following LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentSummaryBinding)inflateInternal(inflater, R.layout.fragment_summary, root, attachToRoot, component);
    }

    /**
     * Subclasses store the model in mVm and schedule a rebind.
     */
    public abstract void setVm(@Nullable SummaryViewModel Vm);

    @Nullable
    public SummaryViewModel getVm() {
        // Null until setVm is called.
        return mVm;
    }
}
