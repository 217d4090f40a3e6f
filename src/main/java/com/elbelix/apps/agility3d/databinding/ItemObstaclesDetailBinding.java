/*
 * Declares the binding for the detail row layout item_obstacles_detail, holding a bindable
 * DetailsItemData with an abstract setter and a plain getter. It exposes no view fields and no
 * click listener, so callers supply only data. All inflate and bind overloads use the same layout
 * id, and the overloads without a component use DataBindingUtil's default component.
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
import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData;

public abstract class ItemObstaclesDetailBinding extends ViewDataBinding {
  @Bindable
  public DetailsItemData mDetailsItemData;

  /**
   * No views are passed up, so the concrete subclass keeps its own references to the image and the
   * title.
   */
  public ItemObstaclesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetailsItemData(@Nullable DetailsItemData detailsItemData);

  @Nullable
  public DetailsItemData getDetailsItemData() {
    return mDetailsItemData;
  }

  @NonNull
  public static ItemObstaclesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemObstaclesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view, through the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemObstaclesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemObstaclesDetailBinding>inflateInternal(inflater, R.layout.item_obstacles_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemObstaclesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemObstaclesDetailBinding>inflateInternal(inflater, R.layout.item_obstacles_detail, null, false, component);
  }

  public static ItemObstaclesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemObstaclesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_obstacles_detail.
    return (ItemObstaclesDetailBinding)bind(component, view, R.layout.item_obstacles_detail);
  }
}
