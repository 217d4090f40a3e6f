/*
 * Binds the item_obstacle layout to an ObstacleItemData and an ObstacleItemListener without
 * exposing any of its views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and bind wraps an already inflated view, returning the instance typed as this
 * class. Setting the two bindable fields is left to the abstract setters, and the getters here
 * read the fields back directly.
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
import com.elbelix.apps.agility3d.createcourse.data.ObstacleItemData;
import com.elbelix.apps.agility3d.createcourse.lists.addobstacles.ObstacleItemListener;

public abstract class ItemObstacleBinding extends ViewDataBinding {
  @Bindable
  public ObstacleItemData mObstacleItemData;

  @Bindable
  public ObstacleItemListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; no view references
   * are passed, so callers reach views only through getRoot.
   */
  public ItemObstacleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getObstacleItemData reads mObstacleItemData directly, so an implementation has to store the
   * value there for the getter to see it.
   */
  public abstract void setObstacleItemData(@Nullable ObstacleItemData obstacleItemData);

  @Nullable
  public ObstacleItemData getObstacleItemData() {
    return mObstacleItemData;
  }

  public abstract void setClickListener(@Nullable ObstacleItemListener clickListener);

  @Nullable
  public ObstacleItemListener getClickListener() {
    return mClickListener;
  }

  /**
   * Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
   * false.
   */
  @NonNull
  public static ItemObstacleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemObstacleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both overloads that take a component hand the layout id to inflateInternal, which returns the
   * binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static ItemObstacleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemObstacleBinding>inflateInternal(inflater, R.layout.item_obstacle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemObstacleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemObstacleBinding>inflateInternal(inflater, R.layout.item_obstacle, null, false, component);
  }

  /**
   * Expects the root of an item_obstacle layout; the result of the base bind is cast to this type.
   */
  public static ItemObstacleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemObstacleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemObstacleBinding)bind(component, view, R.layout.item_obstacle);
  }
}
