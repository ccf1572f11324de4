/*
 * Wires three buttons on the confirmation-method screen to a ChooseConfirmationMethodViewModel.
 * The constructor finds the views through mapBindings and creates one click listener per button,
 * with ids 1 to 3. The first executeBindings attaches those listeners, and later clicks come back
 * through _internalCallbackOnClick, which reads mVm at click time. The view model is watched as
 * local field 0, but all bindings here are listeners, so nothing is read from the model during
 * binding.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.generated.callback.OnClickListener;
import com.talvovan.app.screens.password.choose_method.ChooseConfirmationMethodViewModel;

public class FragmentChooseConfirmationMethodBindingImpl extends FragmentChooseConfirmationMethodBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots: hintContainer at 4 and
        // buttonsContainer at 5 in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hintContainer, 4);
        sViewsWithIds.put(R.id.buttonsContainer, 5);
    }
    // views
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;
    // listeners
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback60;

    public FragmentChooseConfirmationMethodBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root layout at 0, the three buttons at 1 to 3 and the two
        // containers at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChooseConfirmationMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[4]
            );
        this.contentView.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 1);
        mCallback59 = new OnClickListener(this, 2);
        mCallback60 = new OnClickListener(this, 3);
        // Must run after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit executeBindings tests, so only a full invalidate attaches the
            // listeners.
            mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 390: id of the "vm" variable
        if (390 == variableId) {
            setVm((ChooseConfirmationMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ChooseConfirmationMethodViewModel Vm) {
        // Registering local field 0 routes the view model's property changes to onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings does not test bit 0x1; the buttons still reach the new view model
            // because clicks read mVm when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeVm((ChooseConfirmationMethodViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ChooseConfirmationMethodViewModel Vm, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once per full invalidate; they do not hold the view model, so
        // they stay valid when it changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback58);
            this.mboundView2.setOnClickListener(mCallback59);
            this.mboundView3.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // A sourceId outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Copying mVm into a local keeps the null check and the call on the same object
                // even if setVm runs in between.
                ChooseConfirmationMethodViewModel vm = mVm;
                // vm != null
                boolean hasVm = false;
                hasVm = (vm) != (null);
                // With no view model the click is ignored rather than throwing.
                if (hasVm) {
                    // vm.chooseSms()
                    vm.chooseSms();
                }
                break;
            }
            case 2: {
                ChooseConfirmationMethodViewModel vm = mVm;
                // vm != null
                boolean hasVm = false;
                hasVm = (vm) != (null);
                if (hasVm) {
                    // vm.chooseEmail()
                    vm.chooseEmail();
                }
                break;
            }
            case 3: {
                ChooseConfirmationMethodViewModel vm = mVm;
                // vm != null
                boolean hasVm = false;
                hasVm = (vm) != (null);
                if (hasVm) {
                    // vm.chooseCallMe()
                    vm.chooseCallMe();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
