/*
 * Binds the new-course layout to a CourseNewViewModel. The constructor walks the view tree once
 * into a five-slot array and keeps the root, the included bottom bar binding, the floating button
 * and the path-number text by position, then marks everything dirty. Setting the view model raises
 * a dirty bit and schedules a rebind. executeBindings later takes a snapshot of the bits and
 * clears them under the object's lock, writes the path number into the text view and passes the
 * same view model to the bottom bar. Button clicks reach the view model through one numbered
 * callback.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.createcourse.viewmodels.BaseBottomBarViewModel;

public class FragmentCourseNewBindingImpl extends FragmentCourseNewBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

    /**
     * Declares one included layout under the view at index 0: slot 3 of the bindings array is
     * filled with the bottom bar's own binding rather than a plain view. The capacity of 5 matches
     * the five slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the player container's id to slot 4, so mapping finds it by id and not by a binding
     * tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"edit_course_bottom_bar"},
            new int[] {3},
            new int[] {R.layout.edit_course_bottom_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unity_player_layout, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single listener for the floating button, created with source id 1; clicks are forwarded to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentCourseNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills slots 0 to 4 in one pass; the private constructor unpacks them by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCourseNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, which is only the bottom bar binding
        // (field 0 in onFieldChange). The casts depend on the slot numbers used while mapping: 3
        // is the bottom bar, 2 the button, 1 the text and 4 the player container.
        super(bindingComponent, root, 1
            , (com.elbelix.apps.agility3d.databinding.EditCourseBottomBarBinding) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Views found by tag during mapping have their tag reset to null once they are stored.
        this.mboundView0.setTag(null);
        // Registers the bottom bar binding as a child of this binding.
        setContainedBinding(this.bottomBar);
        this.fab.setTag(null);
        this.pathNumberTv.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view returns this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
        // Starts fully dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and passes both the 0x6 mask and the 0x4 mask in
                // executeBindings. As a result, the text, the bottom bar view model and the click
                // listener are all applied. The bottom bar keeps its own flags, so it is
                // invalidated separately.
                mDirtyFlags = 0x4L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set, or if the bottom bar still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so callers can tell that the variable is not declared
        // in this layout.
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.elbelix.apps.agility3d.createcourse.viewmodels.CourseNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elbelix.apps.agility3d.createcourse.viewmodels.CourseNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit, notifies listeners of the property change, then
            // schedules a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bottom bar, is observed; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                com.elbelix.apps.agility3d.databinding.EditCourseBottomBarBinding BottomBar = (com.elbelix.apps.agility3d.databinding.EditCourseBottomBarBinding) object;
                return onChangeBottomBar(fieldId);
        }
        return false;
    }
    /**
     * A change to any property sets 0x1 and returns true so a rebind follows; a change to one
     * named property is ignored.
     */
    public final boolean onChangeBottomBar(int fieldId) {
        // field id 0 stands for any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock keeps any bit set while this pass runs for the
        // next pass, instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBottomBarViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelPathNumber = null;

        // The 0x6 mask covers the view-model bit and the full-rebind bit. Example: after only
        // setViewModel, flags are 0x2, so the text and the bottom bar update, but 0x2 & 0x4 is 0
        // and the listener is not reattached. A null view model leaves the text null and clears
        // the view.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pathNumber
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPathNumber = viewModel.getPathNumber();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.bottomBar.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pathNumberTv, androidxDatabindingViewDataBindingSafeUnboxViewModelPathNumber);
        }
        // The listener does not depend on the view model, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fab.setOnClickListener(mCallback1);
        }
        // Runs the bottom bar's own pending bindings after its view model was handed over above.
        executeBindingsOn(bottomBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        BaseBottomBarViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.doFabPress();
        }
    }
    // dirty flags: 0x1 bottomBar, 0x2 viewModel, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
