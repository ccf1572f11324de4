/*
 * Binds the loading-error layout so that a tap on its button runs the onRetry Runnable. The click
 * listener is installed once on the first full rebind. Each tap reads mOnRetry afresh, so
 * setOnRetry only needs to store the Runnable; no view has to be refreshed when it changes.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewLoadingErrorBindingImpl extends ViewLoadingErrorBinding implements com.talvovan.app.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView1;
    /**
     * Bit 0x1 marks a changed onRetry and 0x2 a full rebind; -1 leaves everything pending until
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public ViewLoadingErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings locates the 2 bound views: the root LinearLayout and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewLoadingErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: there is no observable variable here, so onFieldChange is never given
        // work.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback235 = new com.talvovan.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 gates anything in executeBindings, so this is what installs the click
                // listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The only variable id accepted; any other id returns false.
        if (243 == variableId) {
            setOnRetry((java.lang.Runnable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnRetry(java.lang.Runnable OnRetry) {
        this.mOnRetry = OnRetry;
        synchronized(this) {
            // 0x1 is set but no view depends on it, so the rebind this schedules changes nothing;
            // the new Runnable takes effect on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no notification can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set meanwhile wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Only on a full rebind, so the same listener is attached once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback235);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onRetry
        java.lang.Runnable onRetry = mOnRetry;
        // onRetry != null
        boolean onRetryJavaLangObjectNull = false;



        onRetryJavaLangObjectNull = (onRetry) != (null);
        // A tap before any Runnable is set, or after a null is set, is ignored.
        if (onRetryJavaLangObjectNull) {


            onRetry.run();
        }
    }
    private final android.view.View.OnClickListener mCallback235;
}
