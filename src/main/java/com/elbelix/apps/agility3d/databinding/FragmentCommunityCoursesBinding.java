/*
 * Declares the binding for the fragment_community_courses layout, exposing a courses RecyclerView,
 * a pagination ProgressBar and a SwipeRefreshLayout. It also holds a bindable
 * CommunityCoursesViewModel whose setter is left to the concrete subclass. The static inflate and
 * bind overloads all pass that layout id to ViewDataBinding.inflateInternal or bind, using
 * DataBindingUtil's default component when none is given.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.courses.community.viewmodels.community.CommunityCoursesViewModel;

public abstract class FragmentCommunityCoursesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView coursesRv;

  @NonNull
  public final ProgressBar paginationLoader;

  @NonNull
  public final SwipeRefreshLayout pullToRefreshSRL;

  @Bindable
  public CommunityCoursesViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's bindings array; this constructor only stores
   * them for direct access.
   */
  public FragmentCommunityCoursesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView coursesRv, ProgressBar paginationLoader,
      SwipeRefreshLayout pullToRefreshSRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coursesRv = coursesRv;
    this.paginationLoader = paginationLoader;
    this.pullToRefreshSRL = pullToRefreshSRL;
  }

  /**
   * Implementations store the model and schedule a rebind; null is an accepted value.
   */
  public abstract void setViewModel(@Nullable CommunityCoursesViewModel viewModel);

  @Nullable
  public CommunityCoursesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommunityCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so the plain overload needs only the inflater and
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding matched to its layout id.
    return ViewDataBinding.<FragmentCommunityCoursesBinding>inflateInternal(inflater, R.layout.fragment_community_courses, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root to a
    // container.
    return ViewDataBinding.<FragmentCommunityCoursesBinding>inflateInternal(inflater, R.layout.fragment_community_courses, null, false, component);
  }

  public static FragmentCommunityCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityCoursesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_community_courses for the cast to this type to hold.
    return (FragmentCommunityCoursesBinding)bind(component, view, R.layout.fragment_community_courses);
  }
}
