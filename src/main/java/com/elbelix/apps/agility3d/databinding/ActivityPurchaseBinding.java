/*
 * Gives typed access to the views of the activity_purchase layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_purchase. Every bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the four view references
 * through the constructor.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelix.apps.agility3d.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the activity_purchase layout. It exposes the app bar, the toolbar, the list of
 * purchasable items and the loading overlay; the layout declares no variables.
 */
public abstract class ActivityPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final RecyclerView purchaseRv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view argument is stored as given, and the local field count goes to the superclass
   * unchanged; ActivityPurchaseBindingImpl passes 0.
   */
  public ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout progressView, RecyclerView purchaseRv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.progressView = progressView;
    this.purchaseRv = purchaseRv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated view comes back unattached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves the parent and attach choices to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new view is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_purchase, null, false, component);
  }

  public static ActivityPurchaseBinding bind(@NonNull View view) {
    // Uses the default component, then relies on the cast in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_purchase layout, otherwise the cast
    // fails.
    return (ActivityPurchaseBinding)bind(component, view, R.layout.activity_purchase);
  }
}
