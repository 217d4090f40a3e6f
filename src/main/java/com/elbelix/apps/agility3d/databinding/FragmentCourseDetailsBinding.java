/*
 * Declares the typed binding for the course details fragment layout. It holds final references to
 * that layout's containers, details list, main floating action button and snackbar coordinator,
 * plus a bindable view model slot. Subclasses pass the views in through the constructor and supply
 * setViewModel. Every inflate overload ends in inflateInternal with fragment_course_details, and
 * the bind overloads look up an already inflated view against that same layout. The overloads
 * without a component argument fill in the default component from DataBindingUtil.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.courses.home.viewmodels.CourseDetailsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addNoteContainer;

  @NonNull
  public final LinearLayout addSegmentContainer;

  @NonNull
  public final RecyclerView detailsRv;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout loadContainer;

  @NonNull
  public final LinearLayout previewContainer;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel. It can be null.
   */
  @Bindable
  public CourseDetailsViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class, which uses it for the observable fields this binding
   * watches. Each view argument is stored as given, with no checks.
   */
  public FragmentCourseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addNoteContainer, LinearLayout addSegmentContainer, RecyclerView detailsRv,
      FloatingActionButton fab, LinearLayout loadContainer, LinearLayout previewContainer,
      FrameLayout progressBarContainer, CoordinatorLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNoteContainer = addNoteContainer;
    this.addSegmentContainer = addSegmentContainer;
    this.detailsRv = detailsRv;
    this.fab = fab;
    this.loadContainer = loadContainer;
    this.previewContainer = previewContainer;
    this.progressBarContainer = progressBarContainer;
    this.snackbarContainer = snackbarContainer;
  }

  public abstract void setViewModel(@Nullable CourseDetailsViewModel viewModel);

  @Nullable
  public CourseDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so it behaves like the four-argument overload given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_course_details and casts the result to this type. Whether the new root
    // joins the parent is decided by attachToRoot.
    return (FragmentCourseDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload below, which passes no parent and attachToRoot false, so the returned
    // root is not added to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent ViewGroup, so the caller must attach the root view
    // itself.
    return (FragmentCourseDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_details, null, false, component);
  }

  public static FragmentCourseDetailsBinding bind(@NonNull View view) {
    // Binds an existing view tree that was inflated from fragment_course_details, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCourseDetailsBinding)bind(component, view, R.layout.fragment_course_details);
  }
}
