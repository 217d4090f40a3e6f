/*
 * Declares the two views, imageIv and labelTv, and the one bindable variable, a
 * UserProfileItemData, shared by bindings of the item_user_profile_info layout. The constructor
 * receives the views already located by the subclass and keeps them. The static inflate and bind
 * methods build or wrap a view of that layout, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The item is set through an abstract setter and read back
 * through a getter that returns the field.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.userprofile.data.UserProfileItemData;

public abstract class ItemUserProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView labelTv;

  /**
   * A direct write to this public field bypasses the abstract setter and whatever rebind it
   * schedules.
   */
  @Bindable
  public UserProfileItemData mUserItemData;

  /**
   * The views are stored as passed; _localFieldCount goes to the base as the number of tracked
   * observable fields.
   */
  public ItemUserProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIv, TextView labelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIv = imageIv;
    this.labelTv = labelTv;
  }

  public abstract void setUserItemData(@Nullable UserProfileItemData userItemData);

  @Nullable
  public UserProfileItemData getUserItemData() {
    return mUserItemData;
  }

  @NonNull
  public static ItemUserProfileInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the view joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (ItemUserProfileInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_profile_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserProfileInfoBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent and false leave the inflated view unattached.
    return (ItemUserProfileInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_profile_info, null, false, component);
  }

  public static ItemUserProfileInfoBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfileInfoBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Finds the binding for this layout id on the view and casts it.
    return (ItemUserProfileInfoBinding) ViewDataBinding.bind(component, view, R.layout.item_user_profile_info);
  }
}
