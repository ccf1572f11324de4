/*
 * Keeps the subtotal row in sync with an observed SummaryViewModel: price text, invoice status
 * text, and the status text's visibility and color. setVm registers the view model in observer
 * slot 0, so its property notifications arrive in onFieldChange, which turns each field id into a
 * dirty bit. executeBindings then re-reads only the getters whose mask shares a bit with the
 * pending flags, and writes only the matching views. Bit 0x1 (view model replaced or field id 0)
 * and bit 0x100 (invalidateAll) sit in every mask, so either one refreshes everything.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class UnitsIssuesSubtotalBindingImpl extends UnitsIssuesSubtotalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings finds issuesRecycler by this id and puts it in slot 3, which the constructor
        // hands to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvovan.app.R.id.issuesRecycler, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.widget.TextView statusView;

    public UnitsIssuesSubtotalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UnitsIssuesSubtotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that setVm uses for the view
        // model.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[1];
        this.priceView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[2];
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, and it is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.job_builder.summary.SummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.job_builder.summary.SummaryViewModel Vm) {
        // Moves observer slot 0 onto this view model, so its notifications are routed to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.job_builder.summary.SummaryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.job_builder.summary.SummaryViewModel Vm, int fieldId) {
        // Field id 0 sets the same bit as replacing the view model, so every value is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a notification that arrives during this pass
        // sets fresh bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.screens.job_builder.summary.SummaryViewModel vm = mVm;
        com.talvovan.app.model.Price vmPrice = null;
        java.lang.String vmInitialInvoiceStatus = null;
        int vmInvoiceStatusColor = 0;
        boolean vmInitialInvoiceStatusVisible = false;

        // 0x1ff covers every bit this binding uses, so all getter reads are skipped when nothing
        // is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                if (vm != null) {
                    // read vm.state
                    vm.getState();
                }
            }
            // Each read resets its local to the default first, so a null view model yields a null
            // price, null status, false visibility and color 0.
            if ((dirtyFlags & 0x103L) != 0) {
                        // read vm.price
                vmPrice = null;
                if (vm != null) {
                    // read vm.price
                    vmPrice = vm.getPrice();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (vm != null) {
                    // read vm.priceValue
                    vm.getPriceValue();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                        // read vm.initialInvoiceStatus
                vmInitialInvoiceStatus = null;
                if (vm != null) {
                    // read vm.initialInvoiceStatus
                    vmInitialInvoiceStatus = vm.getInitialInvoiceStatus();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (vm != null) {
                    // read vm.currency
                    vm.getCurrency();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                        // read vm.initialInvoiceStatusVisible
                vmInitialInvoiceStatusVisible = false;
                if (vm != null) {
                    // read vm.initialInvoiceStatusVisible
                    vmInitialInvoiceStatusVisible = vm.isInitialInvoiceStatusVisible();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                        // read vm.invoiceStatusColor
                vmInvoiceStatusColor = 0;
                if (vm != null) {
                    // read vm.invoiceStatusColor
                    vmInvoiceStatusColor = vm.getInvoiceStatusColor();
                }
            }
        }
        // The view writes reuse the read masks, so a view is touched only when its value was just
        // re-read.
        if ((dirtyFlags & 0x103L) != 0) {
            PriceBindingAdapterKt.formatPrice(this.priceView, vmPrice, null);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, vmInitialInvoiceStatus);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.statusView.setVisibility(ConvertersKt.convertBooleanToVisibility(vmInitialInvoiceStatusVisible));
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // A color of 0, as produced by a null view model, makes the status text fully
            // transparent.
            this.statusView.setTextColor(vmInvoiceStatusColor);
        }
    }
    // pending binding updates; every bit is set until the first executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
