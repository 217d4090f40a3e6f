/*
 * Gives typed access to the five image buttons of the course-editing bottom bar: edit obstacles,
 * edit paths, simulate, stop and pause. It also holds the bottom-bar view model those buttons act
 * on. Static inflate and bind factories resolve the edit_course_bottom_bar layout and fill in the
 * default binding component when none is passed. The concrete subclass supplies setViewModel,
 * which decides what happens when the model changes.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.createcourse.viewmodels.BaseBottomBarViewModel;

public abstract class EditCourseBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton editObstaclesBtn;

  @NonNull
  public final ImageButton editPathsBtn;

  @NonNull
  public final ImageButton pauseSimulation;

  @NonNull
  public final ImageButton simulateBtn;

  @NonNull
  public final ImageButton stopSimulation;

  /**
   * Written through the subclass's setViewModel, which also notifies listeners and flags a rebind.
   * A direct write to this public field does neither.
   */
  @Bindable
  public BaseBottomBarViewModel mViewModel;

  /**
   * The five button parameters come in a fixed order, and a subclass must pass its mapped views in
   * exactly this order.
   */
  public EditCourseBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton editObstaclesBtn, ImageButton editPathsBtn, ImageButton pauseSimulation,
      ImageButton simulateBtn, ImageButton stopSimulation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editObstaclesBtn = editObstaclesBtn;
    this.editPathsBtn = editPathsBtn;
    this.pauseSimulation = pauseSimulation;
    this.simulateBtn = simulateBtn;
    this.stopSimulation = stopSimulation;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and announce the change when the model
   * is replaced.
   */
  public abstract void setViewModel(@Nullable BaseBottomBarViewModel viewModel);

  @Nullable
  public BaseBottomBarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditCourseBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditCourseBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditCourseBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to edit_course_bottom_bar. inflateInternal creates the views
    // and the matching binding object.
    return ViewDataBinding.inflateInternal(inflater, R.layout.edit_course_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditCourseBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.edit_course_bottom_bar, null, false, component);
  }

  public static EditCourseBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditCourseBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's ViewDataBinding result to this type.
    return (EditCourseBottomBarBinding)bind(component, view, R.layout.edit_course_bottom_bar);
  }
}
