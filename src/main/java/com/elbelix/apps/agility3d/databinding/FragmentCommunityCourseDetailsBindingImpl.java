/*
 * Binds the community course details layout to a CommunityCourseDetailsViewModel through four
 * floating action buttons. Each button gets an OnClickListener built with this binding and a
 * source id, and a click comes back to _internalCallbackOnClick, which calls doMasterFabPressed
 * for the main button or doMiniFabPressed with 2, 1 or 0 for the others. The listeners are
 * attached only when executeBindings sees flag 0x2, which invalidateAll sets. setViewModel only
 * sets 0x1, which attaches nothing, because the click handler reads mViewModel when the click
 * happens.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;

public class FragmentCommunityCourseDetailsBindingImpl extends FragmentCommunityCourseDetailsBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The recycler and three containers carry ids but no binding tags, so they fill slots 5 to
        // 8 after the five tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_rv, 5);
        sViewsWithIds.put(R.id.load_container, 6);
        sViewsWithIds.put(R.id.preview_container, 7);
        sViewsWithIds.put(R.id.download_container, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView1;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView2;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentCommunityCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentCommunityCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fab comes from slot 1, while mboundView1, mboundView2 and mboundView3 come from slots 2,
        // 3 and 4, so each name's number is one below its slot.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.fab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
        this.mboundView3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback3 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag executeBindings tests before attaching the click listeners.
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
        // Only variable id 12 is stored; any other id returns false.
        if (12 == variableId) {
            setViewModel((com.elbelix.apps.agility3d.courses.community.viewmodels.community.CommunityCourseDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elbelix.apps.agility3d.courses.community.viewmodels.community.CommunityCourseDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is not tested in executeBindings, so a new model attaches nothing; clicks still
            // reach it because the handler reads mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after only setViewModel, dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so the
        // listeners are not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.fab.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.elbelix.apps.agility3d.courses.community.viewmodels.community.CommunityCourseDetailsViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source 1 is fab and calls doMasterFabPressed; 2, 3 and 4 are mboundView1, mboundView2
        // and mboundView3 and call doMiniFabPressed with 2, 1 and 0.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set is ignored; every case guards this way.
                if (viewModelJavaLangObjectNull) {


                    viewModel.doMasterFabPressed();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.doMiniFabPressed(2);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.doMiniFabPressed(1);
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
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
