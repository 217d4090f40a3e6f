/*
 * Maps the add-obstacle layout into its binding: the RecyclerView is found by id and handed to the
 * parent, and the root constraint layout is kept as mboundView0. setVariable accepts only variable
 * id 12 and routes it to setViewModel, which here only stores the model. With no bound expressions
 * to apply, executeBindings only clears the dirty flags.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;

public class FragmentAddObstacleBindingImpl extends FragmentAddObstacleBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The RecyclerView carries no binding expression, so it is located by its id and placed in
        // slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.obstacles_rv, 1);
    }
    // pending rebind flags; all bits set until the first binding pass
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddObstacleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentAddObstacleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding under the dataBinding key, so a lookup on the root
        // returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the pending bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes hasPendingBindings return true until executeBindings clears it.
                mDirtyFlags = 0x2l;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches only id 12. Any other id returns false, and a value of another type throws
        // ClassCastException at the cast.
        if (12 == variableId) {
            setViewModel((com.elbelix.apps.agility3d.createcourse.viewmodels.AddObstacleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elbelix.apps.agility3d.createcourse.viewmodels.AddObstacleViewModel ViewModel) {
        // Only stores the reference, setting no dirty bit and requesting no rebind or property
        // notification.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit at once, since there are no views to update.
            mDirtyFlags = 0;
        }
    }
}
