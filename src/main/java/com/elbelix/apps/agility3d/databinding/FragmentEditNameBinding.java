/*
 * Provides typed access to the views and view-model variable of the fragment_edit_name layout,
 * which are a name EditText and an obstacle ImageView. Every static factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so the library
 * supplies the concrete subclass. Callers attach an EditNameViewModel through setViewModel.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditNameViewModel;

public abstract class FragmentEditNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEt;

  @NonNull
  public final ImageView obstacleImage;

  /**
   * Read by getViewModel and set through the subclass's setViewModel, which also schedules a
   * rebind. Assigning the field directly updates no view.
   */
  @Bindable
  public EditNameViewModel mViewModel;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount tells the base
   * class how many observable slots to reserve.
   */
  public FragmentEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEt, ImageView obstacleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEt = nameEt;
    this.obstacleImage = obstacleImage;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable EditNameViewModel viewModel);

  @Nullable
  public EditNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by using the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_edit_name and returns the binding the library creates for it.
    return ViewDataBinding.<FragmentEditNameBinding>inflateInternal(inflater, R.layout.fragment_edit_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditNameBinding>inflateInternal(inflater, R.layout.fragment_edit_name, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_edit_name instead of inflating a new one.
   */
  public static FragmentEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditNameBinding)bind(component, view, R.layout.fragment_edit_name);
  }
}
