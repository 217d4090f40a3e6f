/*
 * Binds one community course row: it fills the text and image views from CommunityCourseItemData
 * and sends taps on the root layout to a CommunityCourseItemListener. Setters set a dirty bit
 * under the instance lock and request a rebind; executeBindings() takes and clears all bits at
 * once and refreshes only the views whose mask matches. Bit 0x1 is item data, 0x2 the listener and
 * 0x4 full invalidation.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class ItemSelectCommunityCourseBindingImpl extends ItemSelectCommunityCourseBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemSelectCommunityCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private ItemSelectCommunityCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings filled seven slots, slot 0 being the root layout; slot order differs from
        // parameter order (difficultyIv is slot 1, titleTv slot 2, authorTv slot 3), so each view
        // must be matched by slot, not by position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.authorTv.setTag(null);
        this.dateTv.setTag(null);
        this.difficultyIv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.queueIv.setTag(null);
        this.sizeTv.setTag(null);
        this.titleTv.setTag(null);
        // The binding is stored on the root under the library's R.id.dataBinding key, which is
        // where lookups of a view's binding find it.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
        // Called after mCallback1 is built, so the pass triggered by bit 0x4 attaches a real
        // listener rather than null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value; 0x4 falls in both masks 0x5 and
                // 0x4, so one pass fills the item views and sets the click listener.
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, so edits inside the item object never refresh the row;
        // only a new setItemData call does.
        return false;
    }

    @Override
    public void setClickListener(@Nullable com.elbelix.apps.agility3d.courses.community.lists.courses.CommunityCourseItemListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings() includes bit 0x2, so a new listener refreshes no views. It still
            // takes effect because clicks read mClickListener when they happen.
            mDirtyFlags |= 0x2L;
        }
        // 1 is the binding variable id of clickListener
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setItemData(@Nullable com.elbelix.apps.agility3d.courses.community.data.community.CommunityCourseItemData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 triggers the data block in executeBindings(), through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        // 5 is the binding variable id of itemData
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 maps to itemData and 1 to clickListener; any other id changes nothing and returns
        // false.
        if (5 == variableId) {
            setItemData((com.elbelix.apps.agility3d.courses.community.data.community.CommunityCourseItemData) variable);
        }
        else if (1 == variableId) {
            setClickListener((com.elbelix.apps.agility3d.courses.community.lists.courses.CommunityCourseItemListener) variable);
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
            // Copying and zeroing in one lock means a setter running during this pass sets a fresh
            // bit and schedules another pass instead of having its bit lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataSize = null;
        com.elbelix.apps.agility3d.courses.community.data.community.CommunityCourseItemData itemData = mItemData;
        java.lang.String itemDataAuthor = null;
        java.lang.String itemDataTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With null item data the three strings stay null and the custom adapters below
                // are handed null as well.
                if (itemData != null) {
                    // read itemData.size
                    itemDataSize = itemData.getSize();
                    // read itemData.author
                    itemDataAuthor = itemData.getAuthor();
                    // read itemData.title
                    itemDataTitle = itemData.getTitle();
                }
        }
        // Example: after setItemData alone dirtyFlags is 0x1; 0x1 & 0x5 is nonzero, so all six
        // item views refresh, while 0x1 & 0x4 is zero and the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTv, itemDataAuthor);
            com.elbelix.apps.agility3d.courses.community.data.community.bindingadapters.CommunityCourseItemBindingAdaptersKt.setCommunityCourseDate(this.dateTv, itemData);
            com.elbelix.apps.agility3d.courses.community.data.community.bindingadapters.CommunityCourseItemBindingAdaptersKt.setDifficultyImage(this.difficultyIv, itemData);
            com.elbelix.apps.agility3d.courses.community.data.community.bindingadapters.CommunityCourseItemBindingAdaptersKt.setObstacleQueueImage(this.queueIv, itemData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeTv, itemDataSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, itemDataTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at tap time, so the listener and item current at that moment are
        // used; sourceId is not consulted.
        com.elbelix.apps.agility3d.courses.community.data.community.CommunityCourseItemData itemData = mItemData;
        com.elbelix.apps.agility3d.courses.community.lists.courses.CommunityCourseItemListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // Without a listener the tap is ignored; a null item is still passed on when a listener
        // exists.
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(itemData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): clickListener
    flag mapping end*/
}
