/*
 * Binds one profile info row: a UserProfileItemData supplies an image, a label text and a detail
 * text to three views. The constructor maps the row's four views, registers itself on the root and
 * calls invalidateAll, so the first executeBindings pass fills every view. setUserItemData stores
 * the item, marks bit 0x1 dirty and asks for a rebind. executeBindings then takes and clears the
 * flags and pushes the item's values to the views. The setter and the binding pass share the dirty
 * flags and touch them only inside synchronized(this).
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

import com.elbelix.apps.agility3d.userprofile.data.UserProfileItemData;
import com.elbelix.apps.agility3d.userprofile.data.bindingadapters.UserProfileBinidingAdaptersKt;

public class ItemUserProfileInfoBindingImpl extends ItemUserProfileInfoBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView detailTv;

    public ItemUserProfileInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views by position: index 0 is the root ConstraintLayout, 1 the
        // image, 2 the label and 3 the detail text. The two null arguments mean no included
        // layouts and no views looked up only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemUserProfileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The layout tags were needed only to find the views, so each tag is cleared once its view
        // is held.
        this.imageIv.setTag(null);
        this.labelTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailTv = (TextView) bindings[3];
        this.detailTv.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets later lookups of a binding
        // for this view return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfileItemData userItemData = mUserItemData;
        String userItemDataText = null;
        String userItemDataDetail = null;

        // Mask 3 covers the item bit 0x1 and the full-refresh bit 0x2. A null item leaves both
        // strings null, so the label and detail texts are cleared rather than kept.
        if ((dirtyFlags & 3L) != 0) {
                if (userItemData != null) {
                    // read userItemData.text
                    userItemDataText = userItemData.getText();
                    // read userItemData.detail
                    userItemDataDetail = userItemData.getDetail();
                }
        }
        if ((dirtyFlags & 3L) != 0) {
            UserProfileBinidingAdaptersKt.setImageFromUserProfileItemData(this.imageIv, userItemData);
            TextViewBindingAdapter.setText(this.labelTv, userItemDataText);
            TextViewBindingAdapter.setText(this.detailTv, userItemDataDetail);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userItemData
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings treats it like an item change, so the
                // next pass redraws all three views from the current item.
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
        // Only variable id 10 is accepted, the same id that setUserItemData reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type fails at the cast.
        if (10 == variableId) {
            setUserItemData((UserProfileItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserItemData(@Nullable UserProfileItemData UserItemData) {
        this.mUserItemData = UserItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
