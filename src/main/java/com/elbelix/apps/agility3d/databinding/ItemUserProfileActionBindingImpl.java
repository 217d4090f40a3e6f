/*
 * Binds a profile action row. The text and text colour of one TextView come from a
 * UserProfileItemData, and a click on the root LinearLayout is forwarded, with that item, to a
 * UserProfileListener. Setters store the value, set a bit (0x1 for the item, 0x2 for the
 * listener), notify observers and request a rebind. executeBindings claims the bits under the lock
 * and updates only what they cover. The click callback reads both variables at the moment a click
 * occurs.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.elbelix.apps.agility3d.generated.callback.OnClickListener;
import com.elbelix.apps.agility3d.userprofile.data.UserProfileItemData;
import com.elbelix.apps.agility3d.userprofile.list.UserProfileListener;

public class ItemUserProfileActionBindingImpl extends ItemUserProfileActionBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    // dirty flags: 0x1 userProfileItemData, 0x2 clickListener, 0x4 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUserProfileActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 the text, both found through their binding tags
        // alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemUserProfileActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first pass fills the text and attaches the click
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x4, which passes both the 0x5 and the 0x4 tests in
                // executeBindings.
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
        // Variable 11 is the item and 1 is the listener; any other id returns false. The bit order
        // here differs from the share rows: the item is bit 0x1.
        boolean variableSet = true;
        // 11: userProfileItemData
        if (11 == variableId) {
            setUserProfileItemData((UserProfileItemData) variable);
        }
        // 1: clickListener
        else if (1 == variableId) {
            setClickListener((UserProfileListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfileItemData(@Nullable UserProfileItemData UserProfileItemData) {
        // Stored first, then flagged, so the pass that clears 0x1 reads this value.
        this.mUserProfileItemData = UserProfileItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
    @Override
    public void setClickListener(@Nullable UserProfileListener ClickListener) {
        // Bit 0x2 is tested by no branch of executeBindings; the listener is read only when a
        // click arrives.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps concurrent setters from losing
            // their marks.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfileItemData userProfileItemData = mUserProfileItemData;
        String userProfileItemDataText = null;
        int userProfileItemDataColorId = 0;

        // 0x5 means the item changed or a full rebind was asked for. Example: bits 0x2 give 0x2 &
        // 0x5 = 0, so a listener change re-reads nothing. With a null item the text stays null and
        // the colour 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (userProfileItemData != null) {
                    // read userProfileItemData.text
                    userProfileItemDataText = userProfileItemData.getText();
                    // read userProfileItemData.colorId
                    userProfileItemDataColorId = userProfileItemData.getColorId();
                }
        }
        // Only invalidateAll sets bit 0x4; the same callback object is attached each time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The colour value goes to setTextColor(int) unchanged before the text is set; with a
            // null item, 0 and null are applied.
            this.mboundView1.setTextColor(userProfileItemDataColorId);
            TextViewBindingAdapter.setText(this.mboundView1, userProfileItemDataText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        UserProfileItemData userProfileItemData = mUserProfileItemData;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        UserProfileListener clickListener = mClickListener;

        // A click with no listener does nothing; otherwise the current item, possibly null, is
        // passed on.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(userProfileItemData);
        }
    }
}
