/*
 * Fills a number row: a ConstraintLayout root with a checkbox image and a number label, both drawn
 * from an ObstacleNumber through adapters, with clicks on the root forwarded to a
 * NumbersItemListener. Setters store a value, set a bit under the lock and request a rebind.
 * executeBindings then takes and clears the bits and redraws only what they cover. The checkbox
 * view is handed to the superclass constructor, while the root and the label are kept in this
 * class.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class ItemObstacleNumberBindingImpl extends ItemObstacleNumberBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.TextView numberTv;
    /**
     * One callback with source id 1, set on the root on a full invalidation, which forwards clicks
     * to _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public ItemObstacleNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are expected: slot 1 goes up as checkboxIv, and slots 0 and 2 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemObstacleNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // checkboxIv is already assigned by the super call, so its tag can be cleared before the
        // local fields are set.
        this.checkboxIv.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.numberTv = (android.widget.TextView) bindings[2];
        this.numberTv.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickCallback = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, and both masks in executeBindings include 0x4, so the checkbox,
                // the label and the click handler are all refreshed.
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
        // Id 1 is the listener and id 6 the number data; any other id returns false.
        if (1 == variableId) {
            setClickListener((com.elbelix.apps.agility3d.createcourse.lists.deletenumbers.NumbersItemListener) variable);
        }
        else if (6 == variableId) {
            setNumberItemData((com.elbelix.apps.agility3d.createcourse.data.ObstacleNumber) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.elbelix.apps.agility3d.createcourse.lists.deletenumbers.NumbersItemListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x1 lies outside both masks, so a new listener redraws nothing; the click callback
            // picks it up from mClickListener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setNumberItemData(@Nullable com.elbelix.apps.agility3d.createcourse.data.ObstacleNumber NumberItemData) {
        this.mNumberItemData = NumberItemData;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so the checkbox and the label are redrawn on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        com.elbelix.apps.agility3d.createcourse.lists.deletenumbers.NumbersItemListener clickListener = mClickListener;
        com.elbelix.apps.agility3d.createcourse.data.ObstacleNumber numberItemData = mNumberItemData;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // A click with no listener is dropped; null number data is still forwarded if a listener
        // is set.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(numberItemData);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock keeps a setter that runs during this
            // pass from having its bit erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        com.elbelix.apps.agility3d.createcourse.data.ObstacleNumber numberItemData = mNumberItemData;

        if ((dirtyFlags & 0x6L) != 0) {

                // Both adapters receive the whole ObstacleNumber, null included, and decide for
                // themselves what to show.
                com.elbelix.apps.agility3d.createcourse.data.bindingadapters.NumbersBindingAdaptersKt.setImageFromItemCheckStatus(this.checkboxIv, numberItemData);
                com.elbelix.apps.agility3d.createcourse.data.bindingadapters.NumbersBindingAdaptersKt.setNumberText(this.numberTv, numberItemData);
        }
        // Example: a data change alone gives flags 0x2, and 0x2 & 0x4 = 0, so the click handler is
        // attached only after a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.root.setOnClickListener(clickCallback);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): numberItemData
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
