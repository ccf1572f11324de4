/*
 * Binds the dispatch-time screen to a DispatchTimeSelectorViewModel: the question text from
 * titleText, a service icon from service, and two buttons that send a technician now or on a
 * schedule. setVm and the property callbacks set bits in mDirtyFlags under the lock and request a
 * rebind. executeBindings then takes the bits and updates only the views whose masks they hit.
 * Clicks go through _internalCallbackOnClick, which reads mVm when the click happens.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.generated.callback.OnClickListener;
import com.talvovan.app.model.Service;
import com.talvovan.app.screens.job_builder.send_technician.DispatchTimeSelectorViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentDispatchTimeSelectorBindingImpl extends FragmentDispatchTimeSelectorBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    // listeners
    private final View.OnClickListener mCallback146;
    private final View.OnClickListener mCallback147;

    public FragmentDispatchTimeSelectorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, as indexed below: layout 0, question 1, icon 2 and buttons 3 and 4; no ids
        // or includes are needed to find them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDispatchTimeSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model at id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.question.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new OnClickListener(this, 1);
        mCallback147 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in every mask (0xf, 0xb, 0xd) and is the only bit that attaches the button
            // listeners, so it forces a full first pass.
            mDirtyFlags = 0x8L;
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
            setVm((DispatchTimeSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable DispatchTimeSelectorViewModel Vm) {
        // Routes the new view model's property changes to onChangeVm as local field 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in both the 0xb and 0xd masks, so a new view model rereads the title and
            // service but does not reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Only local field 0 is handled; any other id returns false.
            return onChangeVm((DispatchTimeSelectorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(DispatchTimeSelectorViewModel Vm, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 368) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 327) {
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
            // Snapshot and clear in one locked step, so changes that arrive during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleText = null;
        Service vmService = null;
        DispatchTimeSelectorViewModel vm = mVm;

        // 0xf covers all four bits; if none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is a new view model (0x1), field 368 (0x2) or a full invalidate (0x8).
            if ((dirtyFlags & 0xbL) != 0) {

                    // read vm.titleText
                    titleText = (vm != null) ? vm.getTitleText() : null;
            }
            // 0xd is a new view model (0x1), field 327 (0x4) or a full invalidate (0x8); with no
            // view model the service is null.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read vm.service
                    vmService = (vm != null) ? vm.getService() : null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when there is no view model; how null is shown is left to
            // loadServiceIcon.
            CommonBindingAdaptersKt.loadServiceIcon(this.mboundView2, vmService);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback146);
            this.mboundView4.setOnClickListener(mCallback147);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no view model the text is set to null.
            TextViewBindingAdapter.setText(this.question, titleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        switch(sourceId) {
            // Case 1 comes from the button at index 3 and case 2 from the button at index 4; any
            // other id does nothing.
            case 1: {
                DispatchTimeSelectorViewModel vm = mVm;
                // vm != null
                boolean hasVm = false;
                hasVm = (vm) != (null);
                // A click with no view model is dropped.
                if (hasVm) {
                    // vm.sendTechnician(NOW)
                    DispatchTimeSelectorViewModel.When vmSendTechnicianNOW = DispatchTimeSelectorViewModel.When.NOW;
                    // The When value, NOW here and SCHEDULE in case 2, is the only difference
                    // between the two buttons.
                    vm.sendTechnician(vmSendTechnicianNOW);
                }
                break;
            }
            case 2: {
                DispatchTimeSelectorViewModel vm = mVm;
                // vm != null
                boolean hasVm = false;
                hasVm = (vm) != (null);
                if (hasVm) {
                    // vm.sendTechnician(SCHEDULE)
                    DispatchTimeSelectorViewModel.When vmSendTechnicianSCHEDULE = DispatchTimeSelectorViewModel.When.SCHEDULE;
                    vm.sendTechnician(vmSendTechnicianSCHEDULE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
