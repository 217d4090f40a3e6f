/*
 * Declares the binding for a category header item: it holds the header title as a bindable String
 * and offers static factories that inflate or bind the item_category_header layout. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent() and delegate to the forms that take a
 * component. Those pass the layout id to ViewDataBinding. setHeaderTitle is left to the subclass,
 * and the getter returns the stored field.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;

public abstract class ItemCategoryHeaderBinding extends ViewDataBinding {

    /**
     * Text shown in the header; null until a title is assigned.
     */
    @Bindable
    public String mHeaderTitle;
    public ItemCategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_category_header, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_category_header, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ItemCategoryHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCategoryHeaderBinding)bind(component, view, R.layout.item_category_header);
    }

    @Nullable
    public String getHeaderTitle() {
        return mHeaderTitle;
    }

    public abstract void setHeaderTitle(@Nullable String headerTitle);
}
