/*
 * Concrete binding for item_note_detail that writes the item's title and course details into two
 * TextViews and forwards root clicks to a DetailsInfoListener. Setters store a value, OR a bit
 * into mDirtyFlags (0x1 listener, 0x2 data) and call requestRebind, and invalidateAll sets 0x4.
 * executeBindings clears the flags under the lock, attaches mCallback1 to the root on 0x4, and
 * refreshes both TextViews when 0x2 or 0x4 is set. The image and arrow views are only looked up
 * and are never bound here.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData;
import com.elbelix.apps.agility3d.courses.home.lists.details.DetailsInfoListener;

public class ItemNoteDetailBindingImpl extends ItemNoteDetailBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

    /**
     * Views with an id but no expression: detail_image goes to slot 3 and selectable_arrow_img to
     * slot 4 of the array mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_image, 3);
        sViewsWithIds.put(R.id.selectable_arrow_img, 4);
    }
    /**
     * Starts as -1L and becomes 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemNoteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the casts below: 0 is the root, 1 notesTitle, 2 the TextView kept
        // in mboundView2, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemNoteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Registers this binding on the root under the library's dataBinding tag so it can be
        // looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone makes executeBindings() redo the text and the
                // listener.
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
        // Id 1 routes to setClickListener and id 3 to setDetailsItemData; other ids return false,
        // so the caller knows this layout lacks that variable.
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
        // Nothing is observed (the local field count is 0), so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock the setters take, so bits set during the pass remain for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsItemDataTitle = null;
        com.elbelix.apps.agility3d.courses.common.data.DetailsItemData detailsItemData = mDetailsItemData;

        // Example: setDetailsItemData sets 0x2, and 0x2 & 0x6 is nonzero, so the title is read and
        // both TextViews update; a null item leaves the title null and passes null to
        // setCourseDetails.
        if ((dirtyFlags & 0x6L) != 0) {
                if (detailsItemData != null) {
                    // read detailsItemData.title
                    detailsItemDataTitle = detailsItemData.getTitle();
                }
        }
        // The listener only needs attaching on a full rebind, because the click handler reads
        // mClickListener when it fires.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.DetailsBindingAdaptersKt.setCourseDetails(this.mboundView2, detailsItemData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesTitle, detailsItemDataTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads both fields at click time; with no listener the click does nothing, and a null
        // item is passed on unchanged.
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
