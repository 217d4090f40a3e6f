/*
 * Declares the view and the two bindable variables shared by bindings of the item_share_via_link
 * layout, and gives static ways to obtain such a binding. The inflate overloads build the view
 * tree from that layout, and bind wraps a view already built from it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Variables are set through
 * abstract setters that the subclass uses to schedule a rebind, while the getters simply return
 * the fields.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData;
import com.elbelix.apps.agility3d.courses.home.lists.details.DetailsInfoListener;

public abstract class ItemShareViaLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailImage;

  /**
   * Writing this public field directly skips the setter, so with the shown implementation no dirty
   * bit is set and no rebind is scheduled.
   */
  @Bindable
  public DetailsItemData mDetailsItemData;

  @Bindable
  public DetailsInfoListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; detailImage arrives
   * already located by the subclass.
   */
  public ItemShareViaLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView detailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailImage = detailImage;
  }

  public abstract void setDetailsItemData(@Nullable DetailsItemData detailsItemData);

  @Nullable
  public DetailsItemData getDetailsItemData() {
    return mDetailsItemData;
  }

  public abstract void setClickListener(@Nullable DetailsInfoListener clickListener);

  @Nullable
  public DetailsInfoListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemShareViaLinkBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareViaLinkBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (ItemShareViaLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_share_via_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareViaLinkBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareViaLinkBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes a null parent and false, so the returned view is not attached anywhere.
    return (ItemShareViaLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_share_via_link, null, false, component);
  }

  public static ItemShareViaLinkBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareViaLinkBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Looks up the binding for this layout id on the given view and casts the result.
    return (ItemShareViaLinkBinding) ViewDataBinding.bind(component, view, R.layout.item_share_via_link);
  }
}
