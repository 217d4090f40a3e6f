/*
 * Binds the fragment_segment_simulation views to a SegmentSimulationViewModel, routing the single
 * floating action button to doFabPress. The constructor takes the root, the button and the player
 * container from a three-slot array, creates one click callback and calls invalidateAll so the
 * next executeBindings attaches it. setViewModel only records the new view model and a flag, since
 * the callback looks the view model up on every click.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;

public class FragmentSegmentSimulationBindingImpl extends FragmentSegmentSimulationBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

    /**
     * Only the player container is found by id and lands in slot 2; the root and the button fill
     * slots 0 and 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unity_player_layout, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentSegmentSimulationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size: the root, the button and the one id-mapped container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentSegmentSimulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.fab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets a later bind on the same root return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, the only bit executeBindings checks, so
        // the listener is set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Returns false for any id other than 12 so the caller knows the variable is not used by
        // this layout.
        if (12 == variableId) {
            setViewModel((com.elbelix.apps.agility3d.createcourse.viewmodels.SegmentSimulationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elbelix.apps.agility3d.createcourse.viewmodels.SegmentSimulationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 causes no work in executeBindings; the callback reads mViewModel at click
            // time, so the new view model takes effect without rewiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent change from being lost,
            // because it marks the binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.fab.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.elbelix.apps.agility3d.createcourse.viewmodels.SegmentSimulationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because this binding creates only one callback; with no view
        // model set, the press is ignored.
        if (viewModelJavaLangObjectNull) {
            viewModel.doFabPress();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
