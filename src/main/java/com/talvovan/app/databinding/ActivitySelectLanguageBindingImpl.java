/*
 * Binds the language-selection layout, which declares no variables, so the binding only captures
 * its views. The constructor maps the root and eight views with ids into a nine-slot array and
 * passes them to the superclass. One dirty bit tracks state: invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it without touching any view. hasPendingBindings reports
 * whether that bit is still set.
 */
package com.talvovan.app.databinding;

import android.view.View;

import com.talvovan.app.R;

public class ActivitySelectLanguageBindingImpl extends ActivitySelectLanguageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids take
     * slots 1 to 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.midlineVertical, 1);
        sViewsWithIds.put(R.id.btnLanguageEnglish, 2);
        sViewsWithIds.put(R.id.btnLanguageArabic, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.logoContainer, 5);
        sViewsWithIds.put(R.id.welcomeText, 6);
        sViewsWithIds.put(R.id.largeLabel, 7);
        sViewsWithIds.put(R.id.appText, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size of 9 covers the root in slot 0 plus the eight slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable object is registered. The casts must follow the
        // slot numbers from the static map; for example, slot 8 (appText) is the first view
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been captured. setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so a full invalidation is the single bit 0x1.
                mDirtyFlags = 0x1L;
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
        // Reports success for any variableId and stores nothing, because the layout has no
        // variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag is the whole bind and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
