/*
 * Provides typed access to the views and view-model variable of the fragment_edit_difficulty
 * layout. There are three difficulty levels, each with a Button, an image and a selected-state
 * image. Static factories inflate that layout or wrap an existing view through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind, and the library supplies the concrete
 * subclass. setViewModel on that subclass connects the buttons to an EditDifficultyViewModel.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditDifficultyViewModel;

public abstract class FragmentEditDifficultyBinding extends ViewDataBinding {
  @NonNull
  public final Button easyBtn;

  @NonNull
  public final ImageView easyIv;

  @NonNull
  public final ImageView easySelectedIv;

  @NonNull
  public final Button hardBtn;

  @NonNull
  public final ImageView hardIv;

  @NonNull
  public final ImageView hardSelectedIv;

  @NonNull
  public final Button mediumBtn;

  @NonNull
  public final ImageView mediumIv;

  @NonNull
  public final ImageView mediumSelectedIv;

  /**
   * Read by getViewModel and set through the subclass's setViewModel, which also schedules a
   * rebind. Writing the field directly leaves the click listeners unchanged.
   */
  @Bindable
  public EditDifficultyViewModel mViewModel;

  /**
   * Parameters come in groups of button, image and selected image, ordered easy, hard, medium. A
   * caller passing them in another order would leave the fields pointing at the wrong views.
   */
  public FragmentEditDifficultyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button easyBtn, ImageView easyIv, ImageView easySelectedIv, Button hardBtn, ImageView hardIv,
      ImageView hardSelectedIv, Button mediumBtn, ImageView mediumIv, ImageView mediumSelectedIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easyBtn = easyBtn;
    this.easyIv = easyIv;
    this.easySelectedIv = easySelectedIv;
    this.hardBtn = hardBtn;
    this.hardIv = hardIv;
    this.hardSelectedIv = hardSelectedIv;
    this.mediumBtn = mediumBtn;
    this.mediumIv = mediumIv;
    this.mediumSelectedIv = mediumSelectedIv;
  }

  /**
   * Implementations store the view model and schedule the buttons' click listeners to be rebound.
   */
  public abstract void setViewModel(@Nullable EditDifficultyViewModel viewModel);

  @Nullable
  public EditDifficultyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by using the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_edit_difficulty and returns the binding the library creates for it.
    return ViewDataBinding.<FragmentEditDifficultyBinding>inflateInternal(inflater, R.layout.fragment_edit_difficulty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditDifficultyBinding>inflateInternal(inflater, R.layout.fragment_edit_difficulty, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_edit_difficulty instead of inflating a new one.
   */
  public static FragmentEditDifficultyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditDifficultyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditDifficultyBinding)bind(component, view, R.layout.fragment_edit_difficulty);
  }
}
