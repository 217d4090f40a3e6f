/*
 * Gives typed access to the views of the item_segment_detail row layout and declares the two
 * values a row is bound to: a DetailsInfoListener for clicks and the DetailsItemData being shown.
 * The static inflate and bind factories lead into ViewDataBinding.inflateInternal or bind with
 * this layout's resource id. The concrete subclass they return supplies the setters, which store a
 * value, mark it dirty and request a rebind. The getters return what was last stored.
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

public abstract class ItemSegmentDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIv;
    @NonNull
    public final TextView firstNumberTv;
    @NonNull
    public final ImageView firstObstacleIv;
    @NonNull
    public final TextView secondNumberTv;
    @NonNull
    public final ImageView secondObstacleIv;
    @NonNull
    public final ImageView selectableArrowImg;
    /**
     * Meant to be written through setClickListener, which also marks the binding dirty; assigning
     * this public field directly stores the value without requesting a rebind or notifying
     * observers.
     */
    @Bindable
    public DetailsInfoListener mClickListener;
    @Bindable
    public DetailsItemData mDetailsItemData;

    public ItemSegmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrowIv, TextView firstNumberTv, ImageView firstObstacleIv,
        TextView secondNumberTv, ImageView secondObstacleIv, ImageView selectableArrowImg) {
        // _localFieldCount is the number of observable fields the subclass watches; the subclass
        // passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIv = arrowIv;
        this.firstNumberTv = firstNumberTv;
        this.firstObstacleIv = firstObstacleIv;
        this.secondNumberTv = secondNumberTv;
        this.secondObstacleIv = secondObstacleIv;
        this.selectableArrowImg = selectableArrowImg;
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

    @NonNull
    public static ItemSegmentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as calling the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSegmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSegmentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.item_segment_detail. attachToRoot decides whether the row is added to root at
        // once, or whether root only supplies layout parameters.
        return (ItemSegmentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_segment_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSegmentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ItemSegmentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_segment_detail, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from item_segment_detail instead of inflating
     * a new one.
     */
    public static ItemSegmentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSegmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSegmentDetailBinding)bind(component, view, R.layout.item_segment_detail);
    }
}
