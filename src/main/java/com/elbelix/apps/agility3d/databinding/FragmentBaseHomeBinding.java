/*
 * Declares the binding for the fragment_base_home layout, which exposes no named views and no
 * variables. The static inflate and bind overloads all pass that layout id to
 * ViewDataBinding.inflateInternal or bind, and use DataBindingUtil's default component when the
 * caller gives none.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;

public abstract class FragmentBaseHomeBinding extends ViewDataBinding {
  /**
   * Only forwards the component, root and observed-field count to ViewDataBinding.
   */
  public FragmentBaseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBaseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the plain overload needs only the inflater and parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding matched to its layout id.
    return ViewDataBinding.<FragmentBaseHomeBinding>inflateInternal(inflater, R.layout.fragment_base_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBaseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentBaseHomeBinding>inflateInternal(inflater, R.layout.fragment_base_home, null, false, component);
  }

  public static FragmentBaseHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_base_home for the cast to this type to hold.
    return (FragmentBaseHomeBinding)bind(component, view, R.layout.fragment_base_home);
  }
}
