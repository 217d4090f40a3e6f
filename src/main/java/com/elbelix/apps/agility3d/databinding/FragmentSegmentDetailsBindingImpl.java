/*
 * Connects the fragment_segment_details views to a SegmentDetailsViewModel by wiring one master
 * and three secondary floating action buttons to view-model calls. The constructor pulls the views
 * out of a ten-slot array filled by mapBindings, creates four click callbacks keyed by source id,
 * and calls invalidateAll so the first executeBindings attaches them. Clicks arrive in
 * _internalCallbackOnClick, which reads mViewModel at click time, so replacing the view model
 * through setViewModel redirects clicks without rewiring any listener. mDirtyFlags records pending
 * work under the object's lock and is cleared by each executeBindings pass.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;

public class FragmentSegmentDetailsBindingImpl extends FragmentSegmentDetailsBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout ids to slots 5 to 9, so mapBindings stores these views after the root at slot 0
     * and the four buttons at slots 1 to 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.segment_rv, 5);
        sViewsWithIds.put(R.id.load_container, 6);
        sViewsWithIds.put(R.id.preview_container, 7);
        sViewsWithIds.put(R.id.add_note_container, 8);
        sViewsWithIds.put(R.id.snackbar_container, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView2;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView3;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView4;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public FragmentSegmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slots 0 to 4 for the root and the four buttons,
        // plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentSegmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            );
        // Each located view's tag is reset to null once the view has been found.
        this.fab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        // Storing this binding on the root under the dataBinding id lets a later bind on the same
        // root find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback6 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones initial flags with 0x2 and schedules a rebind, so the listeners
        // are attached on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so a pending 0x1 from setViewModel is dropped; that bit
            // triggers no work in executeBindings anyway.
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
        // Any id other than 12 leaves the binding unchanged and returns false, telling the caller
        // the variable is not used by this layout.
        if (12 == variableId) {
            setViewModel((com.elbelix.apps.agility3d.courses.home.viewmodels.SegmentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elbelix.apps.agility3d.courses.home.viewmodels.SegmentDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings never checks; the click callbacks read the
            // new view model when pressed, so no rebinding of views is needed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable field is registered (local field count 0), so no
        // field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made while bindings run marks
        // the binding dirty again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Mapping example: the slot 1 button gets source id 1 and calls doMasterFabPressed,
            // slot 2 gets id 2 and calls doMiniFabPressed(2), slot 3 gets id 3 and calls
            // doMiniFabPressed(1), and slot 4 gets id 4 and calls doMiniFabPressed(0).
            this.fab.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.elbelix.apps.agility3d.courses.home.viewmodels.SegmentDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // When no view model is set, a click on any of the four buttons is dropped silently; an id
        // outside 1 to 4 matches no case and also does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.doMasterFabPressed();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.doMiniFabPressed(2);
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.doMiniFabPressed(1);
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.doMiniFabPressed(0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
