/*
 * Shows one detail row, a LinearLayout with an image and a title, both taken from a
 * DetailsItemData. There is one variable and no click handling, so the flag word uses two bits,
 * one for the data and one for a full invalidation, and one combined mask checks both. Setting the
 * data marks it dirty and requests a rebind. executeBindings then clears the flags under the lock
 * and pushes the title and the image.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class ItemObstaclesDetailBindingImpl extends ItemObstaclesDetailBinding  {

    // views
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.ImageView detailImage;
    @NonNull
    public final android.widget.TextView titleTv;

    public ItemObstaclesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 of the mapped array become root, detailImage and titleTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemObstaclesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.detailImage = (android.widget.ImageView) bindings[1];
        this.detailImage.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[2];
        this.titleTv.setTag(null);
        // The root is tagged with this binding under the data-binding id, so the binding can be
        // found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation here is bit 0x2 rather than 0x4, because there are only two
                // flags; the 0x3 mask below covers it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setDetailsItemData((com.elbelix.apps.agility3d.courses.common.data.DetailsItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsItemData(@Nullable com.elbelix.apps.agility3d.courses.common.data.DetailsItemData DetailsItemData) {
        this.mDetailsItemData = DetailsItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so nothing is observed and field changes never cause a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a setter that runs during this pass
            // marks the binding again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        com.elbelix.apps.agility3d.courses.common.data.DetailsItemData detailsItemData = mDetailsItemData;
        java.lang.String detailsItemDataTitle = null;

        // Example: setDetailsItemData leaves 0x1, and 0x1 & 0x3 is nonzero, so the title is read
        // and both views are updated.
        if ((dirtyFlags & 0x3L) != 0) {

                if (detailsItemData != null) {
                    // read detailsItemData.title
                    detailsItemDataTitle = detailsItemData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image adapter receives the data object even when it is null, and the title is
            // then set to null.
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.DetailsBindingAdaptersKt.setDetailObstacleImage(this.detailImage, detailsItemData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, detailsItemDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsItemData
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
