/*
 * Declares the binding for the fragment_community_course_details layout, exposing a details
 * RecyclerView, three LinearLayout containers and a FloatingActionButton. It also holds a bindable
 * CommunityCourseDetailsViewModel whose setter is left to the concrete subclass. The static
 * inflate and bind overloads all pass that layout id to ViewDataBinding.inflateInternal or bind,
 * defaulting to DataBindingUtil's default component.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.courses.community.viewmodels.community.CommunityCourseDetailsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentCommunityCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView detailsRv;

  @NonNull
  public final LinearLayout downloadContainer;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout loadContainer;

  @NonNull
  public final LinearLayout previewContainer;

  @Bindable
  public CommunityCourseDetailsViewModel mViewModel;

  /**
   * The views are supplied already cast by the subclass from its bindings array; this constructor
   * only stores them.
   */
  public FragmentCommunityCourseDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView detailsRv, LinearLayout downloadContainer,
      FloatingActionButton fab, LinearLayout loadContainer, LinearLayout previewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsRv = detailsRv;
    this.downloadContainer = downloadContainer;
    this.fab = fab;
    this.loadContainer = loadContainer;
    this.previewContainer = previewContainer;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable CommunityCourseDetailsViewModel viewModel);

  @Nullable
  public CommunityCourseDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommunityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need only the inflater and parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding matched to its layout id.
    return ViewDataBinding.<FragmentCommunityCourseDetailsBinding>inflateInternal(inflater, R.layout.fragment_community_course_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller attaches the root.
    return ViewDataBinding.<FragmentCommunityCourseDetailsBinding>inflateInternal(inflater, R.layout.fragment_community_course_details, null, false, component);
  }

  public static FragmentCommunityCourseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityCourseDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_community_course_details for this cast to hold.
    return (FragmentCommunityCourseDetailsBinding)bind(component, view, R.layout.fragment_community_course_details);
  }
}
