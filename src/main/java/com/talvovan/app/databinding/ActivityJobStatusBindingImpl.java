/*
 * Binds a job status screen layout to a JobStatusViewModel, driving button texts, tints and
 * visibility, the legacy and step-based containers, a progress overlay and an included follow-up
 * chooser. Change notices from the view model reach onFieldChange, which ORs bits into
 * mDirtyFlags. The next executeBindings pass takes and clears those bits and re-reads only the
 * getters whose masks match. Clicks come back through _internalCallbackOnClick and
 * _internalCallbackRun, which route each listener id to a view model action. The constructor ends
 * with invalidateAll, so the first pass wires every listener and writes every value.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both callback Listener interfaces so that each OnClickListener or Runnable built in
 * the constructor calls back into this instance with the integer id it was created with.
 */
public class ActivityJobStatusBindingImpl extends ActivityJobStatusBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener, com.talvovan.app.generated.callback.Runnable.Listener {

    /**
     * Tells mapBindings that slot 0 (the root) holds an included view_follow_up_chooser layout,
     * whose binding lands in slot 16 of the 20-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expressions but must still be located by id, mapped to slots 17,
     * 18 and 19 so the superclass constructor can receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 matches the bindings array size passed to mapBindings, covering slots 0 through 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"view_follow_up_chooser"}, new int[]{16}, new int[]{com.talvovan.app.R.layout.view_follow_up_chooser});
        // contentContainer, jobFlowStepsRecyclerView and bottomGroup become bindings[17],
        // bindings[18] and bindings[19], which the private constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvovan.app.R.id.contentContainer, 17);
        sViewsWithIds.put(com.talvovan.app.R.id.jobFlowStepsRecyclerView, 18);
        sViewsWithIds.put(com.talvovan.app.R.id.bottomGroup, 19);
    }
    // views
    @NonNull
    private final com.talvovan.app.databinding.ViewFollowUpChooserBinding mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    /**
     * Nullable because the constructor only binds it when bindings[15] is non-null; no binding
     * expression in executeBindings reads it.
     */
    @Nullable
    private final com.talvovan.app.databinding.ViewLoadingOverlayBinding mboundView15;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Each listener below wraps this binding with an id that selects a case in
     * _internalCallbackOnClick; the field's numeric suffix does not match that id, for example
     * mCallback3 carries id 2.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback0;
    /**
     * Wraps this binding with id 1; it is set as the toolbar navigation action, and
     * _internalCallbackRun ignores the id.
     */
    private final java.lang.Runnable mCallback29;
    /**
     * Old value handed to applyStatusBarPadding: false on the first full pass, then true for every
     * later pass that sets bit 0x8000000.
     */
    private boolean mOldBooleanTrue;
    /**
     * Starts as all ones so the binding counts as pending even before invalidateAll narrows it to
     * the single full-refresh bit 0x8000000.
     */
    private long mDirtyFlags = -1L;
    
