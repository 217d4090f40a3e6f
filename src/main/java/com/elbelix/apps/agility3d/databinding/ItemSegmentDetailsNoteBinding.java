/*
 * Exposes the detail image, notes title and selection arrow of the item_segment_details_note
 * layout and declares the SegmentDetailsListener and SegmentItemData a note row is bound to. The
 * static factories pass this layout's id to ViewDataBinding.inflateInternal or bind and cast the
 * result to this type. The concrete subclass stores the variables, marks them dirty and fills the
 * views from the SegmentItemData when it rebinds.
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
import com.elbelix.apps.agility3d.courses.home.lists.segment.SegmentDetailsListener;

public abstract class ItemSegmentDetailsNoteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView detailImage;
    @NonNull
    public final TextView notesTitle;
    @NonNull
    public final ImageView selectableArrowImg;
    @Bindable
    public SegmentDetailsListener mClickListener;
    /**
     * Source of both the title and the note date text. Assigning the field directly, rather than
     * through setSegmentItemData, leaves those views stale because no rebind is requested.
     */
    @Bindable
    public SegmentItemData mSegmentItemData;

    public ItemSegmentDetailsNoteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView detailImage, TextView notesTitle,
        ImageView selectableArrowImg) {
        // The subclass passes zero local fields, since it registers no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailImage = detailImage;
        this.notesTitle = notesTitle;
        this.selectableArrowImg = selectableArrowImg;
    }

    public abstract void setClickListener(@Nullable SegmentDetailsListener clickListener);

    @Nullable
    public SegmentDetailsListener getClickListener() {
        return mClickListener;
    }

    public abstract void setSegmentItemData(@Nullable SegmentItemData segmentItemData);

    @Nullable
    public SegmentItemData getSegmentItemData() {
        return mSegmentItemData;
    }

    @NonNull
    public static ItemSegmentDetailsNoteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSegmentDetailsNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSegmentDetailsNoteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSegmentDetailsNoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_segment_details_note, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSegmentDetailsNoteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment: the caller must add getRoot() to a container itself.
        return (ItemSegmentDetailsNoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_segment_details_note, null, false, component);
    }

    public static ItemSegmentDetailsNoteBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from item_segment_details_note instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSegmentDetailsNoteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSegmentDetailsNoteBinding)bind(component, view, R.layout.item_segment_details_note);
    }
}
