/*
 * Binds a SummaryHeaderItem onto a header row that shows a unit icon, a title, and edit and remove
 * buttons. setItem registers the item as an observable in local field 0, so a change the item
 * reports with field id 0 sets dirty bit 0x1 in the same way setItem does. executeBindings
 * snapshots and clears the flags under the object lock, reads the unit, the title and the two
 * button flags, and writes the views. The two click listeners are attached only on a pass with bit
 * 0x2, and they call editUnit or deleteUnit on the current item.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SummaryHeadListItemBindingImpl extends SummaryHeadListItemBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback44;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SummaryHeadListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SummaryHeadListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: slot 0 holds the observer that setItem registers on the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        // Listener 1 is attached to mboundView3 and calls editUnit; listener 2 is attached to
        // mboundView4 and calls deleteUnit.
        mCallback44 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone replaces the initial -1L. It is the only bit that attaches click
                // listeners, and it also matches the 0x3 mask that rebinds the values.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 200 is accepted; any other id returns false.
        if (200 == variableId) {
            setItem((com.talvovan.app.screens.job_builder.summary.SummaryHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvovan.app.screens.job_builder.summary.SummaryHeaderItem Item) {
        // Registration happens before the field is replaced, so slot 0 stops observing any
        // previous item and starts watching the new one. A null item leaves the slot unobserved.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvovan.app.screens.job_builder.summary.SummaryHeaderItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvovan.app.screens.job_builder.summary.SummaryHeaderItem Item, int fieldId) {
        // Field id 0 marks the item dirty and returns true, which asks for a rebind. Changes
        // reported under any other field id are ignored, and the views stay as they are.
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
        // Copying and clearing under the lock means a change notified during the rest of this pass
        // sets bit 0x1 again and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvovan.app.screens.job_builder.summary.SummaryHeaderItem item = mItem;
        com.talvovan.app.model.ServiceUnit unit = null;
        String unitTitle = null;
        boolean showRemoveButton = false;
        boolean showEditButton = false;
        int androidViewVisibilityNull1Null0 = 0;
        int androidViewVisibilityNull2Null0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, unit and title stay null and both flags stay false. Both
                // buttons then go GONE, and loadUnitIcon receives a null unit.
                if (item != null) {
                    // read item.unit
                    unit = item.getUnit();
                    // read item.showRemoveButton
                    showRemoveButton = item.getShowRemoveButton();
                    // read item.showEditButton
                    showEditButton = item.getShowEditButton();
                    // read item.unitTitle
                    unitTitle = item.getUnitTitle();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (showRemoveButton) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (showEditButton) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read showRemoveButton ? View.VISIBLE : View.GONE
                    androidViewVisibilityNull1Null0 = showRemoveButton ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read showEditButton ? View.VISIBLE : View.GONE
                    androidViewVisibilityNull2Null0 = showEditButton ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindingAdaptersKt.loadUnitIcon(this.mboundView1, unit, R.color.userColor2);
            TextViewBindingAdapter.setText(this.mboundView2, unitTitle);
            // The edit button uses androidViewVisibilityNull2Null0 (from showEditButton) and the
            // remove button uses androidViewVisibilityNull1Null0 (from showRemoveButton), so the
            // numbers in those names do not follow the order of the views.
            this.mboundView3.setVisibility(androidViewVisibilityNull2Null0);
            this.mboundView4.setVisibility(androidViewVisibilityNull1Null0);
        }
        // Replacing the item never re-attaches these listeners. They read mItem on each click
        // instead.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setOnClickListener(mCallback43);
            this.mboundView4.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talvovan.app.screens.job_builder.summary.SummaryHeaderItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // sourceId 2 deletes the unit and 1 edits it. Either does nothing while no item is bound.
        switch(sourceId) {
            case 2: {
                // Binding Expression : item != null
                itemJavaLangObjectNull = ((item) != (null));
                if (itemJavaLangObjectNull) {



                    item.deleteUnit();
                }
                break;
            }
            case 1: {
                // Binding Expression : item != null
                itemJavaLangObjectNull = ((item) != (null));
                if (itemJavaLangObjectNull) {



                    item.editUnit();
                }
                break;
            }
        }
    }
}
