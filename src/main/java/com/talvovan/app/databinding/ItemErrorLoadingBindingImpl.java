/*
 * Wires the retry button of an error row to an ErrorLoadingPageItem: executeBindings only attaches
 * the click listener, and a click reads the item's retry function from mItem and invokes it. No
 * view content comes from the item, so replacing it changes only which retry runs on the next
 * click.
 */
package com.talvovan.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemErrorLoadingBindingImpl extends ItemErrorLoadingBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemErrorLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the LinearLayout root at index 0 and the button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemErrorLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings checks, so only a full invalidate
                // attaches the listener.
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
            setItem((com.talvovan.app.utils.infinite_scroll.ErrorLoadingPageItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.talvovan.app.utils.infinite_scroll.ErrorLoadingPageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 matches no check in executeBindings, so the rebind after setItem updates no
            // view; the new item takes effect through mItem at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observables, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2 and the listener is attached; after a
        // later setItem they are 0x1 and the pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback175);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.talvovan.app.utils.infinite_scroll.ErrorLoadingPageItem item = mItem;
        // item.retry != null
        boolean itemRetryJavaLangObjectNull = false;
        // item.retry
        kotlin.jvm.functions.Function0<kotlin.Unit> itemRetry = null;



        // Nothing runs unless both the item and its retry function, a Kotlin Function0, are
        // non-null; the function is fetched fresh on each click.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            if (item != null) {
                // read item.retry
                itemRetry = item.getRetry();
            }


            itemRetryJavaLangObjectNull = (itemRetry) != (null);
            if (itemRetryJavaLangObjectNull) {

                itemRetry.invoke();
            }
        }
    }
}
