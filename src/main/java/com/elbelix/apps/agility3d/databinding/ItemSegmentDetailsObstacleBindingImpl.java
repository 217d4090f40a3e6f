package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

/**
 * Binds one SegmentItemData to an obstacle row. All four bound views refresh together when the
 * item changes or on a full invalidation.
 */
public class ItemSegmentDetailsObstacleBindingImpl extends ItemSegmentDetailsObstacleBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView obstacleNameTv;

    public ItemSegmentDetailsObstacleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 root layout, 1 chain image, 2 obstacle image, 3 index text,
        // 4 obstacle name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemSegmentDetailsObstacleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why onFieldChange() always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.chainIv.setTag(null);
        this.indexTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.obstacleNameTv = (android.widget.TextView) bindings[4];
        this.obstacleNameTv.setTag(null);
        this.obstacleIv.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing. 0x2 is the invalidate-all bit, and executeBindings() tests
                // mask 0x3, so it alone refreshes every view.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setSegmentItemData(@Nullable com.elbelix.apps.agility3d.courses.home.data.SegmentItemData SegmentItemData) {
        this.mSegmentItemData = SegmentItemData;
        synchronized(this) {
            // The bit is set under the same lock executeBindings() uses to read and clear, so a change made
            // during a bind pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        // 9 is the binding variable id of segmentItemData
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 belongs here; other ids return false. A value of the wrong type under id 9
        // throws ClassCastException.
        if (9 == variableId) {
            setSegmentItemData((com.elbelix.apps.agility3d.courses.home.data.SegmentItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared together, so a setter running meanwhile raises
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elbelix.apps.agility3d.courses.home.data.SegmentItemData segmentItemData = mSegmentItemData;
        // 0x3 = segmentItemData (0x1) | invalidate-all (0x2). The adapters receive the item even
        // when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.SegmentDetailsBindingAdaptersKt.setChainIcon(this.chainIv, segmentItemData);
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.SegmentDetailsBindingAdaptersKt.setCustomVerticalBias(this.chainIv, segmentItemData);
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.SegmentDetailsBindingAdaptersKt.setObstacleIndex(this.indexTv, segmentItemData);
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.SegmentDetailsBindingAdaptersKt.setSegmentObstacleName(this.obstacleNameTv, segmentItemData);
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.SegmentDetailsBindingAdaptersKt.setObstacleIcon(this.obstacleIv, segmentItemData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): segmentItemData
        flag 1 (0x2L): null
    flag mapping end*/
}
