/*
 * Holds typed references to the views of fragment_join_community and the bindable view model that
 * clicks are sent to. The static inflate and bind overloads resolve
 * R.layout.fragment_join_community through ViewDataBinding and use the default component when none
 * is given. Subclasses pass the views to the constructor and implement setViewModel. That method
 * stores mViewModel, flags it dirty, notifies property 12 and requests a rebind; getViewModel
 * reads the same field.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.courses.community.viewmodels.signin.JoinCommunityViewModel;

/**
 * Shared base for the fragment_join_community bindings. FragmentJoinCommunityBindingImpl and
 * FragmentJoinCommunityBindingLandImpl both extend it, each with its own slot numbering.
 */
public abstract class FragmentJoinCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cloudBackgroundIv;

  @NonNull
  public final ImageView freyjaIv;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Nullable because FragmentJoinCommunityBindingLandImpl passes null here.
   */
  @Nullable
  public final Guideline guidelineTop;

  /**
   * The subclasses' click callback reads this field at click time and skips the call while it is
   * null.
   */
  @Bindable
  public JoinCommunityViewModel mViewModel;

  /**
   * The local field count goes to the superclass unchanged; both subclasses pass 0.
   */
  public FragmentJoinCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cloudBackgroundIv, ImageView freyjaIv, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudBackgroundIv = cloudBackgroundIv;
    this.freyjaIv = freyjaIv;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
  }

  /**
   * Setting the model through this method rather than the field keeps the notify and rebind steps.
   */
  public abstract void setViewModel(@Nullable JoinCommunityViewModel viewModel);

  @Nullable
  public JoinCommunityViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static FragmentJoinCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJoinCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal.
    return ViewDataBinding.<FragmentJoinCommunityBinding>inflateInternal(inflater, R.layout.fragment_join_community, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJoinCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the view is returned unattached.
    return ViewDataBinding.<FragmentJoinCommunityBinding>inflateInternal(inflater, R.layout.fragment_join_community, null, false, component);
  }

  public static FragmentJoinCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_join_community.
    return (FragmentJoinCommunityBinding)bind(component, view, R.layout.fragment_join_community);
  }
}
