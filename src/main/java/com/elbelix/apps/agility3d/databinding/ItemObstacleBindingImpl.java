/*
 * Binds one obstacle list row: a LinearLayout root holding an image and a name label, filled from
 * an ObstacleItemData, with clicks sent to an ObstacleItemListener. Each setter stores its value,
 * sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits, and refreshes only the views whose inputs are covered by them. The
 * constructor takes the three views from the mapBindings array, tags the root with this binding
 * and marks everything dirty, so the first pass also attaches the click handler. A click reads the
 * listener and data current at click time, not at bind time.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class ItemObstacleBindingImpl extends ItemObstacleBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.ImageView obstacleImage;
    @NonNull
    public final android.widget.TextView nameTv;
    /**
     * A single callback with source id 1, attached to the root on a full invalidation; it routes
     * every click to _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public ItemObstacleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for three views, and the private constructor reads exactly slots 0,
        // 1 and 2 of the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemObstacleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.obstacleImage = (android.widget.ImageView) bindings[1];
        this.obstacleImage.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[2];
        this.nameTv.setTag(null);
        // Tagging the root with this binding under the data-binding id lets the binding be looked
        // up again from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickCallback = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
        // Runs after every final field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but both masks in executeBindings include 0x4, so a
                // full invalidation still refreshes the text, the image and the click handler.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a bit set on another
        // thread is seen here.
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
        // Only ids 1 and 7 are accepted; any other id returns false, and a value of the wrong
        // class for a known id throws ClassCastException at the cast.
        if (1 == variableId) {
            setClickListener((com.elbelix.apps.agility3d.createcourse.lists.addobstacles.ObstacleItemListener) variable);
        }
        else if (7 == variableId) {
            setObstacleItemData((com.elbelix.apps.agility3d.createcourse.data.ObstacleItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.elbelix.apps.agility3d.createcourse.lists.addobstacles.ObstacleItemListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is in neither mask, so a new listener redraws nothing; it still takes effect
            // because the click callback reads mClickListener when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setObstacleItemData(@Nullable com.elbelix.apps.agility3d.createcourse.data.ObstacleItemData ObstacleItemData) {
        this.mObstacleItemData = ObstacleItemData;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so new data refreshes the image and the name on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        com.elbelix.apps.agility3d.createcourse.lists.addobstacles.ObstacleItemListener clickListener = mClickListener;
        com.elbelix.apps.agility3d.createcourse.data.ObstacleItemData obstacleItemData = mObstacleItemData;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // With no listener a click is dropped; null obstacle data is still passed on when a
        // listener exists.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(obstacleItemData);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during the
            // rest of this pass schedules a new pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        java.lang.String obstacleItemDataObstacleName = null;
        com.elbelix.apps.agility3d.createcourse.data.ObstacleItemData obstacleItemData = mObstacleItemData;

        // Example: after only setObstacleItemData the flags are 0x2, and 0x2 & 0x6 is nonzero, so
        // the name is read; 0x2 & 0x4 is zero, so the click handler is not set again.
        if ((dirtyFlags & 0x6L) != 0) {

                // With null data the name stays null, and both adapters below still run with null.
                if (obstacleItemData != null) {
                    // read obstacleItemData.obstacleName
                    obstacleItemDataObstacleName = obstacleItemData.getObstacleName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.root.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.elbelix.apps.agility3d.createcourse.data.bindingadapters.ObstacleBindingAdaptersKt.setImageFromObstacleId(this.obstacleImage, obstacleItemData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, obstacleItemDataObstacleName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): obstacleItemData
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
