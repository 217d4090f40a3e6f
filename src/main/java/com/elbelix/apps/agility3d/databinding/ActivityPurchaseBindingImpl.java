/*
 * Backs ActivityPurchaseBinding for a layout with no expressions. The constructor maps the root
 * and four views with ids into a five-slot array and hands slots 1 to 4 to the base. It then tags
 * the root with this binding and calls invalidateAll. After that the dirty flags are the only
 * state: invalidateAll sets them, hasPendingBindings reports them and executeBindings clears them,
 * so a binding pass changes no view.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;

/**
 * The layout has no expressions, so binding passes only clear the dirty flags.
 */
public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the constructor reads; slot 4, for example, is
        // cast to FrameLayout and becomes the progress view.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.purchase_rv, 3);
        sViewsWithIds.put(R.id.progress_view, 4);
    }
    // pending rebind flags; all bits set until the first binding pass
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the root plus the four mapped ids, which is the length of the array mapBindings
        // returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding under the dataBinding tag so that a later lookup on the root finds
        // this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier pending bits are replaced by this
                // single bit.
                mDirtyFlags = 0x1l;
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
