/*
 * Declares the typed binding for the new course fragment layout. It holds the same four views as
 * the course edit binding, namely bottom bar binding, button, path number text and
 * unity_player_layout frame, but its view model slot is typed to CourseNewViewModel. Subclasses
 * receive the views through the constructor and supply setViewModel. The inflate overloads all end
 * in inflateInternal with fragment_course_new. The bind overloads check an existing view against
 * that layout and use the default component when none is given.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.createcourse.viewmodels.CourseNewViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentCourseNewBinding extends ViewDataBinding {
  /**
   * This is the included layout's own binding, so it carries its own view model and dirty state
   * apart from this one.
   */
  @NonNull
  public final EditCourseBottomBarBinding bottomBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView pathNumberTv;

  @NonNull
  public final FrameLayout unityPlayerLayout;

  /**
   * Set by the subclass and returned unchanged by getViewModel. It can be null.
   */
  @Bindable
  public CourseNewViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class for the observable fields it watches. Each view
   * argument is stored as given.
   */
  public FragmentCourseNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditCourseBottomBarBinding bottomBar, FloatingActionButton fab, TextView pathNumberTv,
      FrameLayout unityPlayerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.fab = fab;
    this.pathNumberTv = pathNumberTv;
    this.unityPlayerLayout = unityPlayerLayout;
  }

  public abstract void setViewModel(@Nullable CourseNewViewModel viewModel);

  @Nullable
  public CourseNewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so it behaves like the four-argument overload given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_course_new and casts the result. The parent is joined only when
    // attachToRoot is true.
    return (FragmentCourseNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload below, which passes no parent and attachToRoot false, so the root comes
    // back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCourseNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_new, null, false, component);
  }

  public static FragmentCourseNewBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from fragment_course_new, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCourseNewBinding)bind(component, view, R.layout.fragment_course_new);
  }
}
