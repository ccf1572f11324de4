/*
 * Binds a CashInvoicesViewModel to the cash-invoices screen: the toolbar, a selected-total label,
 * the payment and cash buttons, and a loading overlay frame. setVm registers the view model as
 * observed field 0, so its property notifications reach onChangeVm, which turns each field id into
 * a dirty bit. executeBindings takes and clears those bits under the instance lock and refreshes
 * only the views whose mask overlaps them. Clicks and toolbar navigation arrive through numbered
 * callback objects built in the constructor and are routed by source id to view-model methods;
 * nothing is called while no view model is set.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

public class ActivityCashInvoicesBindingImpl extends ActivityCashInvoicesBinding implements com.talvovan.app.generated.callback.Runnable.Listener, com.talvovan.app.generated.callback.OnClickListener.Listener {

    /**
     * Null here; the overlay's child binding is created in the constructor from the view found at
     * slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places untagged views that have ids into slots 7 to 11, after the tagged views in slots 0 to
     * 6; mapBindings fills its array of 12 from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 7);
        sViewsWithIds.put(R.id.explanationLabel, 8);
        sViewsWithIds.put(R.id.invoicesRecycler, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.totals, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @Nullable
    private final com.talvovan.app.databinding.ViewLoadingOverlayBinding mboundView51;
    // whether the one-time status bar padding has already been applied
    private boolean mOldBooleanTrue;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with
     * 0x40. Bit meanings, read from the masks in executeBindings: 0x1 view model, 0x2 selected
     * total, 0x4 payment-type change enabled, 0x8 collect enabled, 0x10 progress bar, 0x40 full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityCashInvoicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 must cover the highest slot index used below, 11 for the totals
        // frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCashInvoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, at index 0, is
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            );
        // mapBindings has already read the layout tags to place views in their slots, so the tags
        // are cleared here.
        this.cashButton.setTag(null);
        this.content.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        Object childViewBinding = bindings[6];
        // Slot 6 can be null, and in that case mboundView51 stays null.
        this.mboundView51 = (childViewBinding != null) ? com.talvovan.app.databinding.ViewLoadingOverlayBinding.bind((View) childViewBinding) : null;
        this.paymentButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback239 = new com.talvovan.app.generated.callback.Runnable(this, 1);
        mCallback241 = new com.talvovan.app.generated.callback.OnClickListener(this, 3);
        mCallback242 = new com.talvovan.app.generated.callback.OnClickListener(this, 4);
        mCallback240 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        // Marks the whole binding dirty and requests the first pass, which attaches the listeners
        // and applies the status bar padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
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
        // 390 is the variable id for vm; any other id returns false, so the caller learns this
        // layout has no such variable.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.invoice.cash.CashInvoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.invoice.cash.CashInvoicesViewModel Vm) {
        // Moves observation from any previous view model to the new one at local field index 0;
        // passing null only unregisters.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every view-model mask, so a new view model refreshes all of its
            // bound values on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists. A true return tells the base class that the change
                // matters, and it schedules a rebind.
                return onChangeVm((com.talvovan.app.screens.invoice.cash.CashInvoicesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.invoice.cash.CashInvoicesViewModel Vm, int fieldId) {
        // Field id 0 is the all-properties notification, so it maps to the same 0x1 bit as
        // replacing the view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 325) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 276) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags under the lock means a notification that arrives mid-pass
     * sets bits for a later pass and is not lost. Example: a change to field 301 sets 0x4. Only
     * the 0x45 mask overlaps it, so only isRequestPaymentTypeChangeEnabled is read and
     * paymentButton's enabled state is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when Vm is null: both buttons disabled, overlay GONE,
        // toolbar data and total null.
        com.talvovan.app.model.Price selectedTotal = null;
        int vmProgressBarVisibleViewVISIBLEViewGONE = 0;
        boolean vmProgressBarVisible = false;
        boolean vmIsRequestPaymentTypeChangeEnabled = false;
        boolean vmIsCollectBtnEnabled = false;
        com.talvovan.app.screens.invoice.cash.CashInvoicesViewModel Vm = mVm;
        com.talvovan.app.base.ToolbarData vmProvideToolbarData = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {

                    if (Vm != null) {
                        // read vm.isRequestPaymentTypeChangeEnabled()
                        vmIsRequestPaymentTypeChangeEnabled = Vm.isRequestPaymentTypeChangeEnabled();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (Vm != null) {
                        // read vm.isCollectBtnEnabled()
                        vmIsCollectBtnEnabled = Vm.isCollectBtnEnabled();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (Vm != null) {
                        // read vm.getSelectedTotal()
                        selectedTotal = Vm.getSelectedTotal();
                    }
            }
            // True shows the overlay frame with VISIBLE; false uses GONE, so the frame takes no
            // layout space.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (Vm != null) {
                        // read vm.getProgressBarVisible()
                        vmProgressBarVisible = Vm.getProgressBarVisible();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(vmProgressBarVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.getProgressBarVisible() ? View.VISIBLE : View.GONE
                    vmProgressBarVisibleViewVISIBLEViewGONE = (vmProgressBarVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (Vm != null) {
                        // read vm.getProgressBarCounter()
                        Vm.getProgressBarCounter();
                    }
            }
            if ((dirtyFlags & 0x41L) != 0) {

                    if (Vm != null) {
                        // read vm.provideToolbarData()
                        vmProvideToolbarData = Vm.provideToolbarData();
                    }
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.cashButton.setEnabled(vmIsCollectBtnEnabled);
        }
        // Listeners, status bar padding, the navigation handler and the icon tint are set only on
        // a full rebind, never on single property changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cashButton.setOnClickListener(mCallback241);
            // mOldBooleanTrue is passed as the previous value: false on the first pass, then set
            // true at the end of that pass.
            CommonBindingAdaptersKt.applyStatusBarPadding(this.mboundView1, mOldBooleanTrue, java.lang.Boolean.TRUE);
            CommonBindingAdaptersKt.onNavigationClick(this.mboundView1, mCallback239);
            // The white tint is resolved from the colour resource each time a full rebind runs.
            com.talvovan.app.base.ToolbarToolsKt.setNavIconTint(this.mboundView1, getColorFromResource(this.mboundView1, R.color.white));
            this.mboundView5.setOnClickListener(mCallback242);
            this.paymentButton.setOnClickListener(mCallback240);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.talvovan.app.base.ToolbarToolsKt.setToolbarData(this.mboundView1, vmProvideToolbarData);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            PriceBindingAdapterKt.formatPrice(this.mboundView2, selectedTotal, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView5.setVisibility(vmProgressBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.paymentButton.setEnabled(vmIsRequestPaymentTypeChangeEnabled);
        }
        // This is set after the adapters ran, so the padding call above still saw false on the
        // first pass.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mOldBooleanTrue = true;
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // vm
        com.talvovan.app.screens.invoice.cash.CashInvoicesViewModel Vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Toolbar navigation does nothing while no view model is set.
        vmJavaLangObjectNull = (Vm) != (null);
        if (vmJavaLangObjectNull) {




            Vm.goBack();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 4, the overlay frame, matches no case, so its clicks reach this listener and
        // do nothing. Source id 1 comes through the Runnable path instead.
        switch(sourceId) {
            case 2: {
                // vm
                com.talvovan.app.screens.invoice.cash.CashInvoicesViewModel Vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {

                    Vm.onChangePaymentMethodTapped();
                }
                break;
            }
            case 3: {
                // vm
                com.talvovan.app.screens.invoice.cash.CashInvoicesViewModel Vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {

                    Vm.onCollectCashTapped();
                }
                break;
            }
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback240;
    /**
     * Source id 1; attached to the toolbar navigation during a full rebind and routed to goBack.
     */
    private final Runnable mCallback239;
    /**
     * Source id 4; set on the overlay frame, and no click case handles it.
     */
    private final android.view.View.OnClickListener mCallback242;
    /**
     * Source id 3; the cash button's listener, routed to onCollectCashTapped.
     */
    private final android.view.View.OnClickListener mCallback241;
}
