/*
 * Gives typed access to the three content views of the item_select_course layout and holds its
 * bindable click listener and CourseItemData. The static inflate and bind overloads pass the
 * layout id to ViewDataBinding, with the short forms filling in DataBindingUtil's default
 * component. Setters are abstract and left to a subclass, while getters return the stored fields,
 * null until a setter runs.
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
import com.elbelix.apps.agility3d.courses.home.data.CourseItemData;
import com.elbelix.apps.agility3d.courses.home.lists.courses.CourseItemListener;

public abstract class ItemSelectCourseBinding extends ViewDataBinding {
    @NonNull
    public final TextView courseDate;
    @NonNull
    public final ImageView courseImage;
    @NonNull
    public final TextView courseTitle;
    // variables
    @Bindable public CourseItemListener mClickListener;
    @Bindable public CourseItemData mCourseItemData;

    /**
     * Only three of the layout's views are exposed here; ItemSelectCourseBindingImpl keeps the
     * root layout and the cloud image as its own fields.
     */
    public ItemSelectCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView courseDate, ImageView courseImage, TextView courseTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseDate = courseDate;
        this.courseImage = courseImage;
        this.courseTitle = courseTitle;
    }

    /**
     * Abstract so the subclass can record its own dirty bit before requesting a rebind.
     */
    public abstract void setClickListener(@Nullable com.elbelix.apps.agility3d.courses.home.lists.courses.CourseItemListener clickListener);

    @Nullable
    public com.elbelix.apps.agility3d.courses.home.lists.courses.CourseItemListener getClickListener() {
        return mClickListener;
    }

    public abstract void setCourseItemData(@Nullable com.elbelix.apps.agility3d.courses.home.data.CourseItemData courseItemData);

    @Nullable
    public com.elbelix.apps.agility3d.courses.home.data.CourseItemData getCourseItemData() {
        return mCourseItemData;
    }

    @NonNull
    public static ItemSelectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated item is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root with attachToRoot false, so the view comes back detached.
        return (ItemSelectCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_course, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemSelectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSelectCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_course, root, attachToRoot, bindingComponent);
    }
    public static ItemSelectCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectCourseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from item_select_course.
        return (ItemSelectCourseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_select_course);
    }
}
