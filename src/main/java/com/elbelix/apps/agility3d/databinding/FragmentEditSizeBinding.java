/*
 * Holds typed references to the views of the fragment_edit_size layout and to the bindable
 * EditSizeViewModel, and offers static inflate and bind factories. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated twin. That twin hands the
 * layout id to ViewDataBinding, which builds the concrete subclass. setViewModel is left abstract
 * so the subclass can store the model and also mark the binding dirty.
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
import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditSizeViewModel;

public abstract class FragmentEditSizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lengthIv;

  @NonNull
  public final Stepper lengthStepper;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final ImageView widthIv;

  @NonNull
  public final Stepper widthStepper;

  @NonNull
  public final TextView widthTv;

  /**
   * getViewModel returns this field. Assigning it directly sets no dirty flag, so no rebind
   * follows; use setViewModel instead.
   */
  @Bindable
  public EditSizeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots, such as LiveData, it must
   * track. The concrete subclass passes 1 for the course-size LiveData.
   */
  public FragmentEditSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lengthIv, Stepper lengthStepper, TextView lengthTv, ImageView widthIv,
      Stepper widthStepper, TextView widthTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lengthIv = lengthIv;
    this.lengthStepper = lengthStepper;
    this.lengthTv = lengthTv;
    this.widthIv = widthIv;
    this.widthStepper = widthStepper;
    this.widthTv = widthTv;
  }

  /**
   * Abstract so the implementation can pair storing the model with setting its own dirty bit.
   */
  public abstract void setViewModel(@Nullable EditSizeViewModel viewModel);

  @Nullable
  public EditSizeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditSizeBinding>inflateInternal(inflater, R.layout.fragment_edit_size, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is built detached, with no layout params from a
    // container.
    return ViewDataBinding.<FragmentEditSizeBinding>inflateInternal(inflater, R.layout.fragment_edit_size, null, false, component);
  }

  public static FragmentEditSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_edit_size layout for this cast to hold.
    return (FragmentEditSizeBinding)bind(component, view, R.layout.fragment_edit_size);
  }
}
