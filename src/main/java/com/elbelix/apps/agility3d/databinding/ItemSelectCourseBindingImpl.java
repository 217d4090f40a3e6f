/*
 * Binds a saved course row: it maps five views, fills title, date, course image and cloud icon
 * from CourseItemData, and sends taps on the root layout to a CourseItemListener. The bits are
 * swapped against the community row: 0x1 is the listener, 0x2 the item data and 0x4 full
 * invalidation. Setters flag a bit under the lock and request a rebind, and executeBindings()
 * consumes the bits with masks 0x6 and 0x4.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class ItemSelectCourseBindingImpl extends ItemSelectCourseBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView cloudImageIv;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public ItemSelectCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the course image, 2 the cloud image, 3 the title and
        // 4 the date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemSelectCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.courseDate.setTag(null);
        this.courseImage.setTag(null);
        this.courseTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cloudImageIv = (android.widget.ImageView) bindings[2];
        this.cloudImageIv.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback6 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks, so the first pass after construction fills the views and
                // attaches mCallback6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing inside CourseItemData is observed; only a new setCourseItemData call refreshes
        // the row.
        return false;
    }

    @Override
    public void setClickListener(@Nullable com.elbelix.apps.agility3d.courses.home.lists.courses.CourseItemListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is in no mask in executeBindings(), so a listener change redraws nothing. Clicks read
            // mClickListener directly.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the binding variable id of clickListener
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setCourseItemData(@Nullable com.elbelix.apps.agility3d.courses.home.data.CourseItemData CourseItemData) {
        this.mCourseItemData = CourseItemData;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6, so this data refreshes all four content views on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        // 2 is the binding variable id of courseItemData
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 2 are mapped here; any other id returns false and sets nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((com.elbelix.apps.agility3d.courses.home.lists.courses.CourseItemListener) variable);
        }
        else if (2 == variableId) {
            setCourseItemData((com.elbelix.apps.agility3d.courses.home.data.CourseItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.elbelix.apps.agility3d.courses.home.data.CourseItemData courseItemData = mCourseItemData;
        java.lang.String courseItemDataTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the title null; the three custom adapters receive the null
                // item as is.
                if (courseItemData != null) {
                    // read courseItemData.title
                    courseItemDataTitle = courseItemData.getTitle();
                }
        }
        // Example: after setClickListener only, dirtyFlags is 0x1, and both 0x1 & 0x6 and 0x1 &
        // 0x4 are zero, so the pass updates no view.
        if ((dirtyFlags & 0x6L) != 0) {

            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.CoursesBindingAdaptersKt.setCourseCreationDateFormatted(this.courseDate, courseItemData);
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.CoursesBindingAdaptersKt.setImageFromObstacleName(this.courseImage, courseItemData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitle, courseItemDataTitle);
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.CoursesBindingAdaptersKt.setCloudImageIfImageIsDownloaded(this.cloudImageIv, courseItemData);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback6 is fixed for the binding's life, so it is set only on full invalidation.
            this.rootLayout.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at tap time, so the listener and item current at that moment are used; sourceId is
        // ignored.
        com.elbelix.apps.agility3d.courses.home.lists.courses.CourseItemListener clickListener = mClickListener;
        com.elbelix.apps.agility3d.courses.home.data.CourseItemData courseItemData = mCourseItemData;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener the tap does nothing; a null item is still forwarded.
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(courseItemData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): courseItemData
    flag mapping end*/
}
