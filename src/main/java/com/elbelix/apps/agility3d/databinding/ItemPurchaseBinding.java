/*
 * Declares the binding for a purchase row built from item_purchase: six view references plus a
 * bindable PurchaseItemData and PurchaseItemListener. The views arrive once through the
 * constructor and are kept as final fields. The setters stay abstract, so the concrete class can
 * mark which views to redraw. The static inflate and bind overloads all target
 * R.layout.item_purchase and supply DataBindingUtil's default component when none is given.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.subscription.data.PurchaseItemData;
import com.elbelix.apps.agility3d.subscription.lists.PurchaseItemListener;

public abstract class ItemPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final Button buyBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView imageIv;

  /**
   * No bound value writes to the loading wheel; it is reachable only through this field.
   */
  @NonNull
  public final ProgressBar loadingWheel;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  public PurchaseItemData mPurchaseItemData;

  @Bindable
  public PurchaseItemListener mClickListener;

  /**
   * Each view arrives already found in the inflated layout and is stored unchanged.
   */
  public ItemPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buyBtn, TextView descriptionTv, ImageView imageIv, ProgressBar loadingWheel,
      TextView priceTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyBtn = buyBtn;
    this.descriptionTv = descriptionTv;
    this.imageIv = imageIv;
    this.loadingWheel = loadingWheel;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
  }

  public abstract void setPurchaseItemData(@Nullable PurchaseItemData purchaseItemData);

  @Nullable
  public PurchaseItemData getPurchaseItemData() {
    return mPurchaseItemData;
  }

  public abstract void setClickListener(@Nullable PurchaseItemListener clickListener);

  @Nullable
  public PurchaseItemListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the new view out of root while still using root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchaseBinding>inflateInternal(inflater, R.layout.item_purchase, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached.
    return ViewDataBinding.<ItemPurchaseBinding>inflateInternal(inflater, R.layout.item_purchase, null, false, component);
  }

  public static ItemPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_purchase.
    return (ItemPurchaseBinding)bind(component, view, R.layout.item_purchase);
  }
}
