/*
 * Connects a NoteViewModel to the add-note layout. The constructor maps six views, including two
 * included layouts, and creates click and run callbacks tagged with source ids. It then marks
 * everything dirty. setVm and observable changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and reads the view model only for the
 * groups whose bits are set. It pushes values into the toolbar, the image chooser and the overlay
 * view, then runs the two included bindings. Clicks and the navigation action come back through
 * _internalCallbackOnClick and _internalCallbackRun, which read the view model current at that
 * moment.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

public class ActivityAddNoteBindingImpl extends ActivityAddNoteBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener, com.talvovan.app.generated.callback.Runnable.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: index 0 includes view_image_chooser into slot 5, and index 1 includes
        // view_job_note into slot 4. These indices match the casts of bindings[5] and bindings[4]
        // in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_image_chooser"},
            new int[] {5},
            new int[] {R.layout.view_image_chooser});
        sIncludes.setIncludes(1, 
            new String[] {"view_job_note"},
            new int[] {4},
            new int[] {R.layout.view_job_note});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.talvovan.app.databinding.ViewImageChooserBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    // values
    private boolean mOldBooleanTrue;
    // listeners
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback110;
    /**
     * Created once in the constructor with fixed source ids 3, 4, 2 and 1. The dispatch methods
     * below switch on these ids.
     */
    private final Runnable mCallback109;

    public ActivityAddNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 1 holds the view model registered in setVm, and onFieldChange
        // treats slot 0 as the content binding.
        super(bindingComponent, root, 2
            , (com.talvovan.app.databinding.ViewJobNoteBinding) bindings[4]
            );
        // Makes this binding the container of the included binding, and the same is done for the
        // image chooser below.
        setContainedBinding(this.content);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.talvovan.app.databinding.ViewImageChooserBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.talvovan.app.generated.callback.OnClickListener(this, 3);
        mCallback112 = new com.talvovan.app.generated.callback.OnClickListener(this, 4);
        mCallback110 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        mCallback109 = new com.talvovan.app.generated.callback.Runnable(this, 1);
        // Starting with the full-refresh bit makes the first executeBindings write every value and
        // install every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is included in both masks 0xe and 0xa and is
                // tested on its own, so every group in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        content
.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content
.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 390 is accepted, and it is routed to setVm. Any other id returns false,
        // so the caller knows the variable was not handled here.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.add_note.NoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.add_note.NoteViewModel Vm) {
        // Registers the new view model in observable slot 1, so that its property changes arrive
        // in onFieldChange with localFieldId 1.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies in masks 0xa and 0xe, so replacing the view model refreshes the content
            // vm, the toolbar data, the bottom-sheet callback and the chooser visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so that they observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        content