    public ActivityJobStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 20-slot array, by layout tag for bound views
        // and by sViewsWithIds for plain id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityJobStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the only one and is used by
        // setVm for the view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses; the same is done for every bound view below.
        this.appBar.setTag(null);
        this.contentView.setTag(null);
        this.mainButton.setTag(null);
        this.mboundView16 = (com.talvovan.app.databinding.ViewFollowUpChooserBinding) bindings[16];
        // Registers the included chooser binding as a child, so it shares this binding's lifecycle
        // and rebinding.
        setContainedBinding(this.mboundView16);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = bindings[15] != null ? com.talvovan.app.databinding.ViewLoadingOverlayBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.secondaryButton.setTag(null);
        this.toolbar.setTag(null);
        this.viewJobButton.setTag(null);
        // Tags the root with this binding so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback9 = new com.talvovan.app.generated.callback.OnClickListener(this, 6);
        // Ids 2 to 4 serve the three action buttons in mboundView5, mboundView6 and mboundView7,
        // and id 5 serves mainButton.
        mCallback3 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.talvovan.app.generated.callback.OnClickListener(this, 9);
        mCallback18 = new com.talvovan.app.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.talvovan.app.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.talvovan.app.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.talvovan.app.generated.callback.OnClickListener(this, 10);
        mCallback7 = new com.talvovan.app.generated.callback.OnClickListener(this, 4);
        mCallback27 = new com.talvovan.app.generated.callback.OnClickListener(this, 12);
        mCallback21 = new com.talvovan.app.generated.callback.OnClickListener(this, 8);
        mCallback0 = new com.talvovan.app.generated.callback.OnClickListener(this, 5);
        // Built after every view field is assigned, and before invalidateAll, so the first
        // executeBindings can hand all these listeners to their views.
        mCallback29 = new com.talvovan.app.generated.callback.Runnable(this, 1);
        // Schedules the first full pass; without it no listener is attached and no value is shown
        // until some property changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: bit 0x8000000 is part of every mask in
                // executeBindings, so this alone recomputes every value and reruns the one-time
                // setup block.
                mDirtyFlags = 0x8000000L;
        }
        // Invalidates the included chooser too, since its own dirty state is separate from this
        // binding's flags.
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included chooser also counts, because executeBindings finishes by
        // running that child's bindings.
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 390 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.job_status.JobStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.job_status.JobStatusViewModel Vm) {
        // Moves the observer in slot 0 from the previous view model to the new one, so later
        // change notices arrive as localFieldId 0 in onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is included in every view-model mask in executeBindings, so a new view model
            // re-reads all getters; the one-time block behind 0x8000000 does not run again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        // Calls the superclass directly to queue a rebind after the dirty bit is set, so the pass
        // sees the new view model.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included chooser so its own bindings follow the same lifecycle.
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the only registered field, so every other localFieldId returns false and triggers
     * no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.job_status.JobStatusViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known fieldId ORs in the bits read by the matching getters; returning true asks for a
     * rebind, and an unknown fieldId returns false. Example: fieldId 353 sets 0x2, and only the
     * mask 0x8000003 for the steps counter text tests that bit.
     */
    private boolean onChangeVm(com.talvovan.app.screens.job_status.JobStatusViewModel Vm, int fieldId) {
        // fieldId 0 marks bit 0x1, which every view-model mask includes, so a general change
        // notice refreshes every value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    // 0xffc covers bits 0x4 through 0x800: the legacy-flow switch plus the color,
                    // text and visibility of all three action buttons.
                    mDirtyFlags |= 0xffcL;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 363) {
            synchronized(this) {
                    // 0x3000 refreshes both the primary button's text (0x1000) and its enabled
                    // state (0x2000).
                    mDirtyFlags |= 0x3000L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 272) {
            synchronized(this) {
                    mDirtyFlags |= 0x3000L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    // 0x7f000 spans bits 0x1000 to 0x40000: primary text and enabled state,
                    // secondary text and visibility, view-job visibility, and pay-invoice
                    // visibility and text.
                    mDirtyFlags |= 0x7f000L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    // 0x6000 covers the primary enabled state (0x2000) and the secondary button
                    // text (0x4000).
                    mDirtyFlags |= 0x6000L;
            }
            return true;
        }
        else if (fieldId == 317) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 316) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 315) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 388) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // Bits 0x200000 through 0x4000000 are never set here, so their getters run only through
        // bit 0x1 or 0x8000000.
        return false;
    }

    /**
     * Each value is read only when one of its mask bits is dirty, then written only under the same
     * mask, so a dirty bit both fetches and applies its own value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change reported during this pass sets new
            // bits for the next pass rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no view model every local keeps its default: texts become null, flags false and
        // colors 0, so the views get cleared text and false visibility.
        com.talvovan.app.screens.job_status.JobStatusViewModel vm = mVm;
        java.lang.String vmPrimaryButtonText = null;
        java.lang.String vmPayInvoiceBtnText = null;
        java.lang.String vmStepsCounterText = null;
        java.lang.String vmActionButton1Text = null;
        java.lang.String vmActionButton2Text = null;
        java.lang.String vmActionButton3Text = null;
        java.lang.String vmSecondaryButtonText = null;
        boolean isPrimaryButtonEnabled = false;
        int followUpOverlayVisibility = 0;
        int progressBarVisibility = 0;
        boolean isNotLegacyFlow = false;
        boolean isLegacyFlow = false;
        int vmActionButton1Color = 0;
        int vmActionButton2Color = 0;
        int vmActionButton3Color = 0;
        boolean isActionButton1Visible = false;
        boolean isActionButton2Visible = false;
        boolean isActionButton3Visible = false;
        boolean isSecondaryBtnVisible = false;
        boolean isViewJobBtnVisible = false;
        boolean isPayInvoiceBtnVisible = false;
        boolean isFollowUpChooserVisible = false;

        // 0xfffffff covers bits 0 through 27, every bit onFieldChange or invalidateAll can set;
        // bits 28 to 31 are only ORed into the local copy further down.
        if ((dirtyFlags & 0xfffffffL) != 0) {

            if ((dirtyFlags & 0x8000801L) != 0) {
                    if (vm != null) {
                        isActionButton3Visible = vm.isActionButton3Visible();
                    }
            }
            if ((dirtyFlags & 0x8002001L) != 0) {
                    if (vm != null) {
                        isPrimaryButtonEnabled = vm.isPrimaryButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x8000005L) != 0) {
                    if (vm != null) {
                        isLegacyFlow = vm.isLegacyFlow();
                    }
                    // Derived even when the view model is null: isLegacyFlow stays false, so
                    // isNotLegacyFlow becomes true and mboundView4 is the container shown.
                    isNotLegacyFlow = !isLegacyFlow;
            }
            if ((dirtyFlags & 0x8400001L) != 0) {
                    if (vm != null) {
                        vm.getPrimaryButtonAction();
                    }
            }
            if ((dirtyFlags & 0x8000201L) != 0) {
                    if (vm != null) {
                        vmActionButton3Color = vm.getActionButton3Color();
                    }
            }
            if ((dirtyFlags & 0x8000009L) != 0) {
                    if (vm != null) {
                        vmActionButton1Color = vm.getActionButton1Color();
                    }
            }
            if ((dirtyFlags & 0x8000041L) != 0) {
                    if (vm != null) {
                        vmActionButton2Color = vm.getActionButton2Color();
                    }
            }
            if ((dirtyFlags & 0x8800001L) != 0) {
                    if (vm != null) {
                        vm.getState();
                    }
            }
            if ((dirtyFlags & 0xa000001L) != 0) {
                    if (vm != null) {
                        vm.getJob();
                    }
            }
            if ((dirtyFlags & 0x8004001L) != 0) {
                    if (vm != null) {
                        vmSecondaryButtonText = vm.getSecondaryButtonText();
                    }
            }
            if ((dirtyFlags & 0x8010001L) != 0) {
                    if (vm != null) {
                        isViewJobBtnVisible = vm.isViewJobBtnVisible();
                    }
            }
            if ((dirtyFlags & 0x8000011L) != 0) {
                    if (vm != null) {
                        vmActionButton1Text = vm.getActionButton1Text();
                    }
            }
            if ((dirtyFlags & 0x8080001L) != 0) {
                    boolean progressBarVisible = false;
                    if (vm != null) {
                        progressBarVisible = vm.getProgressBarVisible();
                    }
                    // remember which visibility branch was taken
                    dirtyFlags |= progressBarVisible ? 0x20000000L : 0x10000000L;
                    // With a null view model progressBarVisible stays false, so mboundView13 is
                    // set to GONE.
                    progressBarVisibility = progressBarVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x8040001L) != 0) {
                    if (vm != null) {
                        vmPayInvoiceBtnText = vm.getPayInvoiceBtnText();
                    }
            }
            if ((dirtyFlags & 0x8200001L) != 0) {
                    if (vm != null) {
                        vm.getCustomStatus();
                    }
            }
            if ((dirtyFlags & 0xc000001L) != 0) {
                    if (vm != null) {
                        vm.getSecondaryButtonAction();
                    }
            }
            if ((dirtyFlags & 0x8000401L) != 0) {
                    if (vm != null) {
                        vmActionButton3Text = vm.getActionButton3Text();
                    }
            }
            if ((dirtyFlags & 0x8020001L) != 0) {
                    if (vm != null) {
                        isPayInvoiceBtnVisible = vm.getPayInvoiceBtnVisible();
                    }
            }
            if ((dirtyFlags & 0x8000003L) != 0) {
                    if (vm != null) {
                        vmStepsCounterText = vm.getStepsCounterText();
                    }
            }
            if ((dirtyFlags & 0x8000021L) != 0) {
                    if (vm != null) {
                        isActionButton1Visible = vm.isActionButton1Visible();
                    }
            }
            if ((dirtyFlags & 0x8000081L) != 0) {
                    if (vm != null) {
                        vmActionButton2Text = vm.getActionButton2Text();
                    }
            }
            if ((dirtyFlags & 0x9000001L) != 0) {
                    if (vm != null) {
                        vm.isTechnicianFavorite();
                    }
            }
            if ((dirtyFlags & 0x8001001L) != 0) {
                    if (vm != null) {
                        vmPrimaryButtonText = vm.getPrimaryButtonText();
                    }
            }
            if ((dirtyFlags & 0x8100001L) != 0) {
                    if (vm != null) {
                        isFollowUpChooserVisible = vm.isFollowUpChooserVisible();
                    }
                    // remember which visibility branch was taken
                    dirtyFlags |= isFollowUpChooserVisible ? 0x80000000L : 0x40000000L;
                    // This int drives the dim overlay mboundView14, while the raw boolean goes to
                    // the chooser's own setter further down.
                    followUpOverlayVisibility = isFollowUpChooserVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x8000101L) != 0) {
                    if (vm != null) {
                        isActionButton2Visible = vm.isActionButton2Visible();
                    }
            }
            if ((dirtyFlags & 0x8008001L) != 0) {
                    if (vm != null) {
                        isSecondaryBtnVisible = vm.isSecondaryBtnVisible();
                    }
            }
        }
        // Runs only on a full refresh from invalidateAll: it attaches all listeners and toolbar
        // styling once, since none of them depend on view model values.
        if ((dirtyFlags & 0x8000000L) != 0) {
            // The old/new pair is (false, true) on the first pass and (true, true) on any later
            // full refresh, so the adapter can tell the first application apart.
            CommonBindingAdaptersKt.applyStatusBarPadding(this.appBar, mOldBooleanTrue, true);
            this.mainButton.setOnClickListener(mCallback0);
            this.mboundView16.setRequestFollowUp(mCallback24);
            this.mboundView16.setViewFollowUpStatuses(mCallback27);
            this.mboundView12.setOnClickListener(mCallback21);
            this.mboundView13.setOnClickListener(mCallback15);
            this.mboundView14.setOnClickListener(mCallback12);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.secondaryButton.setOnClickListener(mCallback9);
            // The tint comes from the colorAccent resource and is read through the toolbar, not
            // from the view model.
            com.talvovan.app.base.ToolbarToolsKt.setNavIconTint(this.toolbar, getColorFromResource(this.toolbar, com.talvovan.app.R.color.colorAccent));
            // Toolbar navigation runs mCallback29, which calls goBack on the current view model.
            CommonBindingAdaptersKt.onNavigationClick(this.toolbar, mCallback29);
            this.viewJobButton.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x8001001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainButton, vmPrimaryButtonText);
        }
        if ((dirtyFlags & 0x8002001L) != 0) {
                this.mainButton.setEnabled(isPrimaryButtonEnabled);
        }
        // Both updates share mask 0x8100001, so the chooser and its overlay always change
        // visibility together.
        if ((dirtyFlags & 0x8100001L) != 0) {
                this.mboundView16.setChooserVisibility(isFollowUpChooserVisible);
                this.mboundView14.setVisibility(followUpOverlayVisibility);
        }
        if ((dirtyFlags & 0x8020001L) != 0) {
                this.mboundView12.setVisibility(ConvertersKt.convertBooleanToVisibility(isPayInvoiceBtnVisible));
        }
        if ((dirtyFlags & 0x8040001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmPayInvoiceBtnText);
        }
        if ((dirtyFlags & 0x8080001L) != 0) {
                this.mboundView13.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x8000003L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmStepsCounterText);
        }
        // The two containers get opposite flags, so one of mboundView4 and mboundView8 gets true
        // and the other false.
        if ((dirtyFlags & 0x8000005L) != 0) {
                this.mboundView4.setVisibility(ConvertersKt.convertBooleanToVisibility(isNotLegacyFlow));
                this.mboundView8.setVisibility(ConvertersKt.convertBooleanToVisibility(isLegacyFlow));
        }
        if ((dirtyFlags & 0x8000009L) != 0) {
            // Background tint lists need API 21 or later; on older devices the action button
            // colors are not applied.
            if (getBuildSdkInt() >= 21) {
                this.mboundView5.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmActionButton1Color));
            }
        }
        if ((dirtyFlags & 0x8000011L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmActionButton1Text);
        }
        if ((dirtyFlags & 0x8000021L) != 0) {
                this.mboundView5.setVisibility(ConvertersKt.convertBooleanToVisibility(isActionButton1Visible));
        }
        if ((dirtyFlags & 0x8000041L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.mboundView6.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmActionButton2Color));
            }
        }
        if ((dirtyFlags & 0x8000081L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmActionButton2Text);
        }
        if ((dirtyFlags & 0x8000101L) != 0) {
                this.mboundView6.setVisibility(ConvertersKt.convertBooleanToVisibility(isActionButton2Visible));
        }
        if ((dirtyFlags & 0x8000201L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.mboundView7.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmActionButton3Color));
            }
        }
        if ((dirtyFlags & 0x8000401L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmActionButton3Text);
        }
        if ((dirtyFlags & 0x8000801L) != 0) {
                this.mboundView7.setVisibility(ConvertersKt.convertBooleanToVisibility(isActionButton3Visible));
        }
        if ((dirtyFlags & 0x8004001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, vmSecondaryButtonText);
        }
        if ((dirtyFlags & 0x8008001L) != 0) {
                this.secondaryButton.setVisibility(ConvertersKt.convertBooleanToVisibility(isSecondaryBtnVisible));
        }
        if ((dirtyFlags & 0x8010001L) != 0) {
                this.viewJobButton.setVisibility(ConvertersKt.convertBooleanToVisibility(isViewJobBtnVisible));
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            // Set after applyStatusBarPadding has run, so that call sees false as the old value
            // exactly once.
            mOldBooleanTrue = true;
        }
        // Runs the included chooser's pending bindings last, after this pass has handed it its
        // visibility and listeners.
        executeBindingsOn(mboundView16);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids map to actions as follows: 2 to 4 call onActionButtonClicked with 0 to 2, 5 primary,
        // 6 secondary, 7 viewJob, 8 onPayInvoice, 10 dismiss follow-up, 11 requestFollowUp, 12
        // viewFollowUpStatuses. Id 9, used by mboundView13, has no case, so its clicks call
        // nothing.
        switch(sourceId) {
            // Each case reads mVm once into a local, so a setVm call on another thread cannot swap
            // it out between the null check and the call.
            case 2: {
                // localize variables for thread safety
                com.talvovan.app.screens.job_status.JobStatusViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onActionButtonClicked(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.talvovan.app.screens.job_status.JobStatusViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onActionButtonClicked(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.talvovan.app.screens.job_status.JobStatusViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onActionButtonClicked(2);
                }
                break;
            }
            // Id 5 belongs to mCallback0, which is attached to mainButton.
            case 5: {
                // localize variables for thread safety
                com.talvovan.app.screens.job_status.JobStatusViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onPrimaryButtonClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.talvovan.app.screens.job_status.JobStatusViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onSecondaryButtonClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.talvovan.app.screens.job_status.JobStatusViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.viewJob();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.talvovan.app.screens.job_status.JobStatusViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onPayInvoice();
                }
                break;
            }
            // Id 10 comes from the overlay mboundView14, so tapping outside the chooser dismisses
            // the follow-up selection.
            case 10: {
                // localize variables for thread safety
                com.talvovan.app.screens.job_status.JobStatusViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onDismissFollowUpSelection();
                }
                break;
            }
            // Ids 11 and 12 are passed to the included chooser through setRequestFollowUp and
            // setViewFollowUpStatuses, not attached to a view here.
            case 11: {
                // localize variables for thread safety
                com.talvovan.app.screens.job_status.JobStatusViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.requestFollowUp();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.talvovan.app.screens.job_status.JobStatusViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.viewFollowUpStatuses();
                }
                break;
            }
        }
    }
    /**
     * Only one Runnable exists, the toolbar navigation callback, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        // Reading mVm into a local keeps the null check and the goBack call on the same view
        // model.
        com.talvovan.app.screens.job_status.JobStatusViewModel vm = mVm;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.goBack();
        }
    }
}
