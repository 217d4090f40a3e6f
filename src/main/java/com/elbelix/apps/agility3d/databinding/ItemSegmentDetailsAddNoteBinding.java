/*
 * Gives typed access to the add-note image of the item_segment_details_add_note layout and
 * declares its two bindable values, a SegmentDetailsListener and the row's SegmentItemData. The
 * static inflate and bind factories resolve to ViewDataBinding.inflateInternal or bind with this
 * layout's id and return the concrete subclass. That subclass implements the setters that record a
 * value and request a rebind, while the getters here return the last stored value.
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
import com.elbelix.apps.agility3d.courses.home.data.SegmentItemData;
import com.elbelix.apps.agility3d.courses.home.lists.segment.SegmentDetailsListener;

public abstract class ItemSegmentDetailsAddNoteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addNoteIv;
    /**
     * The subclass reads this at click time; assigning it directly skips the dirty flag and
     * property notification that setClickListener performs.
     */
    @Bindable
    public SegmentDetailsListener mClickListener;
    @Bindable
    public SegmentItemData mSegmentItemData;

    public ItemSegmentDetailsAddNoteBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView addNoteIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNoteIv = addNoteIv;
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
    public static ItemSegmentDetailsAddNoteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as passing DataBindingUtil's default component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSegmentDetailsAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSegmentDetailsAddNoteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSegmentDetailsAddNoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_segment_details_add_note, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSegmentDetailsAddNoteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root's layout attributes are not turned into layout parameters until
        // the view is added to a container.
        return (ItemSegmentDetailsAddNoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_segment_details_add_note, null, false, component);
    }

    public static ItemSegmentDetailsAddNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSegmentDetailsAddNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind resolves for this layout id, so the view
        // must come from item_segment_details_add_note.
        return (ItemSegmentDetailsAddNoteBinding)bind(component, view, R.layout.item_segment_details_add_note);
    }
}
