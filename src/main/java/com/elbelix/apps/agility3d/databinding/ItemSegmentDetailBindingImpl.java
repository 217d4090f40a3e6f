/*
 * Binds the item_segment_detail row: the constructor locates the layout's views, hands them to the
 * abstract parent and requests a first bind. Setters store a variable, set its bit in mDirtyFlags
 * and request a rebind. executeBindings later consumes the flags and pushes the DetailsItemData
 * into the two number texts and two obstacle images through the segment item binding adapters.
 * Clicks on the root layout reach _internalCallbackOnClick, which reads the current listener and
 * data at click time, so a new listener needs no rebind. mDirtyFlags is read and written while
 * synchronized on this binding.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;

public class ItemSegmentDetailBindingImpl extends ItemSegmentDetailBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

    /**
     * Maps the layout ids of views that have an id but no binding expression to their slot in the
     * bindings array: the two arrow images take slots 5 and 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow_iv, 5);
        sViewsWithIds.put(R.id.selectable_arrow_img, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemSegmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root layout, slots 1 to 4 are the views with expressions, and
        // slots 5 and 6 are the id-only arrows listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemSegmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the parameter order: slot 1 is the first obstacle
        // image and slot 2 its number, and slots 3 and 4 are the second pair.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags that marked these views for mapBindings, so the tag is free again.
        this.firstNumberTv.setTag(null);
        this.firstObstacleIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondNumberTv.setTag(null);
        this.secondObstacleIv.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view returns
        // this instance instead of creating another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
        // Runs last so that the views and mCallback1 already exist for the initial bind that uses
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: only the initial-bind bit 0x4 is set.
                // Because 0x4 lies inside the 0x6 mask, this pass also refreshes the data-driven
                // views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit that is still set means executeBindings has not yet consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller that sets
        // variables generically can tell they were ignored.
        boolean variableSet = true;
        // variable ids: 1 = clickListener, 3 = detailsItemData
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
    public void setClickListener(@Nullable com.elbelix.apps.agility3d.courses.home.lists.details.DetailsInfoListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new listener changes no view; it
            // takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of bindable property 1 that clickListener changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDetailsItemData(@Nullable com.elbelix.apps.agility3d.courses.common.data.DetailsItemData DetailsItemData) {
        this.mDetailsItemData = DetailsItemData;
        synchronized(this) {
            // Example: after the first bind, setting new data leaves the flags at 0x2. 0x2 & 0x6
            // is nonzero, so the four adapters rerun; 0x2 & 0x4 is zero, so the click listener is
            // not reassigned.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setter that runs during binding sets its bit
            // again, and the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the snapshot so all four adapters see the same DetailsItemData, which
        // may be null.
        com.elbelix.apps.agility3d.courses.common.data.DetailsItemData detailsItemData = mDetailsItemData;
        if ((dirtyFlags & 0x6L) != 0) {
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.SegmentItemBindingAdaptersKt.setFirstIndexText(this.firstNumberTv, detailsItemData);
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.SegmentItemBindingAdaptersKt.setFirstObstacleImage(this.firstObstacleIv, detailsItemData);
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.SegmentItemBindingAdaptersKt.setSecondIndexText(this.secondNumberTv, detailsItemData);
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.SegmentItemBindingAdaptersKt.setSecondObstacleImage(this.secondObstacleIv, detailsItemData);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on passes that include the initial-bind bit, which invalidateAll
            // sets; the final callback object itself never changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elbelix.apps.agility3d.courses.home.lists.details.DetailsInfoListener clickListener = mClickListener;
        com.elbelix.apps.agility3d.courses.common.data.DetailsItemData detailsItemData = mDetailsItemData;
        // sourceId is not checked, since mCallback1 with id 1 is the only callback this binding
        // creates.
        boolean clickListenerJavaLangObjectNull = false;

        // A null listener makes the click a no-op; the data is passed on even when it is null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(detailsItemData);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): detailsItemData
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
