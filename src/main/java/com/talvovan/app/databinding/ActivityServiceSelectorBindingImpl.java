/*
 * Binds a layout made of a linear root, an app bar, a title text view and an image to two plain
 * variables: a click listener and a title string. Each setter stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and touches only the views whose bits are set. Bit 0x1 stands for the listener, 0x2 for the
 * title, and 0x4 for a full refresh requested by invalidateAll. Only a full refresh applies the
 * status bar padding to the app bar.
 */
package com.talvovan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvovan.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityServiceSelectorBindingImpl extends ActivityServiceSelectorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has an id but no binding expression. It goes into slot 4 of the bindings
        // array and is handed to the superclass constructor, not kept in a private field here.
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    // previous value passed to applyStatusBarPadding
    private boolean mOldBooleanTrue;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityServiceSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 5-slot array: the four bound views land in
        // slots 0 to 3 and the id-only container in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityServiceSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once each view has been located in the bindings array, its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit is included in both the 0x6 and 0x5 masks of executeBindings, so
                // this one bit refreshes the title, the app bar visibility, the click listener and
                // the padding.
                mDirtyFlags = 0x4L;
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
            // 233 and 373 are the ids the setters pass to notifyPropertyChanged. Any other id
            // returns false, telling the caller this layout has no such variable.
            if (233 == variableId) {
                setOnBackPressed((android.view.View.OnClickListener) variable);
            }
            else if (373 == variableId) {
                setToolbarTitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOnBackPressed(@Nullable android.view.View.OnClickListener OnBackPressed) {
        // The field is written before the bit is set, so the rebind that requestRebind schedules
        // reads the new listener.
        this.mOnBackPressed = OnBackPressed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    @Override
    public void setToolbarTitle(@Nullable java.lang.String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(373);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observable, so there are no registered fields, and changes arrive
        // only through the setters.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter called during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBackPressed = mOnBackPressed;
        java.lang.String toolbarTitle = mToolbarTitle;
        boolean toolbarTitleConvertStringIsEmptyViewGONEViewVISIBLE = false;

        // 0x6 is the title bit or the full-refresh bit. For example, setToolbarTitle("") sets 0x2,
        // isEmpty returns true, the flag becomes false and the app bar is set to GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            toolbarTitleConvertStringIsEmptyViewGONEViewVISIBLE = !android.text.TextUtils.isEmpty(toolbarTitle);
            if((dirtyFlags & 0x6L) != 0) {
                if(toolbarTitleConvertStringIsEmptyViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null or empty title hides the app bar. Any other string keeps it visible.
            this.mboundView1.setVisibility(((toolbarTitleConvertStringIsEmptyViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            TextViewBindingAdapter.setText(this.mboundView2, toolbarTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The old and new values are passed together. On the first full refresh the old value
            // is still false and the new one true.
            com.talvovan.app.databinding.CommonBindingAdaptersKt.applyStatusBarPadding(this.mboundView1, mOldBooleanTrue, (true));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The listener is passed as is, so a null listener leaves the image with none.
            this.mboundView3.setOnClickListener(onBackPressed);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // This is recorded after the adapter call, so any later full refresh passes true
                // as the old value too.
                mOldBooleanTrue = true;
        }
    }
}
