/*
 * Keeps a job-note form in step with a NoteViewModel in both directions. Values read from the view
 * model are pushed into the form's views, and text typed into three EditTexts is written back
 * through the view model's setters. The constructor maps the views and schedules a full rebind.
 * setVm and property notifications from the view model (routed through onFieldChange to
 * onChangeVm) set bits in mDirtyFlags. executeBindings then clears those bits and refreshes only
 * the views each bit guards. A tap on btnContinue goes through mCallback76 to
 * _internalCallbackOnClick, which calls vm.save().
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewJobNoteBindingImpl extends ViewJobNoteBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Untagged views kept by their index in the array that mapBindings returns, so mboundView4 is
     * bindings[4], the EditText for the profile-request value.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView10;
    private final android.view.View mboundView13;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.EditText mboundView4;
    private final android.widget.RelativeLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.view.View mboundView8;
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNoteandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in etNote once executeBindings has installed this watcher;
        // pushes the current text into vm.setText and drops the change while mVm is null.
        @Override
        public void onChange() {
            // Inverse of vm.getText()
            //         is vm.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etNote);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.talvovan.app.screens.add_note.NoteViewModel vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same two-way path for feePrice: each edit goes to vm.setFeePrice, and vm.getFeePrice flows
     * back under dirty bit 0x20.
     */
    private InverseBindingListener feePriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getFeePrice()
            //         is vm.setFeePrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(feePrice);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.talvovan.app.screens.add_note.NoteViewModel vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setFeePrice(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way path for mboundView4: edits go to vm.setProfileRequestNewValue, and the value flows
     * back under dirty bit 0x2.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getProfileRequestNewValue()
            //         is vm.setProfileRequestNewValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm
            com.talvovan.app.screens.add_note.NoteViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setProfileRequestNewValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit map of what needs rebinding: 0x1 the vm object, 0x2 profile-request value, 0x4 text
     * counter, 0x8 note text, 0x10 note visibility, 0x20 fee price, 0x40 button enabled, 0x80 full
     * rebind. Starts as -1 so every bit is pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns an array of 16 bound views, indexed as the
     * layout numbers them.
     */
    public ViewJobNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewJobNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot for the view model; bindings 15, 7, 11,
        // 12 and 14 become the named fields btnContinue, etNote, feeCurrency, feePrice and
        // recycler.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to locate each view, leaving the views
        // untagged once mapped.
        this.btnContinue.setTag(null);
        this.etNote.setTag(null);
        this.feeCurrency.setTag(null);
        this.feePrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback76 is created, because the first full rebind hands that listener
        // to btnContinue.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x80 bit is set, yet every mask tested in executeBindings includes
                // 0x80, so all views refresh and the listeners are installed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The only variable id this layout accepts; any other id returns false and leaves the
        // binding unchanged.
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.add_note.NoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.talvovan.app.screens.add_note.NoteViewModel Vm) {
        // Registers the new view model as observed local field 0, so its property notifications
        // arrive at onFieldChange with localFieldId 0; passing null drops the observation.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so replacing vm rereads every
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; a notification from any other slot causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.add_note.NoteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.add_note.NoteViewModel Vm, int fieldId) {
        // Field id 0 is a notification for the whole object; it marks 0x1 just as replacing the
        // view model does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    mDirtyFlags |= 0x42L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x5cL;
            }
            return true;
        }
        else if (fieldId == 366) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x60L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown ids leave the flags alone and report that nothing changed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a notification that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingVmNotifyBuildSdkInt3 = false;
        java.lang.String vmTextCounter = null;
        int vmPriceVisibility = 0;
        java.lang.String vmText = null;
        java.lang.String vmProfileRequestNewValueHint = null;
        float vmEditTextLayoutWeight = 0f;
        java.lang.String vmProfileRequestNewValue = null;
        java.lang.String vmButtonText = null;
        boolean vmProfileRequestNewValueVisibility = false;
        boolean vmButtonEnabled = false;
        int vmApprovalHintVisibility = 0;
        java.lang.String vmFeePrice = null;
        int vmNoteImeAction = 0;
        com.talvovan.app.model.Price.Currency vmCurrency = null;
        int vmNoteTextVisibility = 0;
        int vmProfileRequestNewValueInputType = 0;
        java.lang.String vmNoteHint = null;
        int vmIsEditableViewVISIBLEViewGONE = 0;
        boolean vmIsEditable = false;
        // mVm is read once into a local, so this pass uses the same view model throughout even if
        // setVm runs on another thread.
        com.talvovan.app.screens.add_note.NoteViewModel vm = mVm;
        java.lang.String vmPriceLabel = null;
        int vmAttachmentsVisibility = 0;

        // These values are reread only when vm is replaced or everything is invalidated, not on a
        // single property notification.
        if ((dirtyFlags & 0x81L) != 0) {
                // With a null vm the defaults stand: null strings, 0 for the ints (View.VISIBLE),
                // 0f weight and false for the booleans.
                if (vm != null) {
                    // read vm.getButtonText()
                    vmButtonText = vm.getButtonText();
                    // read vm.getPriceVisibility()
                    vmPriceVisibility = vm.getPriceVisibility();
                    // read vm.isEditable()
                    vmIsEditable = vm.isEditable();
                    // read vm.getApprovalHintVisibility()
                    vmApprovalHintVisibility = vm.getApprovalHintVisibility();
                    // read vm.getProfileRequestNewValueHint()
                    vmProfileRequestNewValueHint = vm.getProfileRequestNewValueHint();
                    // read vm.getCurrency()
                    vmCurrency = vm.getCurrency();
                    // read vm.getProfileRequestNewValueInputType()
                    vmProfileRequestNewValueInputType = vm.getProfileRequestNewValueInputType();
                    // read vm.getEditTextLayoutWeight()
                    vmEditTextLayoutWeight = vm.getEditTextLayoutWeight();
                    // read vm.getNoteImeAction()
                    vmNoteImeAction = vm.getNoteImeAction();
                    // read vm.getProfileRequestNewValueVisibility()
                    vmProfileRequestNewValueVisibility = vm.getProfileRequestNewValueVisibility();
                    // read vm.getNoteHint()
                    vmNoteHint = vm.getNoteHint();
                    // read vm.getAttachmentsVisibility()
                    vmAttachmentsVisibility = vm.getAttachmentsVisibility();
                    // read vm.getPriceLabel()
                    vmPriceLabel = vm.getPriceLabel();
                }
            if((dirtyFlags & 0x81L) != 0) {
                    if(vmIsEditable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }
            // Gates setImeOptions and setInputType below on the platform API level reported by the
            // binding library.
            androidxDatabindingVmNotifyBuildSdkInt3 = ViewDataBinding.getBuildSdkInt() >= 3;
            // A non-editable note hides btnContinue, mboundView5 and mboundView8 entirely (GONE,
            // not INVISIBLE).
            if(vmIsEditable) {
                    vmIsEditableViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                    vmIsEditableViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {
                if (vm != null) {
                    // read vm.getTextCounter()
                    vmTextCounter = vm.getTextCounter();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                if (vm != null) {
                    // read vm.getButtonEnabled()
                    vmButtonEnabled = vm.getButtonEnabled();
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {
                if (vm != null) {
                    // read vm.getFeePrice()
                    vmFeePrice = vm.getFeePrice();
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {
                if (vm != null) {
                    // read vm.getNoteTextVisibility()
                    vmNoteTextVisibility = vm.getNoteTextVisibility();
                }
        }
        if ((dirtyFlags & 0x83L) != 0) {
                if (vm != null) {
                    // read vm.getProfileRequestNewValue()
                    vmProfileRequestNewValue = vm.getProfileRequestNewValue();
                }
        }
        if ((dirtyFlags & 0x89L) != 0) {
                if (vm != null) {
                    // read vm.getText()
                    vmText = vm.getText();
                }
        }
        // Watchers, the click listener and the cursor behaviour are attached only on a full
        // rebind, so they are set once rather than on every property change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnContinue.setOnClickListener(mCallback76);
            TextViewBindingAdapter.setTextWatcher(this.etNote, null, null, null, etNoteandroidTextAttrChanged);
            CursorKeeperBindingAdapterKt.keepCursorAtTheEnd(this.feePrice, true);
            TextViewBindingAdapter.setTextWatcher(this.feePrice, null, null, null, feePriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.btnContinue, vmButtonText);
            this.btnContinue.setVisibility(vmIsEditableViewVISIBLEViewGONE);
            // The weight read from the view model is passed to the project adapter applyMargins
            // for etNote.
            CommonBindingAdaptersKt.applyMargins(this.etNote, vmEditTextLayoutWeight);
            this.etNote.setFocusable(vmIsEditable);
            this.etNote.setHint(vmNoteHint);
            // The currency is turned into display text by the project converter before it is
            // shown.
            TextViewBindingAdapter.setText(this.feeCurrency, ConvertersKt.convertCurrencyToString(vmCurrency));
            this.mboundView1.setVisibility(vmApprovalHintVisibility);
            this.mboundView10.setVisibility(vmPriceVisibility);
            this.mboundView13.setVisibility(vmPriceVisibility);
            // The boolean visibility is turned into a View constant by the project converter.
            this.mboundView2.setVisibility(ConvertersKt.convertBooleanToVisibility(vmProfileRequestNewValueVisibility));
            TextViewBindingAdapter.setText(this.mboundView3, vmProfileRequestNewValueHint);
            this.mboundView4.setHint(vmProfileRequestNewValueHint);
            this.mboundView5.setVisibility(vmIsEditableViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(vmIsEditableViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView9, vmPriceLabel);
            this.mboundView9.setVisibility(vmPriceVisibility);
            this.recycler.setVisibility(vmAttachmentsVisibility);
            if(androidxDatabindingVmNotifyBuildSdkInt3) {
                this.etNote.setImeOptions(vmNoteImeAction);
                this.mboundView4.setInputType(vmProfileRequestNewValueInputType);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Uses a project adapter instead of View.setEnabled.
            CommonBindingAdaptersKt.setViewEnabled(this.btnContinue, vmButtonEnabled);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // The counter text is refreshed under bit 0x4, or when vm is replaced or everything is
            // invalidated.
            TextViewBindingAdapter.setText(this.mboundView6, vmTextCounter);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // value that just came from the etNote watcher does not loop back into the field.
            TextViewBindingAdapter.setText(this.etNote, vmText);
            CommonBindingAdaptersKt.autoWrapText(this.etNote, vmText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.etNote.setVisibility(vmNoteTextVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Fee price text flows back under bit 0x20, or when vm is replaced or everything is
            // invalidated.
            TextViewBindingAdapter.setText(this.feePrice, vmFeePrice);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // The profile-request value flows back under bit 0x2, which field id 275 sets.
            TextViewBindingAdapter.setText(this.mboundView4, vmProfileRequestNewValue);
        }
    }
    /**
     * Reached through mCallback76, the only click callback (source id 1), so sourceId is not
     * checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.talvovan.app.screens.add_note.NoteViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // The view model is read at click time, so a tap before setVm, or after it was set to
            // null, does nothing.
            vm.save();
        }
    }
    /**
     * Created in the constructor with this binding as its listener and id 1; executeBindings
     * attaches it to btnContinue.
     */
    private final android.view.View.OnClickListener mCallback76;
}
