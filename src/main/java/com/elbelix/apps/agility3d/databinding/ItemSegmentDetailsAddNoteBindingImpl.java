/*
 * Binds the add-note row, whose views need no data. executeBindings only installs mCallback1 on
 * the root layout during the initial bind. Setting the listener or the SegmentItemData just
 * records a dirty bit and requests a rebind that finds no view to update. A click on the root goes
 * through _internalCallbackOnClick, which hands the current SegmentItemData to the current
 * listener, so both values take effect at click time.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;

public class ItemSegmentDetailsAddNoteBindingImpl extends ItemSegmentDetailsAddNoteBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The add-note image has an id but no expression. It goes in slot 1 of the two-slot
        // bindings array, and slot 0 is the root.
        sViewsWithIds.put(R.id.add_note_iv, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemSegmentDetailsAddNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and the add-note image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemSegmentDetailsAddNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later bind on this root view return this same binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
        // Called after mCallback1 exists, because the initial bind attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just the initial-bind bit 0x4, the only bit executeBindings
                // tests.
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
        // Only ids 1 and 9 are accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // variable ids: 1 = clickListener, 9 = segmentItemData
        if (1 == variableId) {
            setClickListener((com.elbelix.apps.agility3d.courses.home.lists.segment.SegmentDetailsListener) variable);
        }
        else if (9 == variableId) {
            setSegmentItemData((com.elbelix.apps.agility3d.courses.home.data.SegmentItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.elbelix.apps.agility3d.courses.home.lists.segment.SegmentDetailsListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Example: with the flags at 0 after the first bind, this makes them 0x1. 0x1 & 0x4 is
            // zero, so the rebind touches no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSegmentItemData(@Nullable com.elbelix.apps.agility3d.courses.home.data.SegmentItemData SegmentItemData) {
        this.mSegmentItemData = SegmentItemData;
        synchronized(this) {
            // Stored for the click callback. No view shows it, so bit 0x2 only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes are never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setter that races this pass
            // from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elbelix.apps.agility3d.courses.home.lists.segment.SegmentDetailsListener clickListener = mClickListener;
        com.elbelix.apps.agility3d.courses.home.data.SegmentItemData segmentItemData = mSegmentItemData;
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // Clicks are dropped while no listener is set, and segmentItemData may still be null when
        // it is passed on.
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(segmentItemData);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): segmentItemData
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
