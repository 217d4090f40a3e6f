/*
 * Declares the single bindable variable, a header title string, for bindings of the
 * item_user_profile_header layout. Static factories inflate that layout or bind a view already
 * built from it. The title is set through an abstract setter that the subclass uses to schedule a
 * rebind, and the getter returns the field. Overloads without a component use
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

public abstract class ItemUserProfileHeaderBinding extends ViewDataBinding {
  /**
   * A direct write to this public field skips the setter, so the shown implementation would not
   * refresh the text.
   */
  @Bindable
  public String mHeaderTitle;

  /**
   * No views are passed up; the subclass holds its own.
   */
  public ItemUserProfileHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeaderTitle(@Nullable String headerTitle);

  @Nullable
  public String getHeaderTitle() {
    return mHeaderTitle;
  }

  @NonNull
  public static ItemUserProfileHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (ItemUserProfileHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserProfileHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Null parent and false return a detached view.
    return (ItemUserProfileHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_profile_header, null, false, component);
  }

  public static ItemUserProfileHeaderBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfileHeaderBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Finds the binding registered for this layout on the view and casts it.
    return (ItemUserProfileHeaderBinding) ViewDataBinding.bind(component, view, R.layout.item_user_profile_header);
  }
}
