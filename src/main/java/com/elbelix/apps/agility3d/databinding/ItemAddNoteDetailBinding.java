/*
 * Declares the binding for the add-note detail item. It exposes the add_note ImageView and two
 * bindable properties, a DetailsInfoListener and the DetailsItemData handed to it on a click.
 * Static inflate and bind overloads target the item_add_note_detail layout, and the shorter forms
 * fill in DataBindingUtil.getDefaultComponent(). The setters are left to the subclass, and the
 * getters return the stored fields.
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

public abstract class ItemAddNoteDetailBinding extends ViewDataBinding {

    /**
     * Supplied by the subclass constructor from the layout; final for the binding's life.
     */
    @NonNull
    public final ImageView addNoteIv;
    /**
     * Read when a click fires; while it is null, clicks are ignored by the implementation in this
     * package.
     */
    @Bindable
    public DetailsInfoListener mClickListener;
    /**
     * Passed as the argument to mClickListener.onClick, and may be null.
     */
    @Bindable
    public DetailsItemData mDetailsItemData;
    public ItemAddNoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView addNoteIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNoteIv = addNoteIv;
    }

    @NonNull
    public static ItemAddNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload; delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the root is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_note_detail, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemAddNoteDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_note_detail, root, attachToRoot, component);
    }

    /**
     * Binds an existing view inflated from this layout, using the default component.
     */
    public static ItemAddNoteDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddNoteDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAddNoteDetailBinding)bind(component, view, R.layout.item_add_note_detail);
    }

    @Nullable
    public DetailsInfoListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable DetailsInfoListener clickListener);

    @Nullable
    public DetailsItemData getDetailsItemData() {
        return mDetailsItemData;
    }

    public abstract void setDetailsItemData(@Nullable DetailsItemData detailsItemData);
}
