/*
 * Binds the summary screen's views to a SummaryViewModel. setVm, or a change reported by the vm or
 * by its list, sets bits in mDirtyFlags. executeBindings then takes and clears those bits, reads
 * only the vm values whose masks match, and pushes them into visibility, enabled state, price text
 * and a button title. Five click listeners are built once in the constructor and attached only
 * when bit 0x10000 is set; each one reads mVm at click time and calls a vm action. The constructor
 * ends with invalidateAll, so the first pass sets up the listeners and the drawable along with
 * every value.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.generated.callback.OnClickListener;
import com.talvovan.app.model.Price;
import com.talvovan.app.screens.job_builder.summary.SummaryViewModel;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentSummaryBindingImpl extends FragmentSummaryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 15 of the bindings array are fixed here for views looked up by id. The other
        // slots are filled from the tags mapBindings finds on the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summaryRecycler, 13);
        sViewsWithIds.put(R.id.buttonsContainer, 14);
        sViewsWithIds.put(R.id.zoneFeeTitle, 15);
    }
    /**
     * Starts with every bit set and is replaced by invalidateAll in the constructor. Bit 0x1 means
     * the vm was replaced, 0x2 means the list contents changed, 0x4 to 0x100 each cover one or
     * more vm values, and 0x10000 requests a full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView10;
    @NonNull
    private final FrameLayout mboundView11;
    /**
     * Unlike the other views, this one can be null. It is built by binding slot 12 as an included
     * loading-overlay layout, and when that slot is empty it stays null.
     */
    @Nullable
    private final ViewLoadingOverlayBinding mboundView111;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final FrameLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final Button mboundView8;
    @NonNull
    private final Button mboundView9;

    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on.
     * These objects never change after construction.
     */
    @Nullable
    private final View.OnClickListener mCallback57;
    @Nullable
    private final View.OnClickListener mCallback55;
    @Nullable
    private final View.OnClickListener mCallback56;
    @Nullable
    private final View.OnClickListener mCallback54;
    @Nullable
    private final View.OnClickListener mCallback53;

    public FragmentSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 16-slot array, which the private constructor then
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 observes the vm and slot 1 observes the list returned by
        // getListContent. The views passed here become fields of the base class, including
        // zoneFeeInfoButton from slot 3.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        // Each view's tag is cleared once the view has been found, so no layout marker stays on
        // it.
        this.contentView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = bindings[12] != null ? ViewLoadingOverlayBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.zoneFeeInfoButton.setTag(null);
        // Associates this binding with its root view.
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 5);
        // Source ids map to views in executeBindings: 1 is zoneFeeInfoButton, 2 is mboundView8, 3
        // is mboundView9, 4 is mboundView10 and 5 is mboundView11.
        mCallback55 = new OnClickListener(this, 3);
        mCallback56 = new OnClickListener(this, 4);
        mCallback54 = new OnClickListener(this, 2);
        mCallback53 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of OR-ing it in. 0x10000 alone is enough because every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll, setVm or a
            // property change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 390 is the same id that setVm notifies. For any other id nothing is stored and the
            // method returns false.
            if (390 == variableId) {
                setVm((com.talvovan.app.screens.job_builder.summary.SummaryViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talvovan.app.screens.job_builder.summary.SummaryViewModel Vm) {
        // Moves the slot-0 observer from the previous vm to this one, so that later property
        // changes on the new vm reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new vm causes every value to be read again
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the vm and 1 is its list. Any other slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.talvovan.app.screens.job_builder.summary.SummaryViewModel) object, fieldId);
            case 1 :
                return onChangeVmListContent((ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a vm property id to dirty bits. Id 0 is treated like replacing the vm (0x1). Some ids
     * set several bits: for example, 83 sets 0x38, which is 0x8 (zone fee price), 0x10 (total
     * visibility) and 0x20 (price), so one notice refreshes mboundView4, mboundView6 and
     * mboundView7. Unlisted ids return false.
     */
    private boolean onChangeVm(com.talvovan.app.screens.job_builder.summary.SummaryViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 392) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 278) {
            synchronized(this) {
                    // 0xc covers both 0x4 (zoneFeeVisible, which drives mboundView2 and
                    // mboundView5) and 0x8 (zoneFeePrice, which drives mboundView4).
                    mDirtyFlags |= 0xcL;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x38L;
            }
            return true;
        }
        else if (fieldId == 391) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x30L;
            }
            return true;
        }
        else if (fieldId == 376) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x30L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 328) {
            // Five ids (328, 379, 143, 350 and 142) all mark 0x80, which re-reads
            // showAddMoreButton only.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 379) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmListContent(ObservableList VmListContent, int fieldId) {
        // Only id 0 from the list slot counts. It sets 0x2, so the block that depends on the list
        // runs again.
        if (fieldId == 0) {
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
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.screens.job_builder.summary.SummaryViewModel vm = mVm;
        // When vm is null, these defaults are what gets bound. Since 0 equals View.VISIBLE,
        // mboundView6 becomes visible with no vm.
        int vmTotalVisibility = 0;
        boolean zoneFeeVisible = false;
        java.lang.String vmNoteActionTitle = null;
        ObservableList vmListContent = null;
        boolean summaryAdapterListEmptyIssues = false;
        boolean summaryAdapterListEmptyIssuesEnabled = false;
        int summaryAdapterListEmptyIssuesViewVISIBLEViewGONE = 0;
        boolean vmProgressBarVisible = false;
        int vmProgressBarVisibleViewVISIBLEViewGONE = 0;
        Price vmPrice = null;
        boolean vmShowAddMoreButton = false;
        int vmShowAddMoreButtonViewVISIBLEViewGONE = 0;
        Price vmZoneFeePrice = null;

        // 0x1ffff spans bits 0 to 16. If none of them is set, every read is skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {

                if ((dirtyFlags & 0x10011L) != 0) {

                        if (vm != null) {
                            // read vm.totalVisibility
                            vmTotalVisibility = vm.getTotalVisibility();
                        }
                }
                if ((dirtyFlags & 0x12001L) != 0) {

                        if (vm != null) {
                            // read vm.specialFlow
                            vm.isSpecialFlow();
                        }
                }
                if ((dirtyFlags & 0x14001L) != 0) {

                        if (vm != null) {
                            // read vm.fromSearch
                            vm.isFromSearch();
                        }
                }
                if ((dirtyFlags & 0x10005L) != 0) {

                        if (vm != null) {
                            // read vm.zoneFeeVisible
                            zoneFeeVisible = vm.getZoneFeeVisible();
                        }
                }
                if ((dirtyFlags & 0x18001L) != 0) {

                        if (vm != null) {
                            // read vm.fromOffer
                            vm.isFromOffer();
                        }
                }
                if ((dirtyFlags & 0x10041L) != 0) {

                        if (vm != null) {
                            // read vm.noteActionTitle
                            vmNoteActionTitle = vm.getNoteActionTitle();
                        }


                }
                // Runs when the vm is replaced (0x1), when the list contents change (0x2) or on a
                // full rebind.
                if ((dirtyFlags & 0x10003L) != 0) {

                        if (vm != null) {
                            // read vm.getListContent()
                            vmListContent = vm.getListContent();
                        }

                        // Re-registers slot 1 on the current list each time. If the vm returns a
                        // different list object, observation moves to it; with no vm, null is
                        // registered.
                        updateRegistration(1, vmListContent);


                        // Example: if hasNoIssues returns true, mboundView1 becomes VISIBLE and
                        // mboundView10 and mboundView8 are disabled. If it returns false, or vm is
                        // null, mboundView1 becomes GONE and both buttons are enabled.
                        if (vm != null) {
                            // read vm.hasNoIssues(vm.getListContent())
                            summaryAdapterListEmptyIssues = vm.hasNoIssues(vmListContent);
                        }
                    if((dirtyFlags & 0x10003L) != 0) {
                        if(summaryAdapterListEmptyIssues) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                    // read !vm.hasNoIssues(vm.getListContent())
                    summaryAdapterListEmptyIssuesEnabled = !summaryAdapterListEmptyIssues;
                    // read vm.hasNoIssues(vm.getListContent()) ? View.VISIBLE : View.GONE
                    summaryAdapterListEmptyIssuesViewVISIBLEViewGONE = ((summaryAdapterListEmptyIssues) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x10401L) != 0) {

                        if (vm != null) {
                            // read vm.currency
                            vm.getCurrency();
                        }


                }
                if ((dirtyFlags & 0x10801L) != 0) {

                        if (vm != null) {
                            // read vm.priceValue
                            vm.getPriceValue();
                        }


                }
                if ((dirtyFlags & 0x10101L) != 0) {

                        // A true value shows the mboundView11 frame and false hides it with GONE.
                        // Clicks on that frame reach no vm action.
                        if (vm != null) {
                            // read vm.progressBarVisible
                            vmProgressBarVisible = vm.getProgressBarVisible();
                        }
                    if((dirtyFlags & 0x10101L) != 0) {
                        if(vmProgressBarVisible) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    // read vm.progressBarVisible ? View.VISIBLE : View.GONE
                    vmProgressBarVisibleViewVISIBLEViewGONE = ((vmProgressBarVisible) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x10201L) != 0) {

                        if (vm != null) {
                            // read vm.province
                            vm.getProvince();
                        }


                }
                if ((dirtyFlags & 0x10021L) != 0) {

                        if (vm != null) {
                            // read vm.price
                            vmPrice = vm.getPrice();
                        }


                }
                if ((dirtyFlags & 0x10081L) != 0) {

                        // Controls only whether mboundView9 is visible; its click always goes to
                        // addIssue.
                        if (vm != null) {
                            // read vm.showAddMoreButton
                            vmShowAddMoreButton = vm.getShowAddMoreButton();
                        }
                    if((dirtyFlags & 0x10081L) != 0) {
                        if(vmShowAddMoreButton) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // read vm.showAddMoreButton ? View.VISIBLE : View.GONE
                    vmShowAddMoreButtonViewVISIBLEViewGONE = ((vmShowAddMoreButton) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x11001L) != 0) {

                        if (vm != null) {
                            // read vm.unitsAvail
                            vm.getUnitsAvail();
                        }


                }
                if ((dirtyFlags & 0x10009L) != 0) {

                        if (vm != null) {
                            // read vm.zoneFeePrice
                            vmZoneFeePrice = vm.getZoneFeePrice();
                        }
                }
        }


        // batch finished

        if ((dirtyFlags & 0x10000L) != 0) {

            // Nothing in this block depends on the vm, so it runs only on a full rebind. The
            // callbacks read mVm when clicked, so replacing the vm needs no reattach.
            TextViewBindingAdapter.setDrawableStart(this.mboundView1, AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_summary_empty));
            this.mboundView10.setOnClickListener(mCallback56);
            this.mboundView11.setOnClickListener(mCallback57);
            this.mboundView8.setOnClickListener(mCallback54);
            this.mboundView9.setOnClickListener(mCallback55);
            this.zoneFeeInfoButton.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x10003L) != 0) {

            this.mboundView1.setVisibility(summaryAdapterListEmptyIssuesViewVISIBLEViewGONE);
            // Both buttons get the same flag, the inverse of hasNoIssues.
            CommonBindingAdaptersKt.setViewEnabled(this.mboundView10, summaryAdapterListEmptyIssuesEnabled);
            CommonBindingAdaptersKt.setViewEnabled(this.mboundView8, summaryAdapterListEmptyIssuesEnabled);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            this.mboundView11.setVisibility(vmProgressBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            // Both views follow zoneFeeVisible through convertBooleanToVisibility, so they always
            // appear and disappear together.
            this.mboundView2.setVisibility(ConvertersKt.convertBooleanToVisibility(zoneFeeVisible));
            this.mboundView5.setVisibility(ConvertersKt.convertBooleanToVisibility(zoneFeeVisible));
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            // The zone fee is formatted with FREE_IF_ZERO. With no vm, a null price is passed.
            PriceBindingAdapterKt.formatPrice(this.mboundView4, vmZoneFeePrice, PriceFormat.FREE_IF_ZERO);
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            this.mboundView6.setVisibility(vmTotalVisibility);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            // The main price is passed with a null format option, unlike the zone fee above.
            PriceBindingAdapterKt.formatPrice(this.mboundView7, vmPrice, null);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, vmNoteActionTitle);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            this.mboundView9.setVisibility(vmShowAddMoreButtonViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was built. Each case reads mVm at click time
        // and does nothing if it is null. Id 5 (mboundView11) has no case, so clicks on it call
        // nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talvovan.app.screens.job_builder.summary.SummaryViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.showZoneFeePopup()
                    vm.showZoneFeePopup();
                }
                break;
            }
            case 3: {
                // vm
                com.talvovan.app.screens.job_builder.summary.SummaryViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.addIssue()
                    vm.addIssue();
                }
                break;
            }
            case 4: {
                // vm
                com.talvovan.app.screens.job_builder.summary.SummaryViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.onConfirm()
                    vm.onConfirm();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talvovan.app.screens.job_builder.summary.SummaryViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.addNote()
                    vm.addNote();
                }
                break;
            }
        }
    }
}
