/*
 * Declares the binding for the fragment_base_community layout, exposing its ProgressBar as
 * loaderWheel. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, and uses DataBindingUtil's default component when none is given. No
 * variables are declared, so a concrete subclass only holds views.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;

public abstract class FragmentBaseCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loaderWheel;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the Impl passes 0.
   */
  public FragmentBaseCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loaderWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderWheel = loaderWheel;
  }

  @NonNull
  public static FragmentBaseCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseCommunityBinding>inflateInternal(inflater, R.layout.fragment_base_community, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBaseCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is created without parent layout params
    // and the caller must add it to a container.
    return ViewDataBinding.<FragmentBaseCommunityBinding>inflateInternal(inflater, R.layout.fragment_base_community, null, false, component);
  }

  public static FragmentBaseCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of fragment_base_community, whose layout id
    // selects this binding type.
    return (FragmentBaseCommunityBinding)bind(component, view, R.layout.fragment_base_community);
  }
}
