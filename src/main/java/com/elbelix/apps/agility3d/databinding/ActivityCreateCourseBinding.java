/*
 * Gives typed access to the create-course layout's toolbar and progress view and offers the
 * inflate and bind entry points. Each one names R.layout.activity_create_course, so the library
 * returns the matching concrete binding; the overloads without a component pass the default one
 * along.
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

import com.elbelix.apps.agility3d.R;

/**
 * Binding for the activity_create_course layout. It exposes the toolbar and the progress view; the
 * fragments go into unity_player_layout, which is looked up by id. The layout declares no
 * variables.
 */
public abstract class ActivityCreateCourseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the two views; the subclass has already mapped them out of the inflated layout
   * before calling this.
   */
  public ActivityCreateCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout progressView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCreateCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, leaving it to the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root view is added to root as it is inflated; the binding is
    // returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_course, null, false, component);
  }

  public static ActivityCreateCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_create_course layout;
    // any other view fails here.
    return (ActivityCreateCourseBinding)bind(component, view, R.layout.activity_create_course);
  }
}
