/*
 * Binds a ClientInvoicesViewModel to the client-invoices screen: the toolbar, the pay button's
 * text and enabled state, and a loading overlay frame. setVm registers the view model as observed
 * field 0, and its notifications set dirty bits in onChangeVm. executeBindings takes and clears
 * those bits under the lock, calls only the getters whose mask overlaps them and updates the
 * matching views. The pay button and toolbar navigation call back through numbered listener
 * objects into paySelectedInvoices and goBack; nothing is called while the view model is null.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityClientInvoicesBindingImpl extends ActivityClientInvoicesBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener, com.talvovan.app.generated.callback.Runnable.Listener {

    /**
     * Null here; the overlay binding is made in the constructor from the view in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts untagged views with ids into slots 5 to 8, after the tagged views at 0 to 4, which is
     * why mapBindings is given 9 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 5);
        sViewsWithIds.put(R.id.explanationLabel, 6);
        sViewsWithIds.put(R.id.invoicesRecycler, 7);
        sViewsWithIds.put(R.id.separator, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    private final com.talvovan.app.databinding.ViewLoadingOverlayBinding mboundView31;
    // whether the one-time status bar padding has already been applied
    private boolean mOldBooleanTrue;
    /**
     * Bits: 0x1 view model, 0x2 button text, 0x4 button enabled, 0x8 progress bar, 0x10 full
     * rebind. The -1 marks everything dirty until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityClientInvoicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityClientInvoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the view model, at index 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.button.setTag(null);
        this.content.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        Object childViewBinding = bindings[4];
        // mboundView31 stays null when slot 4 holds no view.
        this.mboundView31 = (childViewBinding != null) ? com.talvovan.app.databinding.ViewLoadingOverlayBinding.bind((View) childViewBinding) : null;
        setRootTag(root);
        // listeners
        mCallback14 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.talvovan.app.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.talvovan.app.generated.callback.Runnable(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone suffices, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // 390 is the vm variable id; any other id returns false.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.invoice.client.ClientInvoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.invoice.client.ClientInvoicesViewModel Vm) {
        // Swaps the object observed at index 0; null only unregisters.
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
                // Only local field 0 exists; a true return makes the base class schedule a rebind.
                return onChangeVm((com.talvovan.app.screens.invoice.client.ClientInvoicesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.invoice.client.ClientInvoicesViewModel Vm, int fieldId) {
        // Id 0 is the all-properties notification. Like setVm, it sets 0x1, so every view that
        // depends on the view model refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a change to the button text (id 252) sets 0x2. The 0x13 mask overlaps it, while
     * 0x15, 0x19 and 0x11 do not, so only getPayInvoicesBtnText is read and applied to the button.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used while Vm is null: null button text, button disabled, overlay GONE, toolbar
        // data null.
        int mboundView3JavaLangBooleanTrueMboundView3VmProgressBarVisibleViewVISIBLEViewGONE = 0;
        boolean vmProgressBarVisible = false;
        java.lang.String vmPayInvoicesBtnText = null;
        boolean vmIsPayBtnEnabled = false;
        com.talvovan.app.screens.invoice.client.ClientInvoicesViewModel Vm = mVm;
        com.talvovan.app.base.ToolbarData vmProvideToolbarData = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // True makes the overlay VISIBLE; false makes it GONE, so it takes no layout space.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Vm != null) {
                        // read vm.getProgressBarVisible()
                        vmProgressBarVisible = Vm.getProgressBarVisible();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmProgressBarVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read vm.getProgressBarVisible() ? View.VISIBLE : View.GONE
                    mboundView3JavaLangBooleanTrueMboundView3VmProgressBarVisibleViewVISIBLEViewGONE = ((vmProgressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (Vm != null) {
                        // read vm.getPayInvoicesBtnText()
                        vmPayInvoicesBtnText = Vm.getPayInvoicesBtnText();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (Vm != null) {
                        // read vm.isPayBtnEnabled()
                        vmIsPayBtnEnabled = Vm.isPayBtnEnabled();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (Vm != null) {
                        // read vm.provideToolbarData()
                        vmProvideToolbarData = Vm.provideToolbarData();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.button, vmPayInvoicesBtnText);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.button.setEnabled(vmIsPayBtnEnabled);
        }
        // The click listeners, padding, navigation handler and tint are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button.setOnClickListener(mCallback14);
            // Receives false on the first pass; the flag is set true at the end of that pass.
            CommonBindingAdaptersKt.applyStatusBarPadding(this.mboundView1, mOldBooleanTrue, java.lang.Boolean.TRUE);
            CommonBindingAdaptersKt.onNavigationClick(this.mboundView1, mCallback13);
            com.talvovan.app.base.ToolbarToolsKt.setNavIconTint(this.mboundView1, getColorFromResource(this.mboundView1, R.color.white));
            this.mboundView3.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.talvovan.app.base.ToolbarToolsKt.setToolbarData(this.mboundView1, vmProvideToolbarData);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(mboundView3JavaLangBooleanTrueMboundView3VmProgressBarVisibleViewVISIBLEViewGONE);
        }
        // This is set after the adapters ran, so the first padding call saw false.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mOldBooleanTrue = true;
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the pay button triggers an action; clicks on the loading overlay are swallowed
        if (sourceId == 2) {
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.talvovan.app.screens.invoice.client.ClientInvoicesViewModel Vm = mVm;



            // A pay-button click does nothing while no view model is set.
            vmJavaLangObjectNull = (Vm) != (null);
            if (vmJavaLangObjectNull) {


                Vm.paySelectedInvoices();
            }
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.talvovan.app.screens.invoice.client.ClientInvoicesViewModel Vm = mVm;



        // Toolbar navigation is ignored while no view model is set.
        vmJavaLangObjectNull = (Vm) != (null);
        if (vmJavaLangObjectNull) {




            Vm.goBack();
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Source id 2; the pay button's listener, routed to paySelectedInvoices.
     */
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 1; attached to the toolbar navigation during a full rebind.
     */
    private final Runnable mCallback13;
}
