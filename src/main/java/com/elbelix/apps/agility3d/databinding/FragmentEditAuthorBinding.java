/*
 * Provides typed access to the views and view-model variable of the fragment_edit_author layout,
 * which are an EditText and an ImageView. Every static factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so the data binding
 * library picks the concrete subclass that fills the fields. Callers then attach an
 * EditAuthorViewModel through setViewModel.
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
import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditAuthorViewModel;

public abstract class FragmentEditAuthorBinding extends ViewDataBinding {
  @NonNull
  public final EditText authorEt;

  @NonNull
  public final ImageView authorImage;

  /**
   * Read by getViewModel and written by the subclass's setViewModel, which also schedules a
   * rebind. Assigning this public field directly schedules nothing, so the views stay stale.
   */
  @Bindable
  public EditAuthorViewModel mViewModel;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  public FragmentEditAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText authorEt, ImageView authorImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorEt = authorEt;
    this.authorImage = authorImage;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind rather than updating
   * views at once.
   */
  public abstract void setViewModel(@Nullable EditAuthorViewModel viewModel);

  @Nullable
  public EditAuthorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by using the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_edit_author and returns the binding the library creates for it.
    return ViewDataBinding.<FragmentEditAuthorBinding>inflateInternal(inflater, R.layout.fragment_edit_author, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditAuthorBinding>inflateInternal(inflater, R.layout.fragment_edit_author, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_edit_author instead of inflating a new one.
   */
  public static FragmentEditAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditAuthorBinding)bind(component, view, R.layout.fragment_edit_author);
  }
}
