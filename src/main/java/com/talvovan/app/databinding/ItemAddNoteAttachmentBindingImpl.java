/*
 * Binds one attachment row to an AttachmentItem. setItem, or a change reported by the item, sets
 * bits in mDirtyFlags, and executeBindings takes those bits and reads only the affected item
 * values. It then loads the preview image through the Glide adapter, toggles the indicator and the
 * remove control, and attaches two click listeners on a full rebind. After each load, the previous
 * preview URI and Glide config are kept in fields so the adapter gets old and new values together.
 * Clicks read mItem at click time, so swapping the item needs no listener change.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.GlideConfig;
import com.talvovan.app.generated.callback.OnClickListener;

import com.github.brilelio.glide_bindingadapter.GlideImageBindingAdapter;

public class ItemAddNoteAttachmentBindingImpl extends ItemAddNoteAttachmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four views are found through their tags, filling a 4-slot array.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means the item was replaced, 0x2 the attachment, 0x4 photoSelected, 0x8
     * removeButtonVisibility and 0x20 a full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    @Nullable
    private final View.OnClickListener mCallback159;
    @Nullable
    private final View.OnClickListener mCallback158;

    public ItemAddNoteAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddNoteAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, observes the current item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new OnClickListener(this, 2);
        // Source id 2 is attached to mboundView3 and calls remove; id 1 is attached to mboundView1
        // and calls onItemClicked.
        mCallback158 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask executeBindings tests.
                mDirtyFlags = 0x20L;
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
            // 200 is the id setItem notifies. Any other id stores nothing and returns false.
            if (200 == variableId) {
                setItem((com.talvovan.app.screens.add_note.AttachmentItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvovan.app.screens.add_note.AttachmentItem Item) {
        // Moves the slot-0 observer to the new item so that its property changes reach
        // onChangeItem.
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
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvovan.app.screens.add_note.AttachmentItem) object, fieldId);
        }
        return false;
    }
    /**
     * Example: ids 259 and 351 set 0xc. That passes the 0x25 and 0x29 masks but not 0x23, so the
     * indicator and the remove control refresh without the image being reloaded. Unlisted ids
     * return false.
     */
    private boolean onChangeItem(com.talvovan.app.screens.add_note.AttachmentItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0xcL;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0xcL;
            }
            return true;
        }
        else if (fieldId == 296) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        com.talvovan.app.model.Attachment vmItemAttachment = null;
        android.net.Uri vmItemAttachmentPreviewUri = null;
        int vmItemRemoveButtonVisibility = 0;
        com.talvovan.app.screens.add_note.AttachmentItem vmItem = mItem;
        boolean vmItemPhotoSelected = false;
        boolean vmItemPhotoSelectedNOT = false;
        int vmItemPhotoSelectedViewVISIBLEViewGONE = 0;


        // The preview URI stays null if either the item or its attachment is null, and loadImage
        // then receives null.
        if ((dirtyFlags & 0x23L) != 0) {

                if (vmItem != null) {
                    // read item.attachment
                    vmItemAttachment = vmItem.getAttachment();
                }


                if (vmItemAttachment != null) {
                    // read item.attachment.previewUri
                    vmItemAttachmentPreviewUri = vmItemAttachment.getPreviewUri();
                }


        }
        // Example: photoSelected false gives mboundView2 VISIBLE, and true gives GONE. With no
        // item the value stays false, so the view shows.
        if ((dirtyFlags & 0x25L) != 0) {

                if (vmItem != null) {
                    // read item.photoSelected
                    vmItemPhotoSelected = vmItem.isPhotoSelected();
                }
                // read !item.photoSelected
                vmItemPhotoSelectedNOT = !(vmItemPhotoSelected);
            if((dirtyFlags & 0x25L) != 0) {
                if(vmItemPhotoSelectedNOT) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read !item.photoSelected ? View.VISIBLE : View.GONE
                vmItemPhotoSelectedViewVISIBLEViewGONE = ((vmItemPhotoSelectedNOT) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x29L) != 0) {

                if (vmItem != null) {
                    // read item.removeButtonVisibility
                    vmItemRemoveButtonVisibility = vmItem.getRemoveButtonVisibility();
                }


        }
        if ((dirtyFlags & 0x31L) != 0) {

                if (vmItem != null) {
                    // read item.state
                    vmItem.getState();
                }


        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // Passes the previous URI and config, then the new ones. On the first bind the
            // previous values are null because those fields start unset.
            GlideImageBindingAdapter.loadImage(this.mboundView1
                , this.mOldItemAttachmentPreviewUri, this.mOldGlideConfigADDNOTEATTACHMENT
                , null, null, vmItemAttachmentPreviewUri, com.talvovan.app.GlideConfig.ADD_NOTE_ATTACHMENT, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full rebind, because the callbacks look up mItem themselves.
            this.mboundView1.setOnClickListener(mCallback158);
            this.mboundView3.setOnClickListener(mCallback159);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView2.setVisibility(vmItemPhotoSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView3.setVisibility(vmItemRemoveButtonVisibility);
        }

        if ((dirtyFlags & 0x23L) != 0) {

                // Stored after loadImage so the next call sees what is on screen now as its old
                // value. Storing them earlier would pass the same value as both old and new.
                this.mOldItemAttachmentPreviewUri = vmItemAttachmentPreviewUri;
                this.mOldGlideConfigADDNOTEATTACHMENT = com.talvovan.app.GlideConfig.ADD_NOTE_ATTACHMENT;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talvovan.app.screens.add_note.AttachmentItem vm = mItem;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.remove()
                    vm.remove();
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.talvovan.app.screens.add_note.AttachmentItem vm = mItem;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.onItemClicked()
                    vm.onItemClicked();
                }
                break;
            }
        }
    }
    /**
     * The last values passed to loadImage; null until the first image bind.
     */
    private GlideConfig mOldGlideConfigADDNOTEATTACHMENT;
    private android.net.Uri mOldItemAttachmentPreviewUri;
}
