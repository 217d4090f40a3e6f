/*
 * Holds typed references to the floating action button and the FrameLayout named unityPlayerLayout
 * in the fragment_segment_simulation layout, plus the SegmentSimulationViewModel bound to them.
 * Static inflate and bind overloads build the binding or attach it to an existing view; the ones
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. The subclass FragmentSegmentSimulationBindingImpl supplies the views to the
 * constructor and implements setViewModel, wiring the button to the view model.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.createcourse.viewmodels.SegmentSimulationViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentSegmentSimulationBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout unityPlayerLayout;

  /**
   * Null until setViewModel assigns it; getViewModel returns whatever was last assigned.
   */
  @Bindable
  public SegmentSimulationViewModel mViewModel;

  /**
   * Stores the two views as passed, in the order the subclass reads them from slots 1 and 2 of its
   * bindings array.
   */
  public FragmentSegmentSimulationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fab, FrameLayout unityPlayerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.unityPlayerLayout = unityPlayerLayout;
  }

  public abstract void setViewModel(@Nullable SegmentSimulationViewModel viewModel);

  @Nullable
  public SegmentSimulationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSegmentSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSegmentSimulationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSegmentSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSegmentSimulationBinding>inflateInternal(inflater, R.layout.fragment_segment_simulation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSegmentSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSegmentSimulationBinding>inflateInternal(inflater, R.layout.fragment_segment_simulation, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_segment_simulation layout, since the base
   * bind result is cast to this type.
   */
  public static FragmentSegmentSimulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSegmentSimulationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSegmentSimulationBinding)bind(component, view, R.layout.fragment_segment_simulation);
  }
}
