/*
 * Gives typed access to the views of the courses activity layout and creates or attaches that
 * binding. Each inflate or bind overload without a component passes the default one along, and
 * every path ends in inflateInternal or the base bind with R.layout.activity_courses, which
 * returns the concrete subclass that looks the views up.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elbelix.apps.agility3d.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for the activity_courses layout: the toolbar, the pager of the two tabs, the bottom
 * navigation and the loader overlay. The layout declares no variables.
 */
public abstract class ActivityCoursesBinding extends ViewDataBinding {
  /**
   * The four view fields are set once in the constructor from the views the subclass passes in,
   * and stay fixed for the life of the binding.
   */
  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final FrameLayout loaderContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the layout tracks; the subclass passes 0
   * because the layout has none.
   */
  public ActivityCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavView, FrameLayout loaderContainer, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.loaderContainer = loaderContainer;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which stays null unless one is set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_courses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself, as an activity does with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_courses, null, false, component);
  }

  /**
   * For a view already inflated elsewhere; the cast in the overload below holds only for an
   * activity_courses root.
   */
  public static ActivityCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_courses layout, otherwise the cast fails.
    return (ActivityCoursesBinding)bind(component, view, R.layout.activity_courses);
  }
}
