/*
 * Gives typed access to the add-segment layout's two obstacle rows, each made of a number label,
 * an obstacle image and a Stepper, plus the add-segment view model. Static inflate and bind
 * factories resolve fragment_add_segment and return an instance of a concrete subclass. The
 * overloads without a component argument substitute the default binding component and defer to the
 * deprecated forms, which call inflateInternal or the base bind. A subclass must implement
 * setViewModel, while getViewModel just returns the stored field.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.common.ui.Stepper;
import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.AddSegmentViewModel;

public abstract class FragmentAddSegmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstNumberTv;

  @NonNull
  public final ImageView firstObstacleIv;

  @NonNull
  public final Stepper firstObstacleStepper;

  @NonNull
  public final TextView secondNumberTv;

  @NonNull
  public final ImageView secondObstacleIv;

  @NonNull
  public final Stepper secondObstacleStepper;

  @Bindable
  public AddSegmentViewModel mViewModel;

  /**
   * The parameters come in two groups of three, first row then second, each ordered as label,
   * image, stepper. A subclass must pass its mapped views in that order.
   */
  public FragmentAddSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstNumberTv, ImageView firstObstacleIv, Stepper firstObstacleStepper,
      TextView secondNumberTv, ImageView secondObstacleIv, Stepper secondObstacleStepper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNumberTv = firstNumberTv;
    this.firstObstacleIv = firstObstacleIv;
    this.firstObstacleStepper = firstObstacleStepper;
    this.secondNumberTv = secondNumberTv;
    this.secondObstacleIv = secondObstacleIv;
    this.secondObstacleStepper = secondObstacleStepper;
  }

  /**
   * Abstract, so the concrete binding chooses whether a new model marks views dirty or triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable AddSegmentViewModel viewModel);

  @Nullable
  public AddSegmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component to the two-argument deprecated form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root, and the returned binding still
    // refers to the layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to fragment_add_segment for inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_segment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_segment, null, false, component);
  }

  public static FragmentAddSegmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddSegmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's ViewDataBinding result to this layout's type.
    return (FragmentAddSegmentBinding)bind(component, view, R.layout.fragment_add_segment);
  }
}
