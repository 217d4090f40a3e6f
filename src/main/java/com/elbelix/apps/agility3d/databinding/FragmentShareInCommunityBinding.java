/*
 * Holds typed references to the share switch, the sync button and two text views in the
 * fragment_share_in_community layout, plus the ShareInCommunityViewModel bound to them. Static
 * inflate and bind overloads create the binding from that layout id or attach it to an existing
 * view; the ones without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. setViewModel is abstract, so assigning the view model is left to a
 * subclass.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.ShareInCommunityViewModel;

public abstract class FragmentShareInCommunityBinding extends ViewDataBinding {
  @NonNull
  public final Switch shareSw;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final Button syncBtn;

  @NonNull
  public final TextView syncTv;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  public ShareInCommunityViewModel mViewModel;

  /**
   * Stores the four views as passed, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentShareInCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch shareSw, TextView shareTv, Button syncBtn, TextView syncTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareSw = shareSw;
    this.shareTv = shareTv;
    this.syncBtn = syncBtn;
    this.syncTv = syncTv;
  }

  public abstract void setViewModel(@Nullable ShareInCommunityViewModel viewModel);

  @Nullable
  public ShareInCommunityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShareInCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareInCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareInCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareInCommunityBinding>inflateInternal(inflater, R.layout.fragment_share_in_community, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShareInCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareInCommunityBinding>inflateInternal(inflater, R.layout.fragment_share_in_community, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_share_in_community layout, since the base
   * bind result is cast to this type.
   */
  public static FragmentShareInCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareInCommunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentShareInCommunityBinding)bind(component, view, R.layout.fragment_share_in_community);
  }
}
