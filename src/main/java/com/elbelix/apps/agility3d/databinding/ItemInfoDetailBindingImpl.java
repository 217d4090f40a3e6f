/*
 * Concrete binding for item_info_detail that fills four views from one DetailsItemData and
 * forwards root clicks to a DetailsInfoListener. Setters store a value, OR a bit into mDirtyFlags
 * (0x1 listener, 0x2 data) and call requestRebind, and invalidateAll sets 0x4. executeBindings
 * clears the flags under the lock and runs the DetailsBindingAdaptersKt adapters and the title
 * text whenever 0x2 or 0x4 is set. It attaches mCallback1 to the root only on 0x4. Clicks reach
 * _internalCallbackOnClick, which passes the current item to the listener.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData;
import com.elbelix.apps.agility3d.courses.home.lists.details.DetailsInfoListener;

public class ItemInfoDetailBindingImpl extends ItemInfoDetailBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

    /**
     * The initial -1L is replaced by 0x4 once the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots and no id map, matching the casts below: 0 is the root, 1 detailImage, 2
        // titleText, 3 the TextView kept in mboundView3 and 4 selectableArrowImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.detailImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectableArrowImg.setTag(null);
        this.titleText.setTag(null);
        // Registers this binding on the root under the dataBinding tag so it can be found again
        // from the view; R here is the data binding library's own.
        root.setTag(R.id.dataBinding, this);
        // Id 1 comes back as sourceId in _internalCallbackOnClick.
        mCallback1 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone is enough for executeBindings() to redo every view and
                // the listener.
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
        // telling the caller this layout lacks that variable.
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
            // ORed so that bits already pending survive until the next executeBindings.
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
        // No observable fields are registered (the local field count is 0), so this never asks for
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the setters' lock, so a change arriving mid-pass sets fresh bits
        // for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsItemDataTitle = null;
        com.elbelix.apps.agility3d.courses.common.data.DetailsItemData detailsItemData = mDetailsItemData;

        // Mask 0x6 means the item data changed or a full rebind is due. Example: after
        // setClickListener alone the flags are 0x1, and both 0x1 & 0x6 and 0x1 & 0x4 are 0, so
        // nothing is rebound; the new listener is still used because clicks read the field.
        if ((dirtyFlags & 0x6L) != 0) {
                if (detailsItemData != null) {
                    // read detailsItemData.title
                    detailsItemDataTitle = detailsItemData.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item reaches every adapter as null, and titleText then gets a null title.
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.DetailsBindingAdaptersKt.setDetailImage(this.detailImage, detailsItemData);
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.DetailsBindingAdaptersKt.setBackground(this.mboundView0, detailsItemData);
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.DetailsBindingAdaptersKt.setCourseDetails(this.mboundView3, detailsItemData);
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.DetailsBindingAdaptersKt.setArrowImageVisible(this.selectableArrowImg, detailsItemData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailsItemDataTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read when the click fires, so they reflect the latest setters even before executeBindings()
        // runs.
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
