/*
 * Binds a social profile row whose whole root is clickable: the item supplies the icon and label
 * text, and a tap on the root passes that item to the current UserProfileListener. The constructor
 * maps the views, creates one OnClickListener with source id 1 and invalidates everything, so the
 * first executeBindings pass fills the views and attaches that listener. Later
 * setUserProfileItemData calls set bit 0x1 and redraw only the icon and label. setClickListener
 * sets 0x2 and redraws nothing, because the listener field is read at click time. All reads and
 * writes of the dirty flags happen under synchronized(this).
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
import com.elbelix.apps.agility3d.generated.callback.OnClickListener;
import com.elbelix.apps.agility3d.userprofile.data.UserProfileItemData;
import com.elbelix.apps.agility3d.userprofile.data.bindingadapters.UserProfileBinidingAdaptersKt;
import com.elbelix.apps.agility3d.userprofile.list.UserProfileListener;

public class ItemUserProfileSocialBindingImpl extends ItemUserProfileSocialBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the arrow view's id to slot 3 so mapBindings finds it by id. It has no bound
        // values, so its tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectable_arrow_img, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView labelTv2;
    // listeners
    @Nullable
    public final View.OnClickListener rootClickListener;

    public ItemUserProfileSocialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemUserProfileSocialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            );
        this.imageIv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelTv2 = (TextView) bindings[2];
        this.labelTv2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        rootClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfileItemData userProfileItemData = mUserProfileItemData;
        String userProfileItemDataText = null;

        // Mask 5 is the item bit 0x1 or the full-refresh bit 0x4. A change of only the click
        // listener (0x2) skips this block.
        if ((dirtyFlags & 5L) != 0) {
                if (userProfileItemData != null) {
                    // read userProfileItemData.text
                    userProfileItemDataText = userProfileItemData.getText();
                }
        }
        if ((dirtyFlags & 5L) != 0) {
            UserProfileBinidingAdaptersKt.setImageFromUserProfileItemData(this.imageIv, userProfileItemData);
            TextViewBindingAdapter.setText(this.labelTv2, userProfileItemDataText);
        }
        // The root click listener is attached only on a full refresh, such as the constructor's
        // invalidateAll, because the listener object itself never changes.
        if ((dirtyFlags & 4L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        UserProfileItemData userProfileItemData = mUserProfileItemData;
        UserProfileListener clickListener = mClickListener;

        if (clickListener != null) {
            clickListener.onClick(userProfileItemData);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userProfileItemData
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 1 match the ids the two setters report through notifyPropertyChanged. Any
        // other id returns false.
        if (11 == variableId) {
            setUserProfileItemData((UserProfileItemData) variable);
        }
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
        this.mUserProfileItemData = UserProfileItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable UserProfileListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * @return is any binding modified or not.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