.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot number; any slot other than 0 or 1 returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.talvovan.app.databinding.ViewJobNoteBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.talvovan.app.screens.add_note.NoteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.talvovan.app.databinding.ViewJobNoteBinding Content, int fieldId) {
        // Bit 0x1 is not part of any mask tested in executeBindings, so it only makes
        // hasPendingBindings report true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.add_note.NoteViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Field 164 sets bit 0x4, which is in 0xe but not in 0xa. Only the chooser visibility is
        // re-read and applied, while the toolbar, the callback and the content vm keep their
        // earlier values.
        if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the field cleared under the lock. A change that arrives
            // during binding therefore sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.base.ToolbarData vmProvideToolbarData = null;
        int vmImageChooserVisibilityViewVISIBLEViewGONE = 0;
        com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback vmBottomSheetCallback = null;
        boolean vmImageChooserVisibility = false;
        com.talvovan.app.screens.add_note.NoteViewModel vm = mVm;

        // 0xe combines vm replaced (0x2), field 164 changed (0x4) and full refresh (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

                // With a null view model the visibility stays false, so the chooser is hidden and
                // the overlay view is set to GONE.
                if (vm != null) {
                    // read vm.getImageChooserVisibility()
                    vmImageChooserVisibility = vm.getImageChooserVisibility();
                }
            if((dirtyFlags & 0xeL) != 0) {
                    if(vmImageChooserVisibility) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }

                // read vm.getImageChooserVisibility() ? View.VISIBLE : View.GONE
                vmImageChooserVisibilityViewVISIBLEViewGONE = ((vmImageChooserVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Example: after only a field 164 change, dirtyFlags is 0x4 and 0x4 & 0xa is 0, so
                // the bottom-sheet callback and toolbar data are not read and stay null locally.
                if ((dirtyFlags & 0xaL) != 0) {

                    if (vm != null) {
                        // read vm.getBottomSheetCallback()
                        vmBottomSheetCallback = vm.getBottomSheetCallback();
                        // read vm.provideToolbarData()
                        vmProvideToolbarData = vm.provideToolbarData();
                    }
                }
        }
        // Runs on vm replacement or full refresh. With a null vm it passes null to content, the
        // bottom sheet and the toolbar.
        if ((dirtyFlags & 0xaL) != 0) {

            this.content
 .setVm(vm);
            this.mboundView01.setBottomSheetCallback(vmBottomSheetCallback);
            com.talvovan.app.base.ToolbarToolsKt.setToolbarData(this.mboundView2, vmProvideToolbarData);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView01.setChooserVisibility(vmImageChooserVisibility);
            this.mboundView3.setVisibility(vmImageChooserVisibilityViewVISIBLEViewGONE);
        }
        // Bit 0x8 comes from invalidateAll, so the listeners, the navigation action, the status
        // bar padding and the icon tint are applied once per full refresh and not on each property
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView01.setOnImageFromCameraSelected(mCallback111);
            this.mboundView01.setOnImageFromGallerySelected(mCallback112);
            CommonBindingAdaptersKt.onNavigationClick(this.mboundView2, mCallback109);
            // mOldBooleanTrue is false on the first pass and true afterwards, so the adapter
            // receives both the previous and the new value of the padding flag.
            CommonBindingAdaptersKt.applyStatusBarPadding(this.mboundView2, mOldBooleanTrue, Boolean.TRUE);
            com.talvovan.app.base.ToolbarToolsKt.setNavIconTint(this.mboundView2, getColorFromResource(this.mboundView2, R.color.colorAccent));
            this.mboundView3.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Recorded after the adapters run, so the next full refresh passes true as the old
            // value.
            this.mOldBooleanTrue = true;
        }
        // The included bindings run after this binding has handed the view model to content, so
        // content binds against the current vm.
        executeBindingsOn(content
);
        executeBindingsOn(mboundView01);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // The view model is read at click time, so a listener created before setVm still
            // reaches the current one; when vm is null every click does nothing.
            com.talvovan.app.screens.add_note.NoteViewModel vm = mVm;
            boolean vmIsNotNullJavaLangObjectNull = false;


            vmIsNotNullJavaLangObjectNull = (vm) != (null);
        // Source ids match those given in the constructor: 3 for the camera, 4 for the gallery and
        // 2 for the overlay view's dismiss.
        switch(sourceId) {
            case 3: {
                if (vmIsNotNullJavaLangObjectNull) {

                        vm.onImageFromCameraSelected();}
                break;
            }
            case 4: {
                if (vmIsNotNullJavaLangObjectNull) {

                        vm.onImageFromGallerySelected();}
                break;
            }
            case 2: {
                if (vmIsNotNullJavaLangObjectNull) {

                        vm.dismissImageChooser();}
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackRun(int sourceId ) {
            // Only one Runnable exists, wired to the toolbar navigation action, so sourceId is not
            // checked. It finishes through the view model only when one is set.
            com.talvovan.app.screens.add_note.NoteViewModel vm = mVm;
            boolean vmIsNotNullJavaLangObjectNull = false;


            vmIsNotNullJavaLangObjectNull = (vm) != (null);
        if (vmIsNotNullJavaLangObjectNull) {
            vm.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
