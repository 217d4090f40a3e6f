/*
 * Concrete binding for item_create_segment_detail that forwards clicks on the root
 * ConstraintLayout to a DetailsInfoListener. Each setter stores its value, ORs a bit into
 * mDirtyFlags and calls requestRebind. executeBindings takes and clears those bits, and only the
 * full-rebind bit leads to any view work. A click runs through mCallback1 into
 * _internalCallbackOnClick, which hands the current item data to the listener.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData;
import com.elbelix.apps.agility3d.courses.home.lists.details.DetailsInfoListener;

public class ItemCreateSegmentDetailBindingImpl extends ItemCreateSegmentDetailBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

    /**
     * Maps the add_note_iv view id to slot 1 of the array mapBindings fills, which the constructor
     * casts to the addNoteIv ImageView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_note_iv, 1);
    }
    /**
     * Bit flags of pending work: 0x1 means the listener changed, 0x2 the item data changed and 0x4
     * a full rebind. The initial -1L is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemCreateSegmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the root ConstraintLayout and slot 1 the ImageView
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemCreateSegmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding tag so the library can find it
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 is passed back as sourceId to _internalCallbackOnClick when the root is clicked.
        mCallback1 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone makes executeBindings() reattach the click listener.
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
        // Variable id 1 goes to setClickListener and id 3 to setDetailsItemData; any other id
        // returns false, so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setClickListener((com.elbelix.apps.agility3d.courses.home.lists.details.DetailsInfoListener) variable);
        }
        else if (3 == variableId) {
            setDetailsItemData((com.elbelix.apps.agility3d.courses.common.data.DetailsItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable DetailsInfoListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setDetailsItemData(@Nullable DetailsItemData DetailsItemData) {
        this.mDetailsItemData = DetailsItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, since the local field count is 0, so nothing here ever
        // forces a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a change made
        // during the pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Example: a later setDetailsItemData leaves flags at 0x2, and 0x2 & 0x4 is 0, so no
            // view changes; the item only reaches the listener at click time.
            if ((dirtyFlags & 0x4L) != 0) {
                this.mboundView0.setOnClickListener(mCallback1);
            }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so new values apply even before executeBindings() runs. The item
        // data may be null and is passed on as is.
        com.elbelix.apps.agility3d.courses.home.lists.details.DetailsInfoListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        com.elbelix.apps.agility3d.courses.common.data.DetailsItemData detailsItemData = mDetailsItemData;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(detailsItemData);
        }
    }
}
