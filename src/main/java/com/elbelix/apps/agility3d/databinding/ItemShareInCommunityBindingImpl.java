/*
 * Keeps one community-share list row in step with a DetailsItemData and a DetailsInfoListener.
 * Each setter stores its value, sets a dirty bit, notifies observers and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes the item into
 * the image, the root background, the sync-date text and the title through binding adapters. A
 * click on the root view comes back through _internalCallbackOnClick, which hands the item current
 * at that moment to the listener current at that moment.
 */
package com.elbelix.apps.agility3d.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData;
import com.elbelix.apps.agility3d.courses.home.data.bindingadapters.DetailsBindingAdaptersKt;
import com.elbelix.apps.agility3d.courses.home.lists.details.DetailsInfoListener;
import com.elbelix.apps.agility3d.generated.callback.OnClickListener;

public class ItemShareInCommunityBindingImpl extends ItemShareInCommunityBinding implements OnClickListener.Listener {

    /**
     * Views that carry no binding tag are found by resource id instead: selectable_arrow_img is
     * placed in slot 4 of the array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectable_arrow_img, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    // dirty flags: 0x1 clickListener, 0x2 detailsItemData, 0x4 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShareInCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, indices 0 to 4, from the root's tagged views plus
        // the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slots 1, 4 and 2 go to the base class view fields in that order; slot 0 is the root layout
     * and slot 3 the sync-date text.
     */
    private ItemShareInCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            );
        // The tags that served to locate these views are cleared once the references are held.
        this.detailImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        // Storing this binding on the root under the dataBinding key lets later lookups from that
        // view return this same binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The field initializer left every bit set; invalidateAll narrows them to 0x4, so the
        // first pass sets every view and attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The bits are replaced, not added to: 0x4 alone passes both the 0x6 and the 0x4 tests in
        // executeBindings, so everything is redone.
        synchronized(this) {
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

    /**
     * Routes by variable id: 1 goes to the listener, 3 to the item. Any other id returns false and
     * changes nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: clickListener
        if (1 == variableId) {
            setClickListener((DetailsInfoListener) variable);
        }
        // 3: detailsItemData
        else if (3 == variableId) {
            setDetailsItemData((DetailsItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable DetailsInfoListener ClickListener) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new listener. Bit 0x1 alone updates no views, since the listener is read only when a
        // click arrives.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setDetailsItemData(@Nullable DetailsItemData DetailsItemData) {
        // Bit 0x2 makes the next pass re-read the title and re-run all four view updates.
        this.mDetailsItemData = DetailsItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observable fields, so no field change is tracked and there is
        // nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailsItemDataTitle = null;
        DetailsItemData detailsItemData = mDetailsItemData;

        // 0x6 covers an item change or a full rebind. Example: bits 0x1 give 0x1 & 0x6 = 0, so a
        // listener-only change skips this. A null item leaves the title null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (detailsItemData != null) {
                    // read detailsItemData.title
                    detailsItemDataTitle = detailsItemData.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each adapter receives the item as it stands, null included.
            DetailsBindingAdaptersKt.setDetailImage(this.detailImage, detailsItemData);
            DetailsBindingAdaptersKt.setBackground(this.mboundView0, detailsItemData);
            DetailsBindingAdaptersKt.setLastSyncDate(this.mboundView3, detailsItemData);
            TextViewBindingAdapter.setText(this.titleText, detailsItemDataTitle);
        }
        // Bit 0x4 is set only by invalidateAll; each time, the same callback object is attached
        // again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        DetailsInfoListener clickListener = mClickListener;
        DetailsItemData detailsItemData = mDetailsItemData;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // With no listener the click is dropped; otherwise the listener gets the item as it is
        // now, possibly null. sourceId is not checked, since only callback 1 exists here.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(detailsItemData);
        }
    }
}
