package com.talvovan.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds one Button to a DialogSecondaryButtonViewModel: executeBindings fills the button text from
 * getButtonText and attaches a single click listener, whose clicks come back through
 * _internalCallbackOnClick and call onClick on the current item. Because the item is never
 * registered as an observable, edits inside it only reach the button when setItem or invalidateAll
 * is called again.
 */
public class ItemDialogButtonSecondaryBindingImpl extends ItemDialogButtonSecondaryBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final Button mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemDialogButtonSecondaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the button, which is also the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDialogButtonSecondaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (Button) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback169 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 drives a full pass, attaching the listener and, through the 0x3 mask,
                // also loading the text.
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
        if (200 == variableId) {
            setItem((com.talvovan.app.screens.dialogs.DialogSecondaryButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.talvovan.app.screens.dialogs.DialogSecondaryButtonViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 only reloads the text; the listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemButtonText = null;
        com.talvovan.app.screens.dialogs.DialogSecondaryButtonViewModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemButtonText null, which clears the label.
                if (item != null) {
                    // read item.getButtonText()
                    itemButtonText = item.getButtonText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener does not depend on the item, so it is attached only on a full
            // invalidate.
            this.mboundView0.setOnClickListener(mCallback169);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemButtonText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.talvovan.app.screens.dialogs.DialogSecondaryButtonViewModel item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            // The item is looked up when the click happens, so the latest setItem value receives
            // it and a null item makes the click a no-op.
            item.onClick();
        }
    }
}
