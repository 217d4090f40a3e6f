/*
 * Gives typed access to the views of the item_select_community_course layout and holds its two
 * bindable variables, a click listener and the course item data. Instances come from the static
 * inflate and bind methods, which hand the layout id to ViewDataBinding; each short overload fills
 * in DataBindingUtil's default component and forwards to a deprecated overload that takes the
 * component explicitly. The setters are abstract, so a subclass decides how setting a variable
 * refreshes the views, while the getters simply return the stored fields.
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
import com.elbelix.apps.agility3d.courses.community.data.community.CommunityCourseItemData;
import com.elbelix.apps.agility3d.courses.community.lists.courses.CommunityCourseItemListener;

public abstract class ItemSelectCommunityCourseBinding extends ViewDataBinding {
    @NonNull
    public final TextView authorTv;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final ImageView difficultyIv;
    @NonNull
    public final ImageView queueIv;
    @NonNull
    public final TextView sizeTv;
    @NonNull
    public final TextView titleTv;
    // variables
    @Bindable public CommunityCourseItemListener mClickListener;
    /**
     * Written by the subclass setters; both start as null, so a getter called before any setter
     * returns null.
     */
    @Bindable public CommunityCourseItemData mItemData;

    /**
     * The six views arrive already resolved from the inflated layout and are stored as is, so the
     * handles can't be swapped later; _localFieldCount goes straight to ViewDataBinding.
     */
    public ItemSelectCommunityCourseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView authorTv, TextView dateTv, ImageView difficultyIv,
        ImageView queueIv, TextView sizeTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorTv = authorTv;
        this.dateTv = dateTv;
        this.difficultyIv = difficultyIv;
        this.queueIv = queueIv;
        this.sizeTv = sizeTv;
        this.titleTv = titleTv;
    }

    public abstract void setClickListener(@Nullable com.elbelix.apps.agility3d.courses.community.lists.courses.CommunityCourseItemListener clickListener);

    @Nullable
    public com.elbelix.apps.agility3d.courses.community.lists.courses.CommunityCourseItemListener getClickListener() {
        return mClickListener;
    }

    public abstract void setItemData(@Nullable com.elbelix.apps.agility3d.courses.community.data.community.CommunityCourseItemData itemData);

    @Nullable
    public com.elbelix.apps.agility3d.courses.community.data.community.CommunityCourseItemData getItemData() {
        return mItemData;
    }

    @NonNull
    public static ItemSelectCommunityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectCommunityCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the layout is inflated detached: the overload below passes a null
        // root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectCommunityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSelectCommunityCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_community_course, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemSelectCommunityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSelectCommunityCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_community_course, root, attachToRoot, bindingComponent);
    }
    public static ItemSelectCommunityCourseBinding bind(@NonNull View view) {
        // Binds a view that already holds this layout, using the default component; the layout id
        // passed on is what ties the view to this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectCommunityCourseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSelectCommunityCourseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_select_community_course);
    }
}
