/*
 * Typed base for the course-preview layout binding. It holds the color switch, the player
 * container and the bindable view model, while a subclass does the mapping and the binding. Every
 * static inflate or bind helper ends in the library routine with the fragment_course_preview
 * layout id. When no component is given, the default binding component is used.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.createcourse.viewmodels.CoursePreviewViewModel;

public abstract class FragmentCoursePreviewBinding extends ViewDataBinding {
  @NonNull
  public final Switch colorSwitch;

  @NonNull
  public final FrameLayout unityPlayerLayout;

  /**
   * Read through getViewModel and written only by the subclass's setViewModel.
   */
  @Bindable
  public CoursePreviewViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The two
   * views arrive already located.
   */
  public FragmentCoursePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch colorSwitch, FrameLayout unityPlayerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorSwitch = colorSwitch;
    this.unityPlayerLayout = unityPlayerLayout;
  }

  @NonNull
  public static FragmentCoursePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCoursePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoursePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching only if attachToRoot is true, then returns its
    // binding cast to this type.
    return ViewDataBinding.<FragmentCoursePreviewBinding>inflateInternal(inflater, R.layout.fragment_course_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCoursePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<FragmentCoursePreviewBinding>inflateInternal(inflater, R.layout.fragment_course_preview, null, false, component);
  }

  public static FragmentCoursePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoursePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout id, so the view is expected to come from fragment_course_preview.
    return (FragmentCoursePreviewBinding)bind(component, view, R.layout.fragment_course_preview);
  }

  /**
   * Each subclass decides whether setting the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CoursePreviewViewModel viewModel);

  @Nullable
  public CoursePreviewViewModel getViewModel() {
    return mViewModel;
  }
}
