/*
 * Declares the two bindable variables used by bindings of the item_user_profile_action layout, a
 * UserProfileItemData and a UserProfileListener, and static factories that inflate that layout or
 * bind a view already built from it. No view fields are exposed here; the subclass keeps its own.
 * The getters return the fields, and the abstract setters are where the subclass records the
 * change and schedules a rebind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.userprofile.data.UserProfileItemData;
import com.elbelix.apps.agility3d.userprofile.list.UserProfileListener;

public abstract class ItemUserProfileActionBinding extends ViewDataBinding {
  /**
   * Assigning this public field directly bypasses the setter, so the shown implementation would
   * not rebind.
   */
  @Bindable
  public UserProfileItemData mUserProfileItemData;

  @Bindable
  public UserProfileListener mClickListener;

  /**
   * No views are passed up; only the observable field count reaches the base.
   */
  public ItemUserProfileActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static ItemUserProfileActionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the new view joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileActionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (ItemUserProfileActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_profile_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserProfileActionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileActionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With a null parent and false, the view comes back unattached.
    return (ItemUserProfileActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_profile_action, null, false, component);
  }

  public static ItemUserProfileActionBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfileActionBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Finds the binding for this layout id on the view and casts it.
    return (ItemUserProfileActionBinding) ViewDataBinding.bind(component, view, R.layout.item_user_profile_action);
  }
}
