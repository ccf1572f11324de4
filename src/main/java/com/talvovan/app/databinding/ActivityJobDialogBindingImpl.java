/*
 * Binds a JobDialogViewModel to a dialog layout of eight views: a root FrameLayout, an image,
 * three text views and three buttons. setVm registers the model as observed local field 0 and
 * marks it dirty. Property changes from the model arrive through onFieldChange and set
 * per-property bits in mDirtyFlags. executeBindings takes and clears those bits under the object
 * lock, then pushes only the affected values into the views. Click listeners are built once in the
 * constructor and attached on a full rebind; each carries an id that _internalCallbackOnClick uses
 * to call the matching model method.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.screens.dialogs.job.DialogState;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityJobDialogBindingImpl extends ActivityJobDialogBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is told of no included layouts and no extra views collected
     * by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * This button is visible only when the dialog state is JOB_CANCEL, and its click calls
     * clickCancelJob.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * This button is visible only when the dialog state is TECH_JOB_POSTED, and its click calls
     * clickViewJob.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    /**
     * This button has no visibility binding, and its click calls clickNo, just as a click on the
     * root frame does.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback234;
    /**
     * Each listener wraps this binding with an id from 1 to 4 that selects the case in
     * _internalCallbackOnClick: 231 is id 1 for the root frame, 232 is id 2, 233 is id 3 and 234
     * is id 4.
     */
    private final android.view.View.OnClickListener mCallback232;
    private final android.view.View.OnClickListener mCallback233;
    private final android.view.View.OnClickListener mCallback231;

    /**
     * mapBindings walks root and collects exactly 8 views into an array indexed by binding
     * position, which the private constructor casts into the typed fields.
     */
    public ActivityJobDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityJobDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; the view model is the only one,
        // registered as field 0 in setVm.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags that mapBindings used to locate each view are cleared, so each view's tag is
        // free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // This stores the binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback234 = new com.talvovan.app.generated.callback.OnClickListener(this, 4);
        mCallback232 = new com.talvovan.app.generated.callback.OnClickListener(this, 2);
        mCallback233 = new com.talvovan.app.generated.callback.OnClickListener(this, 3);
        mCallback231 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        // This must run after the listeners exist, because the first executeBindings attaches them
        // and reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, and every mask tested in executeBindings includes
                // it, so this bit alone refreshes all views and attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit counts as pending, including the field's initial all-ones value.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 390 is the id under which setVm notifies; any other id returns false, so the caller can
        // tell that the variable does not belong to this layout.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.dialogs.job.JobDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.dialogs.job.JobDialogViewModel Vm) {
        // Registering the model as local field 0 is what routes its property callbacks to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every value mask (0x43, 0x45, 0x49, 0x51 and 0x61), so a new
            // model refreshes all five bound values but does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.dialogs.job.JobDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.dialogs.job.JobDialogViewModel Vm, int fieldId) {
        // fieldId 0 means the whole model changed and sets bit 0x1, as setVm does. Each other
        // recognised id sets one bit from the flag mapping below: 165 imageId, 367 title, 357
        // subtitle, 364 text and 101 dialogState. Unrecognised ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 367) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGetTitle = null;
        int viewTechVISIBLEViewGONE = 0;
        java.lang.String vmGetText = null;
        int androidViewVisibleVmShowViewViewGONE = 0;
        boolean dialogStateJOBCANCEL = false;
        com.talvovan.app.screens.dialogs.job.JobDialogViewModel vm = mVm;
        java.lang.String vmGetSubtitle = null;
        boolean dialogStateTECHJOBPOSTED = false;
        DialogState dialogState = null;
        int vmGetImageId = 0;

        // 0x7f covers bits 0 to 6. When the model is null, the locals keep their defaults: null
        // text, image id 0, and both state buttons GONE.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the property's own bit plus 0x1 (new model) and 0x40 (full rebind); for
            // title that is 0x4 | 0x1 | 0x40 = 0x45.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmGetTitle = vm.getTitle();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.text
                        vmGetText = vm.getText();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                        // read vm.dialogState
                        dialogState = (vm != null) ? vm.getDialogState() : null;


                // With a null state both booleans stay false, so both state buttons become GONE.
                if (dialogState != null) {
                    // read vm.dialogState.equals(DialogState.JOB_CANCEL)
                    dialogStateJOBCANCEL = dialogState.equals(DialogState.JOB_CANCEL);
                    // read vm.dialogState.equals(DialogState.TECH_JOB_POSTED)
                    dialogStateTECHJOBPOSTED = dialogState.equals(DialogState.TECH_JOB_POSTED);
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(dialogStateJOBCANCEL) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(dialogStateTECHJOBPOSTED) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read dialogState.equals(DialogState.JOB_CANCEL) ? View.VISIBLE : View.GONE
                    viewTechVISIBLEViewGONE = ((dialogStateJOBCANCEL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read dialogState.equals(DialogState.TECH_JOB_POSTED) ? View.VISIBLE : View.GONE
                    androidViewVisibleVmShowViewViewGONE = ((dialogStateTECHJOBPOSTED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    if (vm != null) {
                        // read vm.imageId
                        vmGetImageId = vm.getImageId();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (vm != null) {
                        // read vm.subtitle
                        vmGetSubtitle = vm.getSubtitle();
                    }
            }
        }
        // Listeners are attached only on a full rebind. A model change can reuse them because the
        // click handler reads mVm at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback231);
            this.mboundView5.setOnClickListener(mCallback232);
            this.mboundView6.setOnClickListener(mCallback233);
            this.mboundView7.setOnClickListener(mCallback234);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The adapter receives the model's image id, or 0 when the model is null.
            CommonBindingAdaptersKt.imageResource(this.mboundView1, vmGetImageId);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmGetTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmGetSubtitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, vmGetText);
        }
        // For example, JOB_CANCEL makes view 5 VISIBLE and view 6 GONE, and TECH_JOB_POSTED does
        // the reverse. Any other state hides both, while view 7 keeps its layout visibility.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView5.setVisibility(viewTechVISIBLEViewGONE);
            this.mboundView6.setVisibility(androidViewVisibleVmShowViewViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // vm
        com.talvovan.app.screens.dialogs.job.JobDialogViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read at click time, so clicks after setVm reach the current model and clicks with
        // no model do nothing. Ids 1 and 4 both call clickNo.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickNo();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickCancelJob();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickViewJob();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickNo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.imageId
        flag 2 (0x4L): vm.title
        flag 3 (0x8L): vm.subtitle
        flag 4 (0x10L): vm.text
        flag 5 (0x20L): vm.dialogState
        flag 6 (0x40L): full rebind (listeners)
        flag 7 (0x80L): vm.dialogState.equals(DialogState.JOB_CANCEL) ? View.VISIBLE : View.GONE (false)
        flag 8 (0x100L): vm.dialogState.equals(DialogState.JOB_CANCEL) ? View.VISIBLE : View.GONE (true)
        flag 9 (0x200L): vm.dialogState.equals(DialogState.TECH_JOB_POSTED) ? View.VISIBLE : View.GONE (false)
        flag 10 (0x400L): vm.dialogState.equals(DialogState.TECH_JOB_POSTED) ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
