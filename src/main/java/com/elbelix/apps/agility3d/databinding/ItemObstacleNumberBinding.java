/*
 * Declares the binding for a number row built from item_obstacle_number: it holds the checkbox
 * image, the bindable ObstacleNumber and NumbersItemListener, and static factories that inflate or
 * attach the layout. The setters are abstract, so the concrete subclass decides how a new value
 * marks views for a refresh, while the getters return the stored fields. Every inflate and bind
 * overload passes R.layout.item_obstacle_number, and each one without a component argument
 * supplies DataBindingUtil's default component.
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
import com.elbelix.apps.agility3d.createcourse.data.ObstacleNumber;
import com.elbelix.apps.agility3d.createcourse.lists.deletenumbers.NumbersItemListener;

public abstract class ItemObstacleNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkboxIv;

  @Bindable
  public ObstacleNumber mNumberItemData;

  @Bindable
  public NumbersItemListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and checkboxIv
   * arrives already found in the inflated view.
   */
  public ItemObstacleNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkboxIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxIv = checkboxIv;
  }

  /**
   * Left abstract so the subclass can set the matching dirty bit and request a rebind when it
   * stores the value.
   */
  public abstract void setNumberItemData(@Nullable ObstacleNumber numberItemData);

  @Nullable
  public ObstacleNumber getNumberItemData() {
    return mNumberItemData;
  }

  public abstract void setClickListener(@Nullable NumbersItemListener clickListener);

  @Nullable
  public NumbersItemListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemObstacleNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new view gets root's layout parameters but is not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemObstacleNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemObstacleNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemObstacleNumberBinding>inflateInternal(inflater, R.layout.item_obstacle_number, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemObstacleNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to add the returned root view to a container.
    return ViewDataBinding.<ItemObstacleNumberBinding>inflateInternal(inflater, R.layout.item_obstacle_number, null, false, component);
  }

  public static ItemObstacleNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemObstacleNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_obstacle_number.
    return (ItemObstacleNumberBinding)bind(component, view, R.layout.item_obstacle_number);
  }
}
