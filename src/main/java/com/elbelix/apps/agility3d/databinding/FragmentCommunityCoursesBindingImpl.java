/*
 * Binds the community courses fragment layout by pulling the swipe-refresh container, the courses
 * RecyclerView, the pagination ProgressBar and the root ConstraintLayout out of the inflated view
 * tree. The first three go to the parent binding and the root is kept here. The view model is only
 * stored and no view reads it, so a rebind does nothing but clear the dirty flags.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;

public class FragmentCommunityCoursesBindingImpl extends FragmentCommunityCoursesBinding  {

    /**
     * Maps layout view ids to slots in the bindings array. Slot 0 is the root, so the three listed
     * views fill slots 1 to 3 of a four-slot array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pullToRefreshSRL, 1);
        sViewsWithIds.put(R.id.courses_rv, 2);
        sViewsWithIds.put(R.id.pagination_loader, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCommunityCoursesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root plus the three id-mapped views. There are no included
        // layouts, so null is passed for them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentCommunityCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing in this layout is observed. The views are
        // handed over by slot: list 2, loader 3, refresh container 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Slot 0 holds the root view, and its tag is cleared once it is captured.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data-binding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not set here.
        if (12 == variableId) {
            setViewModel((com.elbelix.apps.agility3d.courses.community.viewmodels.community.CommunityCoursesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elbelix.apps.agility3d.courses.community.viewmodels.community.CommunityCoursesViewModel ViewModel) {
        // Only stores the reference. No dirty flag is raised, no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero flag before requesting the rebind, so hasPendingBindings reports
                // true until executeBindings resets the flags to 0.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
