/*
 * Binds ten layout variables of the geolocation screen, four click listeners and six Booleans,
 * onto its buttons, map container and placeholder frame. Each setter stores its value, sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, and touches only the views whose bit, or the full-refresh bit 0x400, is
 * set. Null Booleans unbox to false, so an unset flag hides or disables its view, except view
 * mode, where false shows the confirm button. The constructor ends with invalidateAll, so the
 * first pass pushes every value.
 */
package com.talvovan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.R;

public class FragmentGeolocationBindingImpl extends FragmentGeolocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared; the loading overlay in slot 7 is bound by hand in the
        // constructor instead.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The map view has an id but no binding expression, so mapBindings finds it through this
        // table and puts it in slot 8.
        sViewsWithIds.put(R.id.mapView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Null when mapBindings found no view for slot 7.
     */
    @Nullable
    private final com.talvovan.app.databinding.ViewLoadingOverlayBinding mboundView11;

    public FragmentGeolocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array, indices 0 to 8; the
        // private constructor then reads each view from its fixed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGeolocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // react to; the casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.talvovan.app.utils.mapview.LocationMapView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // tag free for other use.
        this.confirmButton.setTag(null);
        this.directionsButton.setTag(null);
        this.mapContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The overlay gets its own binding via bind only if a view was found; otherwise the field
        // stays null.
        this.mboundView11 = bindings[7] != null ? com.talvovan.app.databinding.ViewLoadingOverlayBinding.bind((View) bindings[7]) : null;
        this.myLocationButton.setTag(null);
        this.okButton.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // The field initializer left mDirtyFlags all ones; invalidateAll narrows it to 0x400 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every update mask in executeBindings includes 0x400, so this single bit
                // refreshes all ten bindings on the next pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (244 == variableId) {
            setOnViewDirectionClick((android.view.View.OnClickListener) variable);
        }
        else if (240 == variableId) {
            setOnLocationConfirmed((android.view.View.OnClickListener) variable);
        }
        else if (196 == variableId) {
            setIsPlaceholderVisible((java.lang.Boolean) variable);
        }
        else if (197 == variableId) {
            setIsViewMode((java.lang.Boolean) variable);
        }
        else if (195 == variableId) {
            setIsOkButtonVisible((java.lang.Boolean) variable);
        }
        else if (191 == variableId) {
            setIsDirectionButtonVisible((java.lang.Boolean) variable);
        }
        else if (194 == variableId) {
            setIsMapVisible((java.lang.Boolean) variable);
        }
        else if (241 == variableId) {
            setOnMyLocationClick((android.view.View.OnClickListener) variable);
        }
        else if (190 == variableId) {
            setIsConfirmButtonEnabled((java.lang.Boolean) variable);
        }
        else if (242 == variableId) {
            setOnOkButtonClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnViewDirectionClick(@Nullable android.view.View.OnClickListener OnViewDirectionClick) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new listener; the setters use bits 0x1 through 0x200, one each, in the order
        // they appear here.
        this.mOnViewDirectionClick = OnViewDirectionClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the views themselves are updated
        // on the rebind pass.
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setOnLocationConfirmed(@Nullable android.view.View.OnClickListener OnLocationConfirmed) {
        this.mOnLocationConfirmed = OnLocationConfirmed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Override
    public void setIsPlaceholderVisible(@Nullable Boolean IsPlaceholderVisible) {
        this.mIsPlaceholderVisible = IsPlaceholderVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Override
    public void setIsViewMode(@Nullable Boolean IsViewMode) {
        this.mIsViewMode = IsViewMode;
        synchronized(this) {
            // View mode has its own bit, 0x8, which executeBindings uses only for the confirm
            // button's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setIsOkButtonVisible(@Nullable Boolean IsOkButtonVisible) {
        this.mIsOkButtonVisible = IsOkButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setIsDirectionButtonVisible(@Nullable Boolean IsDirectionButtonVisible) {
        this.mIsDirectionButtonVisible = IsDirectionButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }
    @Override
    public void setIsMapVisible(@Nullable Boolean IsMapVisible) {
        this.mIsMapVisible = IsMapVisible;
        synchronized(this) {
            // Example: setIsMapVisible(null) sets 0x40; the next pass matches mask 0x440, unboxes
            // null to false, and sets the map container INVISIBLE.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
    @Override
    public void setOnMyLocationClick(@Nullable android.view.View.OnClickListener OnMyLocationClick) {
        this.mOnMyLocationClick = OnMyLocationClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }
    @Override
    public void setIsConfirmButtonEnabled(@Nullable Boolean IsConfirmButtonEnabled) {
        this.mIsConfirmButtonEnabled = IsConfirmButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setOnOkButtonClick(@Nullable android.view.View.OnClickListener OnOkButtonClick) {
        this.mOnOkButtonClick = OnOkButtonClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset together under the lock, so a setter that runs during
        // this pass sets bits for a later pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        android.view.View.OnClickListener onViewDirectionClick = mOnViewDirectionClick;
        android.view.View.OnClickListener onLocationConfirmed = mOnLocationConfirmed;
        java.lang.Boolean isPlaceholderVisible = mIsPlaceholderVisible;
        java.lang.Boolean isViewMode = mIsViewMode;
        java.lang.Boolean isOkButtonVisible = mIsOkButtonVisible;
        java.lang.Boolean isDirectionButtonVisible = mIsDirectionButtonVisible;
        java.lang.Boolean isMapVisible = mIsMapVisible;
        android.view.View.OnClickListener onMyLocationClick = mOnMyLocationClick;
        java.lang.Boolean isConfirmButtonEnabled = mIsConfirmButtonEnabled;
        android.view.View.OnClickListener onOkButtonClick = mOnOkButtonClick;
        // unboxed values, null counts as false
        boolean isPlaceholderVisibleGetIsPlaceholderVisible = false;
        int isPlaceholderVisibleViewVISIBLEViewGONE = 0;
        boolean isViewModeBooleantrue = false;
        int isViewModeViewGONEViewVISIBLE = 0;
        boolean isOkButtonVisibleGetIsOkButtonVisible = false;
        int isOkButtonVisibleViewVISIBLEViewGONE = 0;
        boolean isDirectionButtonVisibleGetIsDirectionButtonVisible = false;
        int isDirectionButtonVisibleViewVISIBLEViewGONE = 0;
        boolean isMapVisibleGetIsMapVisible = false;
        int isMapVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean isConfirmButtonEnabledGetIsConfirmButtonEnabled = false;

        // 0x404 is the placeholder bit 0x4 or the full-refresh bit 0x400.
        if ((dirtyFlags & 0x404L) != 0) {
            isPlaceholderVisibleGetIsPlaceholderVisible = safeUnbox(isPlaceholderVisible);

            if ((dirtyFlags & 0x404L) != 0) {
                if(isPlaceholderVisibleGetIsPlaceholderVisible) { dirtyFlags |= 0x40000L; } else { dirtyFlags |= 0x20000L; }
            }
            // read isPlaceholderVisible ? View.VISIBLE : View.GONE
            isPlaceholderVisibleViewVISIBLEViewGONE = ((isPlaceholderVisibleGetIsPlaceholderVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isViewMode is inverted: true makes the confirm button GONE, while false or null leaves
        // it VISIBLE.
        if ((dirtyFlags & 0x408L) != 0) {
            isViewModeBooleantrue = safeUnbox(isViewMode);

            if ((dirtyFlags & 0x408L) != 0) {
                if(isViewModeBooleantrue) { dirtyFlags |= 0x10000L; } else { dirtyFlags |= 0x8000L; }
            }
            // read isViewMode ? View.GONE : View.VISIBLE
            isViewModeViewGONEViewVISIBLE = ((isViewModeBooleantrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x410L) != 0) {
            isOkButtonVisibleGetIsOkButtonVisible = safeUnbox(isOkButtonVisible);

            if ((dirtyFlags & 0x410L) != 0) {
                if(isOkButtonVisibleGetIsOkButtonVisible) { dirtyFlags |= 0x100000L; } else { dirtyFlags |= 0x80000L; }
            }
            // read isOkButtonVisible ? View.VISIBLE : View.GONE
            isOkButtonVisibleViewVISIBLEViewGONE = ((isOkButtonVisibleGetIsOkButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x420L) != 0) {
            isDirectionButtonVisibleGetIsDirectionButtonVisible = safeUnbox(isDirectionButtonVisible);

            if ((dirtyFlags & 0x420L) != 0) {
                if(isDirectionButtonVisibleGetIsDirectionButtonVisible) { dirtyFlags |= 0x4000L; } else { dirtyFlags |= 0x2000L; }
            }
            // read isDirectionButtonVisible ? View.VISIBLE : View.GONE
            isDirectionButtonVisibleViewVISIBLEViewGONE = ((isDirectionButtonVisibleGetIsDirectionButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A hidden map becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
        if ((dirtyFlags & 0x440L) != 0) {
            isMapVisibleGetIsMapVisible = safeUnbox(isMapVisible);

            if ((dirtyFlags & 0x440L) != 0) {
                if(isMapVisibleGetIsMapVisible) { dirtyFlags |= 0x1000L; } else { dirtyFlags |= 0x800L; }
            }
            // read isMapVisible ? View.VISIBLE : View.INVISIBLE
            isMapVisibleViewVISIBLEViewINVISIBLE = ((isMapVisibleGetIsMapVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x500 is the confirm-enabled bit 0x100 plus 0x400; null unboxes to false and disables
        // the button.
        if ((dirtyFlags & 0x500L) != 0) {
            isConfirmButtonEnabledGetIsConfirmButtonEnabled = safeUnbox(isConfirmButtonEnabled);
        }

        // The listener is applied even when it is null, which removes any earlier click handler
        // from the button.
        if ((dirtyFlags & 0x402L) != 0) {
            this.confirmButton.setOnClickListener(onLocationConfirmed);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.confirmButton.setEnabled(isConfirmButtonEnabledGetIsConfirmButtonEnabled);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // The confirm button's visibility comes from isViewMode, not from a flag of its own.
            this.confirmButton.setVisibility(isViewModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.directionsButton.setOnClickListener(onViewDirectionClick);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.directionsButton.setVisibility(isDirectionButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.mapContainer.setVisibility(isMapVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // The placeholder frame shows only when isPlaceholderVisible is true and is GONE
            // otherwise.
            this.mboundView1.setVisibility(isPlaceholderVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.myLocationButton.setOnClickListener(onMyLocationClick);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // 0x600 is the OK-listener bit 0x200 plus 0x400.
            this.okButton.setOnClickListener(onOkButtonClick);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.okButton.setVisibility(isOkButtonVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
