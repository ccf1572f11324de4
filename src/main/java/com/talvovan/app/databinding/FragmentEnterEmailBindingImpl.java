/*
 * Keeps the enter-email layout in step with an EnterEmailViewModel that drives an error line, an
 * editable email field and a next button. Setters and property-change callbacks only OR bits into
 * mDirtyFlags under the object lock and then ask for a rebind. executeBindings later takes and
 * clears those bits in one step and updates only the views whose masks match. Typed text flows
 * back through an inverse listener into vm.setEmail, and a button click calls vm.sendEmail. Both
 * of these paths read mVm when they run, so they follow whichever view model was set last.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEnterEmailBindingImpl extends FragmentEnterEmailBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Click listener built once in the constructor with this object as its Listener and source id
     * 1, and attached to the button on the first full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    // writes the edited text back into vm.email
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on text changes of mboundView2 once executeBindings has installed it under the 0x10
        // bit. With no view model set, the edited text is dropped instead of stored.
        @Override
        public void onChange() {
            java.lang.String email = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.talvovan.app.screens.password.enter_email.EnterEmailViewModel vm = mVm;
            if (vm != null) {
                vm.setEmail(email);
            }
        }
    };

    public FragmentEnterEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the mapped views by index: 0 the root LinearLayout, 1 the TextInputLayout, 2
     * the edit text and 3 the button. The 1 passed to super is the local field count, and slot 0
     * is the view model.
     */
    private FragmentEnterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.contentView.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback176 is assigned, because the first binding pass attaches that
        // listener to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x10 is part of every mask in
                // executeBindings, so the next pass pushes every value and re-installs the text
                // watcher and click listener.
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
        // Only variable id 390 is accepted and routed to setVm. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.password.enter_email.EnterEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.password.enter_email.EnterEmailViewModel Vm) {
        // Observes the new view model as local field 0, so its later property changes reach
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
                return onChangeVm((com.talvovan.app.screens.password.enter_email.EnterEmailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view model property change into one dirty bit, as the flag mapping lists: field id 0
     * sets 0x1 (whole model), 118 sets 0x2 (error), 117 sets 0x4 (email) and 224 sets 0x8
     * (next-enabled). Returning true asks for a rebind; any other id is ignored.
     */
    private boolean onChangeVm(com.talvovan.app.screens.password.enter_email.EnterEmailViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change flagged while the views are being updated
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.screens.password.enter_email.EnterEmailViewModel vm = mVm;
        boolean vmNextEnabled = false;
        java.lang.String vmEmail = null;
        java.lang.String vmEmailError = null;

        // 0x1f is the union of all five bits. With a null view model the values stay null, null
        // and false.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after setVm only 0x1 is set, and it matches 0x13, 0x15 and 0x19, so all
            // three getters run. A lone emailError change sets 0x2, which only 0x13 matches, so
            // only the error text is refreshed.
            if ((dirtyFlags & 0x13L) != 0) {
                if (vm != null) {
                    // read vm.emailError
                    vmEmailError = vm.getEmailError();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.nextEnabled
                    vmNextEnabled = vm.getNextEnabled();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.getEmail();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.talvovan.app.databinding.CommonBindingAdaptersKt.setErrorText(this.mboundView1, vmEmailError);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmEmail);
        }
        // Runs only on the first pass or after invalidateAll, so the cursor adapter, the text
        // watcher and the click listener are attached once per full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            com.talvovan.app.databinding.CursorKeeperBindingAdapterKt.keepCursorAtTheEnd(this.mboundView2, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback176);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setEnabled(vmNextEnabled);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        com.talvovan.app.screens.password.enter_email.EnterEmailViewModel vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // mVm is copied to a local first so a concurrent setVm cannot clear it between the check
        // and the call. sourceId is not checked because only one click callback exists here.
        VmJavaLangObjectNull = (vm) != (null);
        if (VmJavaLangObjectNull) {


            vm.sendEmail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm
        flag 1 (0x2L): Vm.emailError
        flag 2 (0x4L): Vm.email
        flag 3 (0x8L): Vm.nextEnabled
        flag 4 (0x10L): initial bindings
    flag mapping end*/
}
