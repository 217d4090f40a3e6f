/*
 * Typed base for the layout that lists obstacle numbers to delete. It holds the single
 * RecyclerView and the bindable DeleteObstacleNumbersViewModel, and leaves mapping and binding to
 * a subclass. Every static inflate or bind helper ends in the library routine with the
 * fragment_delete_obstacle_numbers layout id. When no component is given, the default binding
 * component is used.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.createcourse.viewmodels.DeleteObstacleNumbersViewModel;

public abstract class FragmentDeleteObstacleNumbersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView numbersRv;

  /**
   * Exposed through getViewModel; only a subclass's setViewModel assigns it.
   */
  @Bindable
  public DeleteObstacleNumbersViewModel mViewModel;

  /**
   * The RecyclerView is passed in already found by the subclass; _localFieldCount is the number of
   * fields it observes.
   */
  public FragmentDeleteObstacleNumbersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView numbersRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numbersRv = numbersRv;
  }

  @NonNull
  public static FragmentDeleteObstacleNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeleteObstacleNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteObstacleNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching only when attachToRoot is true, and returns the
    // binding cast to this type.
    return ViewDataBinding.<FragmentDeleteObstacleNumbersBinding>inflateInternal(inflater, R.layout.fragment_delete_obstacle_numbers, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteObstacleNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentDeleteObstacleNumbersBinding>inflateInternal(inflater, R.layout.fragment_delete_obstacle_numbers, null, false, component);
  }

  public static FragmentDeleteObstacleNumbersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteObstacleNumbersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds using this layout id, so the view is expected to come from
    // fragment_delete_obstacle_numbers.
    return (FragmentDeleteObstacleNumbersBinding)bind(component, view, R.layout.fragment_delete_obstacle_numbers);
  }

  /**
   * The subclass decides whether assigning the view model triggers any rebind.
   */
  public abstract void setViewModel(@Nullable DeleteObstacleNumbersViewModel viewModel);

  @Nullable
  public DeleteObstacleNumbersViewModel getViewModel() {
    return mViewModel;
  }
}
