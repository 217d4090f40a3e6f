/*
 * Binds the item_create_segment_detail layout to a click listener and a details item, and exposes
 * its one ImageView, addNoteIv. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind wraps a view inflated from it, so callers get the subclass
 * instance typed as this class. The subclass setters write the two bindable fields and schedule a
 * rebind, while the getters here read the fields back directly.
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

public abstract class ItemCreateSegmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addNoteIv;

  @Bindable
  public DetailsInfoListener mClickListener;

  @Bindable
  public DetailsItemData mDetailsItemData;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track;
   * addNoteIv arrives already found in the inflated tree.
   */
  public ItemCreateSegmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addNoteIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNoteIv = addNoteIv;
  }

  public abstract void setClickListener(@Nullable DetailsInfoListener clickListener);

  @Nullable
  public DetailsInfoListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDetailsItemData(@Nullable DetailsItemData detailsItemData);

  @Nullable
  public DetailsItemData getDetailsItemData() {
    return mDetailsItemData;
  }

  /**
   * Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
   * false, so the root comes back unattached.
   */
  @NonNull
  public static ItemCreateSegmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static ItemCreateSegmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateSegmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateSegmentDetailBinding>inflateInternal(inflater, R.layout.item_create_segment_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCreateSegmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreateSegmentDetailBinding>inflateInternal(inflater, R.layout.item_create_segment_detail, null, false, component);
  }

  /**
   * Expects the root of an item_create_segment_detail layout; the result of the base bind is cast
   * to this type.
   */
  public static ItemCreateSegmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateSegmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreateSegmentDetailBinding)bind(component, view, R.layout.item_create_segment_detail);
  }
}
