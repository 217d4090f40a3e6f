/*
 * Binds the add-segment layout to an AddSegmentViewModel by pushing two LiveData<AddSegmentData>
 * values, the first and the second element, into a number TextView, an obstacle ImageView and a
 * name TextView each. Changes are recorded as bits in mDirtyFlags: setViewModel marks the model,
 * onFieldChange marks either LiveData, and invalidateAll marks everything. After requestRebind,
 * executeBindings reads and clears those bits under the lock and runs only the adapter calls whose
 * masks match. The two Stepper views are captured for the base class but no values are bound to
 * them here.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;

public class FragmentAddSegmentBindingImpl extends FragmentAddSegmentBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding tag are placed after the seven tagged views (slots
        // 0 to 6), so the two steppers fill slots 7 and 8 of the nine-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_obstacle_stepper, 7);
        sViewsWithIds.put(R.id.second_obstacle_stepper, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView5;

    public FragmentAddSegmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 9 slots, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentAddSegmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the two LiveData slots (0 and 1) used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.elbelix.apps.agility3d.common.ui.Stepper) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.elbelix.apps.agility3d.common.ui.Stepper) bindings[8]
            );
        // Each captured view has its lookup tag cleared, so the tag is not found again and the
        // view's tag is left free.
        this.firstNumberTv.setTag(null);
        this.firstObstacleIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.secondNumberTv.setTag(null);
        this.secondObstacleIv.setTag(null);
        // Storing this instance on the root under the library's dataBinding id lets a later bind
        // on the same view find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks, 0xd (0x8|0x4|0x1) and 0xe (0x8|0x4|0x2), so a
                // full invalidation re-reads and rebinds both elements.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some part of the layout still shows stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, the same id passed to notifyPropertyChanged; any other
        // id returns false so the caller knows it was not stored.
        if (12 == variableId) {
            setViewModel((com.elbelix.apps.agility3d.courses.home.viewmodels.edit.AddSegmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elbelix.apps.agility3d.courses.home.viewmodels.edit.AddSegmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both masks, so a new view model re-registers and rebinds both elements.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 is the first
        // element and 1 is the second; any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstElement((androidx.lifecycle.LiveData<com.elbelix.apps.agility3d.courses.home.data.AddSegmentData>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondElement((androidx.lifecycle.LiveData<com.elbelix.apps.agility3d.courses.home.data.AddSegmentData>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFirstElement(androidx.lifecycle.LiveData<com.elbelix.apps.agility3d.courses.home.data.AddSegmentData> ViewModelFirstElement, int fieldId) {
        // Only a change reported as BR._all sets the bit, and returning true tells the base class
        // to schedule a rebind.
        if (fieldId == com.elbelix.apps.agility3d.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSecondElement(androidx.lifecycle.LiveData<com.elbelix.apps.agility3d.courses.home.data.AddSegmentData> ViewModelSecondElement, int fieldId) {
        if (fieldId == com.elbelix.apps.agility3d.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change arriving during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.elbelix.apps.agility3d.courses.home.data.AddSegmentData> viewModelFirstElement = null;
        com.elbelix.apps.agility3d.courses.home.data.AddSegmentData viewModelFirstElementGetValue = null;
        androidx.lifecycle.LiveData<com.elbelix.apps.agility3d.courses.home.data.AddSegmentData> viewModelSecondElement = null;
        com.elbelix.apps.agility3d.courses.home.data.AddSegmentData viewModelSecondElementGetValue = null;
        com.elbelix.apps.agility3d.courses.home.viewmodels.edit.AddSegmentViewModel viewModel = mViewModel;

        // 0xf covers all four flags, so reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, if only the second LiveData changed, dirtyFlags is 0x2: 0x2 & 0xd is 0,
            // so this block is skipped, while 0x2 & 0xe is 2, so the second block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addSegmentDataFirstElement
                        viewModelFirstElement = viewModel.getAddSegmentDataFirstElement();
                    }
                // Registration runs even when the LiveData is null, which replaces any observer
                // held on slot 0 from an earlier view model.
                updateLiveDataRegistration(0, viewModelFirstElement);


                // With no view model or no LiveData the value stays null, and the adapters below
                // still run with null.
                if (viewModelFirstElement != null) {
                    // read viewModel.addSegmentDataFirstElement.getValue()
                    viewModelFirstElementGetValue = viewModelFirstElement.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addSegmentDataSecondElement
                        viewModelSecondElement = viewModel.getAddSegmentDataSecondElement();
                    }
                updateLiveDataRegistration(1, viewModelSecondElement);


                if (viewModelSecondElement != null) {
                    // read viewModel.addSegmentDataSecondElement.getValue()
                    viewModelSecondElementGetValue = viewModelSecondElement.getValue();
                }
            }
        }
        // The first and second elements are bound in separate blocks, so a change to one never
        // touches the other's three views.
        if ((dirtyFlags & 0xdL) != 0) {

            // The three adapters for one element all read the same AddSegmentData, each filling
            // its own view.
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.AddSegmentBindingAdaptersKt.setDisplayLength(this.firstNumberTv, viewModelFirstElementGetValue);
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.AddSegmentBindingAdaptersKt.setSegmentObstacle(this.firstObstacleIv, viewModelFirstElementGetValue);
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.AddSegmentBindingAdaptersKt.setSegmentObstacleName(this.mboundView2, viewModelFirstElementGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.AddSegmentBindingAdaptersKt.setSegmentObstacleName(this.mboundView5, viewModelSecondElementGetValue);
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.AddSegmentBindingAdaptersKt.setDisplayLength(this.secondNumberTv, viewModelSecondElementGetValue);
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.AddSegmentBindingAdaptersKt.setSegmentObstacle(this.secondObstacleIv, viewModelSecondElementGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addSegmentDataFirstElement
        flag 1 (0x2L): viewModel.addSegmentDataSecondElement
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
