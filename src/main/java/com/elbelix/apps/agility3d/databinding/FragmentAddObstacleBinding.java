/*
 * Holds the obstacle-list RecyclerView of the add-obstacle layout and the add-obstacle view model.
 * Static factories either inflate fragment_add_obstacle or bind a view that already exists. The
 * inflate forms without a component argument, and the one-argument bind, pass the default binding
 * component on to their deprecated counterparts. Those counterparts make the actual
 * inflateInternal or bind call with the layout id.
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
import com.elbelix.apps.agility3d.createcourse.viewmodels.AddObstacleViewModel;

public abstract class FragmentAddObstacleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView obstaclesRv;

  @Bindable
  public AddObstacleViewModel mViewModel;

  /**
   * A subclass passes the RecyclerView it has mapped, after the base constructor has taken the
   * root and the count of observed fields.
   */
  public FragmentAddObstacleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView obstaclesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.obstaclesRv = obstaclesRv;
  }

  /**
   * The concrete subclass decides how storing a new model is handled.
   */
  public abstract void setViewModel(@Nullable AddObstacleViewModel viewModel);

  @Nullable
  public AddObstacleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddObstacleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddObstacleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddObstacleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true. root may be null, and
    // then the inflated tree has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_obstacle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddObstacleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the root to
    // a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_obstacle, null, false, component);
  }

  public static FragmentAddObstacleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddObstacleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's ViewDataBinding result to this type.
    return (FragmentAddObstacleBinding)bind(component, view, R.layout.fragment_add_obstacle);
  }
}
