/*
 * Binds the item_note_detail layout to a click listener and a details item, and exposes three
 * views: detailImage, notesTitle and selectableArrowImg. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps an already inflated view,
 * returning the subclass instance typed as this class. The subclass setters write the two bindable
 * fields and schedule a rebind, and the getters here read the fields back unchanged.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData;
import com.elbelix.apps.agility3d.courses.home.lists.details.DetailsInfoListener;

public abstract class ItemNoteDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final TextView notesTitle;

  @NonNull
  public final ImageView selectableArrowImg;

  @Bindable
  public DetailsInfoListener mClickListener;

  @Bindable
  public DetailsItemData mDetailsItemData;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks; the three views
   * arrive already looked up, in the order detailImage, notesTitle, selectableArrowImg.
   */
  public ItemNoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView detailImage, TextView notesTitle, ImageView selectableArrowImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailImage = detailImage;
    this.notesTitle = notesTitle;
    this.selectableArrowImg = selectableArrowImg;
  }

  public abstract void setClickListener(@Nullable DetailsInfoListener clickListener);

  @Nullable
  public DetailsInfoListener getClickListener() {
    return mClickListener;
  }

  /**
   * getDetailsItemData reads mDetailsItemData directly, so an implementation has to store the
   * value there for the getter to see it.
   */
  public abstract void setDetailsItemData(@Nullable DetailsItemData detailsItemData);

  @Nullable
  public DetailsItemData getDetailsItemData() {
    return mDetailsItemData;
  }

  @NonNull
  public static ItemNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ItemNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoteDetailBinding>inflateInternal(inflater, R.layout.item_note_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoteDetailBinding>inflateInternal(inflater, R.layout.item_note_detail, null, false, component);
  }

  /**
   * Expects the root of an item_note_detail layout; the result of the base bind is cast to this
   * type.
   */
  public static ItemNoteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoteDetailBinding)bind(component, view, R.layout.item_note_detail);
  }
}
