/*
 * Binds the course edit screen to its view model and to the included bottom bar. The constructor
 * maps five slots, with slot 3 filled by the bottom bar's binding, registers that binding as
 * contained and creates one click callback for the main button. executeBindings pushes the view
 * model into the bottom bar and the path number into the text view. It attaches the click callback
 * only on a full rebind, then runs the bottom bar's own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on the bottom bar, so the two bindings
 * stay in step.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.generated.callback.OnClickListener;

public class FragmentCourseEditBindingImpl extends FragmentCourseEditBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total. The root layout in slot 0 includes edit_course_bottom_bar, whose
        // binding goes in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"edit_course_bottom_bar"},
            new int[] {3},
            new int[] {R.layout.edit_course_bottom_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unity_player_layout, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public FragmentCourseEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCourseEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is passed: the bottom bar binding, which onFieldChange receives as local
        // field 0. The views come by slot: bottom bar 3, button 2, path text 1, frame 4.
        super(bindingComponent, root, 1
            , (com.elbelix.apps.agility3d.databinding.EditCourseBottomBarBinding) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Registers the bottom bar as a child binding of this one when it is present.
        if (this.bottomBar != null) {
            setContainedBinding(this.bottomBar);
        }
        this.fab.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pathNumberTv.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Runs after the callback is created, because the rebind it requests is what attaches the
        // callback to the button.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.elbelix.apps.agility3d.createcourse.viewmodels.CourseEditViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.pathNumber
        java.lang.String viewModelPathNumber1 = null;
        // 0x6 covers the view model bit 0x2 and the all bit 0x4. For example, setViewModel alone
        // gives 0x2, which passes this check but fails the 0x4 listener check below.
        if ((dirtyFlags & 0x6L) != 0) {

            // viewModel != null
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            // With no view model, the path number stays null and null is what the text view
            // receives.
            if (viewModelJavaLangObjectNull1) {


                // read viewModel.pathNumber
                viewModelPathNumber1 = viewModel.getPathNumber();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The bottom bar gets the same view model instance, which can be null.
            this.bottomBar.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pathNumberTv, viewModelPathNumber1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.fab.setOnClickListener(mCallback3);
        }
        // Runs after this binding's own updates, so the bottom bar applies the view model handed
        // to it above in the same pass.
        executeBindingsOn(this.bottomBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bottom bar also counts, so the pair reports pending until both are
        // bound.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is routed to setViewModel. Any other id returns false and changes
        // nothing.
        if (12 == variableId) {
            setViewModel((com.elbelix.apps.agility3d.createcourse.viewmodels.CourseEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elbelix.apps.agility3d.createcourse.viewmodels.CourseEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raises only the view model bit. The listener does not need rebinding because the
            // click handler reads mViewModel when the click happens.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bottom bar. Any other id is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onBottomBarChanged(fieldId);
        }
        return false;
    }
    public final boolean onBottomBarChanged(int fieldId) {
        // Only field id 0 raises the bottomBar bit and reports the binding as dirty. Any other
        // field id leaves the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the all flag is set; executeBindings() covers the view model too through the 0x6 mask.
                dirtyFlags = 0x4L;
        }
        // The bottom bar is invalidated too, so a full rebind here also fully rebinds it.
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both bindings follow one
        // lifecycle.
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.elbelix.apps.agility3d.createcourse.viewmodels.CourseEditViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // There is only one callback, so sourceId is not checked. A click while no view model is
        // set is ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.doFabPress();
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
    flag mapping end*/
}
