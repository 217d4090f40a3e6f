/*
 * Gives typed access to the onboarding layout's two buttons, toolbar and pager, and holds its one
 * bindable variable, the module view model. Every inflate and bind overload ends in the library
 * call with R.layout.activity_onboarding, which returns the concrete subclass that wires the
 * button clicks. The view model is read back through getViewModel and set only through the
 * abstract setter, which the subclass implements to store it and schedule a rebind.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.onboarding.viewmodels.OnboardingModuleViewModel;

/**
 * Binding for the activity_onboarding layout: the toolbar, the slide pager and the two buttons
 * whose clicks go to the module view model.
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Button purchaseBtn;

  @NonNull
  public final Button termsBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public OnboardingModuleViewModel mViewModel;

  /**
   * Stores the views only; mViewModel starts null, so the buttons do nothing until a view model is
   * set.
   */
  public ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button purchaseBtn, Button termsBtn, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseBtn = purchaseBtn;
    this.termsBtn = termsBtn;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_onboarding layout, otherwise the cast
    // fails.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public OnboardingModuleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The Impl reads the view model at click time, so a new one takes effect without a rebind.
   */
  public abstract void setViewModel(@Nullable OnboardingModuleViewModel viewModel);
}
