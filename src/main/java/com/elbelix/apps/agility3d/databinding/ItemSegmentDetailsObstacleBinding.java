/*
 * Holds the chain image, index text and obstacle image of the item_segment_details_obstacle layout
 * and declares one bindable value, the row's SegmentItemData, with no click listener. The static
 * inflate and bind methods pass this layout's id to ViewDataBinding.inflateInternal or bind and
 * cast the result. The subclass they return implements setSegmentItemData to store the value and
 * trigger a rebind, while the getter returns the stored value.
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
import com.elbelix.apps.agility3d.courses.home.data.SegmentItemData;

public abstract class ItemSegmentDetailsObstacleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView chainIv;
    @NonNull
    public final TextView indexTv;
    @NonNull
    public final ImageView obstacleIv;
    /**
     * Assigning this public field directly stores the data without requesting a rebind;
     * setSegmentItemData does both.
     */
    @Bindable
    public SegmentItemData mSegmentItemData;

    public ItemSegmentDetailsObstacleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView chainIv, TextView indexTv, ImageView obstacleIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chainIv = chainIv;
        this.indexTv = indexTv;
        this.obstacleIv = obstacleIv;
    }

    public abstract void setSegmentItemData(@Nullable SegmentItemData segmentItemData);

    @Nullable
    public SegmentItemData getSegmentItemData() {
        return mSegmentItemData;
    }

    @NonNull
    public static ItemSegmentDetailsObstacleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSegmentDetailsObstacleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSegmentDetailsObstacleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root at once; false only uses root for layout
        // parameters.
        return (ItemSegmentDetailsObstacleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_segment_details_obstacle, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSegmentDetailsObstacleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated without a parent; the caller attaches the returned root view.
        return (ItemSegmentDetailsObstacleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_segment_details_obstacle, null, false, component);
    }

    public static ItemSegmentDetailsObstacleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSegmentDetailsObstacleBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must have been inflated from item_segment_details_obstacle for the cast to
        // hold.
        return (ItemSegmentDetailsObstacleBinding)bind(component, view, R.layout.item_segment_details_obstacle);
    }
}
