/*
 * Binds the note row: the constructor resolves five views, clears their marker tags, attaches
 * itself to the root and requests a first bind. executeBindings reads the title from the
 * SegmentItemData and installs the click callback on the initial pass. It then passes the data to
 * setNoteDate for the date text and the title to the title view. The listener is not read during
 * binding; _internalCallbackOnClick fetches it and the data when the root is clicked. The bits in
 * mDirtyFlags are read and written under a lock on this object.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;

public class ItemSegmentDetailsNoteBindingImpl extends ItemSegmentDetailsNoteBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions: the detail image in slot 3 and the arrow in slot 4.
        sViewsWithIds.put(R.id.detail_image, 3);
        sViewsWithIds.put(R.id.selectable_arrow_img, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The date text view in slot 2; the parent class has no field for it.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemSegmentDetailsNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, title 1, date 2, and the two id-only images in 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemSegmentDetailsNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title and slots 3 and 4 are the images, so the parameter order differs
        // from the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.notesTitle.setTag(null);
        // Registers this binding on the root so that a later bind on that view finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the initial-bind bit 0x4 alone. It lies inside the 0x6 mask, so the first
                // pass also fills the title and date.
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
        // Returns false, with no side effects, for ids other than 1 and 9.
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
            // Bit 0x1 is in no mask that executeBindings tests, so the new listener matters only
            // at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSegmentItemData(@Nullable com.elbelix.apps.agility3d.courses.home.data.SegmentItemData SegmentItemData) {
        this.mSegmentItemData = SegmentItemData;
        synchronized(this) {
            // Example: flags of 0x2 after the first bind give 0x2 & 0x6 = 0x2, so the title and
            // date refresh. 0x2 & 0x4 = 0, so the click listener is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a change made while binding sets its bit again
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elbelix.apps.agility3d.courses.home.data.SegmentItemData segmentItemData = mSegmentItemData;
        // Stays null when no data is set, and that null is what the title view receives.
        java.lang.String segmentItemDataGetTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {
                if (segmentItemData != null) {
                    // read segmentItemData.getTitle()
                    segmentItemDataGetTitle = segmentItemData.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // setNoteDate receives the data even when it is null.
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.SegmentDetailsBindingAdaptersKt.setNoteDate(this.mboundView2, segmentItemData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesTitle, segmentItemDataGetTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elbelix.apps.agility3d.courses.home.lists.segment.SegmentDetailsListener clickListener = mClickListener;
        com.elbelix.apps.agility3d.courses.home.data.SegmentItemData segmentItemData = mSegmentItemData;
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // A missing listener turns the click into a no-op.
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
