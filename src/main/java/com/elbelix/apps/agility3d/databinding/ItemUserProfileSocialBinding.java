/*
 * Declares the binding for a social profile row. It holds the row's icon and arrow ImageView
 * fields plus the bindable item and click-listener values, and leaves the setters to a subclass
 * that also schedules rebinding. Every static inflate and bind overload resolves to
 * R.layout.item_user_profile_social. The shorter overloads pass the default binding component to
 * the deprecated ones, which call ViewDataBinding.inflateInternal or bind.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.userprofile.data.UserProfileItemData;
import com.elbelix.apps.agility3d.userprofile.list.UserProfileListener;

public abstract class ItemUserProfileSocialBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageIv;
    @NonNull
    public final ImageView selectableArrowImg;
    /**
     * The getter reads this field, and the subclass setters write it and schedule the UI update,
     * so assigning the field directly skips the refresh.
     */
    @Bindable
    public UserProfileItemData mUserProfileItemData;
    @Bindable
    public UserProfileListener mClickListener;
    public ItemUserProfileSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageIv, ImageView selectableArrowImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIv = imageIv;
        this.selectableArrowImg = selectableArrowImg;
    }
    public abstract void setUserProfileItemData(@Nullable UserProfileItemData userProfileItemData);
    @Nullable
    public UserProfileItemData getUserProfileItemData() {
        return mUserProfileItemData;
    }
    public abstract void setClickListener(@Nullable UserProfileListener clickListener);
    @Nullable
    public UserProfileListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static ItemUserProfileSocialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserProfileSocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserProfileSocialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUserProfileSocialBinding>inflateInternal(inflater, R.layout.item_user_profile_social, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemUserProfileSocialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent with attachToRoot false creates a detached view, so no parent's
        // layout parameters are applied.
        return ViewDataBinding.<ItemUserProfileSocialBinding>inflateInternal(inflater, R.layout.item_user_profile_social, null, false, component);
    }
    public static ItemUserProfileSocialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserProfileSocialBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from item_user_profile_social, since
        // that layout decides which binding class bind returns.
        return (ItemUserProfileSocialBinding)bind(component, view, R.layout.item_user_profile_social);
    }
}
