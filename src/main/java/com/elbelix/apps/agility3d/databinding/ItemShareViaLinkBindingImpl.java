/*
 * Keeps a share-via-link list row in step with a DetailsItemData and a DetailsInfoListener.
 * Setting either one stores it, marks a dirty bit and requests a rebind. executeBindings then
 * claims the bits under the lock and updates the image, the root background and the title text.
 * Clicks on the root layout reach _internalCallbackOnClick, which passes the item current at that
 * moment to the listener.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData;
import com.elbelix.apps.agility3d.courses.home.data.bindingadapters.DetailsBindingAdaptersKt;
import com.elbelix.apps.agility3d.courses.home.lists.details.DetailsInfoListener;
import com.elbelix.apps.agility3d.generated.callback.OnClickListener;

public class ItemShareViaLinkBindingImpl extends ItemShareViaLinkBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    // dirty flags: 0x1 clickListener, 0x2 detailsItemData, 0x4 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShareViaLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the image and 2 the title text. No id map is given, so
        // only tagged views are collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemShareViaLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the base class's detailImage.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.detailImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers this binding on the root view under the dataBinding key so the view leads back
        // to it.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value with the single full-rebind bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the bits to exactly 0x4. Since 0x4 & 0x6 = 0x4 and 0x4 & 0x4 = 0x4, the next pass
        // redoes both the data views and the click hookup.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left since the last executeBindings means the views are stale.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable 1 is the listener and 3 the item. Any other id returns false, and a value of
        // the wrong type fails at the cast.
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
        // A listener change sets only 0x1, which no branch of executeBindings tests, so no view is
        // touched; the click path reads the field directly.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setDetailsItemData(@Nullable DetailsItemData DetailsItemData) {
        // Bit 0x2 makes the next pass re-read the title and re-run both adapters.
        this.mDetailsItemData = DetailsItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the base was given a count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are claimed and cleared together, so changes made during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailsItemDataTitle = null;
        DetailsItemData detailsItemData = mDetailsItemData;

        // Example: after setDetailsItemData the bits are 0x2, and 0x2 & 0x6 = 0x2, so the title is
        // read. With a null item the title stays null and null is handed to setText.
        if ((dirtyFlags & 0x6L) != 0) {
                if (detailsItemData != null) {
                    // read detailsItemData.title
                    detailsItemDataTitle = detailsItemData.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DetailsBindingAdaptersKt.setDetailImage(this.detailImage, detailsItemData);
            DetailsBindingAdaptersKt.setBackground(this.mboundView0, detailsItemData);
            TextViewBindingAdapter.setText(this.mboundView2, detailsItemDataTitle);
        }
        // Bit 0x4 comes only from invalidateAll; each time, the one callback object is set on the
        // root again.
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

        // A missing listener drops the click. Otherwise the item read just above goes to the
        // listener, and it may be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(detailsItemData);
        }
    }
}
