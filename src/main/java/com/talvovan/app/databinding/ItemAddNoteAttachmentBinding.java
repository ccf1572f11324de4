/*
 * Binding type for the item_add_note_attachment layout. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id, and the instance keeps one
 * AttachmentItem in mItem, whose setter a subclass supplies.
 */
package com.talvovan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;
import com.talvovan.app.screens.add_note.AttachmentItem;

public abstract class ItemAddNoteAttachmentBinding extends ViewDataBinding {

    @NonNull
    public static ItemAddNoteAttachmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
        // overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddNoteAttachmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ItemAddNoteAttachmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_note_attachment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddNoteAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddNoteAttachmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (ItemAddNoteAttachmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_note_attachment, null, false, component);
    }

    public static ItemAddNoteAttachmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddNoteAttachmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast depends on the view having been inflated from the same layout id given here.
        return (ItemAddNoteAttachmentBinding)bind(component, view, R.layout.item_add_note_attachment);
    }

    public AttachmentItem getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable AttachmentItem item);

    public ItemAddNoteAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    /**
     * Read through getItem and written only by the subclass's setItem.
     */
    protected AttachmentItem mItem;
}
