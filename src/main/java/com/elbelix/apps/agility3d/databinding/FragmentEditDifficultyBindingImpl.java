/*
 * Routes clicks on the three difficulty buttons to an EditDifficultyViewModel. setViewModel sets a
 * dirty bit and requests a rebind. executeBindings then points one shared OnClickListenerImpl at
 * the view model and installs it on all three buttons, so the view model's onClick receives the
 * clicked View and must tell the buttons apart itself. No LiveData is observed, so the bound
 * listeners change only when the view model is replaced or everything is invalidated.
 */
package com.elbelix.apps.agility3d.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditDifficultyViewModel;

public class FragmentEditDifficultyBindingImpl extends FragmentEditDifficultyBinding   {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The six image views are located by id into slots 4 to 9, and the root and three buttons
        // fill slots 0 to 3. None of the images is ever rebound.
        sViewsWithIds.put(R.id.easy_iv, 4);
        sViewsWithIds.put(R.id.easy_selected_iv, 5);
        sViewsWithIds.put(R.id.medium_iv, 6);
        sViewsWithIds.put(R.id.medium_selected_iv, 7);
        sViewsWithIds.put(R.id.hard_iv, 8);
        sViewsWithIds.put(R.id.hard_selected_iv, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    public OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public FragmentEditDifficultyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentEditDifficultyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no LiveData is observed, which is why onFieldChange has no cases.
        // Buttons come from slots 1 (easy), 3 (hard) and 2 (medium).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.easyBtn.setTag(null);
        this.hardBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediumBtn.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with 0x1 for the view model it makes up
                // 0x3, the only mask executeBindings tests.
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
        // 12: id of the viewModel variable
        if (12 == variableId) {
            // A value of the wrong type for id 12 fails this cast.
            setViewModel((com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditDifficultyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditDifficultyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the view model, and it falls inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observable slots, so it never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditDifficultyViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelButtonClicked = null;
        // Example: after setViewModel(vm), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // stub is repointed to vm and reattached. After setViewModel(null) the listener stays null
        // and the click listeners are cleared on all three buttons.
        if ((dirtyFlags & 0x3L) != 0) {




            if (viewModel != null) {
                // read viewModel::onClick
                viewModelButtonClicked = (((OnClickListenerImpl)mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener instance serves all three buttons.
            this.easyBtn.setOnClickListener(viewModelButtonClicked);
            this.hardBtn.setOnClickListener(viewModelButtonClicked);
            this.mediumBtn.setOnClickListener(viewModelButtonClicked);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public EditDifficultyViewModel value;
        public OnClickListenerImpl setValue(EditDifficultyViewModel value) {
            this.value = value;
            // A null view model yields no listener, rather than one whose onClick would
            // dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
