/*
 * Binds the onboarding layout to an OnboardingFragmentViewModel: the model's text goes to the text
 * view and its frame image id goes to the placeholder image. setVm and model property changes set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match. The model is the only observed source and is
 * registered as local field 0.
 */
package com.talvovan.app.databinding;

import android.view.View;

import com.talvovan.app.R;
import com.talvovan.app.screens.onboarding.OnboardingFragmentViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The six views below are located by id into slots 3 to 8,
        // while slots 0 to 2 come from binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svText, 3);
        sViewsWithIds.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
        sViewsWithIds.put(R.id.guidelineTop, 6);
        sViewsWithIds.put(R.id.guidelineBottom, 7);
        sViewsWithIds.put(R.id.videoView, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    // binding paired variable
    @Override
    public void setVm(OnboardingFragmentViewModel vm) {
        // Registers the model as local field 0, so its notifications reach onChangeVm.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            // 0x1 lies in masks 0xb and 0x9, so a new model re-reads both the text and the image
            // id.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    public FragmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, which is the model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.mklimek.frameviedoview.FrameVideoView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding markers on the views that were mapped by tag, since the markers are
        // only needed while mapping.
        this.mboundView0.setTag(null);
        this.placeholder.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask of executeBindings, so a full pass follows.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 390 is the id of the "vm" variable
        if (390 == variableId) {
            setVm((com.talvovan.app.screens.onboarding.OnboardingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.onboarding.OnboardingFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.talvovan.app.screens.onboarding.OnboardingFragmentViewModel Vm, int fieldId) {
        // field id 0 means that every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 378) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Clearing under the lock means changes that arrive during this pass set new bits and
            // cause another pass.
            mDirtyFlags = 0;
        }
        // With a null model these initial values stand, so the text view gets null and
        // imageResource gets 0.
        java.lang.String vmGetText = null;
        com.talvovan.app.screens.onboarding.OnboardingFragmentViewModel vm = mVm;
        int vmGetFameImageId = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xbL) != 0) {
                        if (vm != null) {
                            // read vm.getText()
                            vmGetText = vm.getText();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read vm.getType(); no view uses the value
                            vm.getType();
                        }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                        if (vm != null) {
                            // read vm.getFameImageId()
                            vmGetFameImageId = vm.getFameImageId();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs only for a new model or a full invalidate (mask 0x9), because neither property
            // id handled in onChangeVm sets a bit in this mask.
            CommonBindingAdaptersKt.imageResource(this.placeholder, vmGetFameImageId);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.text, vmGetText);
        }
    }
}
