/*
 * Holds typed references to the views of the fragment_segment_details layout and the
 * SegmentDetailsViewModel bound to them, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. The inflate and bind overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the overloads that take one,
 * which hand the layout id to ViewDataBinding. The constructor receives views already located by
 * the subclass FragmentSegmentDetailsBindingImpl, which also implements setViewModel and wires the
 * floating action buttons to the view model.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.courses.home.viewmodels.SegmentDetailsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentSegmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addNoteContainer;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout loadContainer;

  @NonNull
  public final LinearLayout previewContainer;

  @NonNull
  public final RecyclerView segmentRv;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  /**
   * Assigned only through setViewModel and returned by getViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  public SegmentDetailsViewModel mViewModel;

  /**
   * Stores the views in the order passed; the subclass fills them from its bindings array, and
   * _localFieldCount goes to ViewDataBinding unchanged (the subclass passes 0 because it observes
   * no fields).
   */
  public FragmentSegmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addNoteContainer, FloatingActionButton fab, LinearLayout loadContainer,
      LinearLayout previewContainer, RecyclerView segmentRv,
      CoordinatorLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNoteContainer = addNoteContainer;
    this.fab = fab;
    this.loadContainer = loadContainer;
    this.previewContainer = previewContainer;
    this.segmentRv = segmentRv;
    this.snackbarContainer = snackbarContainer;
  }

  public abstract void setViewModel(@Nullable SegmentDetailsViewModel viewModel);

  @Nullable
  public SegmentDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSegmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSegmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSegmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSegmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_segment_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSegmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSegmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_segment_details, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_segment_details layout, because the result
   * of the base bind is cast to this type.
   */
  public static FragmentSegmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSegmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSegmentDetailsBinding)bind(component, view, R.layout.fragment_segment_details);
  }
}
