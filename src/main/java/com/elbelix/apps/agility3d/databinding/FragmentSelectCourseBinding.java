/*
 * Holds typed references to the course list RecyclerView, the floating action button and the
 * snackbar CoordinatorLayout of the fragment_select_course layout, plus the CoursesViewModel bound
 * to them. Static inflate and bind overloads create the binding or attach it to an existing view;
 * the component-free ones pass DataBindingUtil.getDefaultComponent() to the overloads that take a
 * component. FragmentSelectCourseBindingImpl locates the views for the constructor and implements
 * setViewModel.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.courses.home.viewmodels.CoursesViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentSelectCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView coursesRv;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  /**
   * Null until setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  public CoursesViewModel mViewModel;

  /**
   * Views are stored in the order given, which the subclass fills from slots 2, 1 and 3 of its
   * bindings array.
   */
  public FragmentSelectCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView coursesRv, FloatingActionButton fab, CoordinatorLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coursesRv = coursesRv;
    this.fab = fab;
    this.snackbarContainer = snackbarContainer;
  }

  public abstract void setViewModel(@Nullable CoursesViewModel viewModel);

  @Nullable
  public CoursesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCourseBinding>inflateInternal(inflater, R.layout.fragment_select_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCourseBinding>inflateInternal(inflater, R.layout.fragment_select_course, null, false, component);
  }

  /**
   * Expects the root of an inflated fragment_select_course layout, because the base bind result is
   * cast to this type.
   */
  public static FragmentSelectCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectCourseBinding)bind(component, view, R.layout.fragment_select_course);
  }
}
