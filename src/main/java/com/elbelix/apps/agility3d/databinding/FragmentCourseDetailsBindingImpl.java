/*
 * Wires the course details screen's floating action buttons to its view model. The constructor
 * takes thirteen views out of the inflated tree, keeps the root and four mini buttons locally, and
 * creates five click callbacks numbered 1 to 5 that all report back to this binding.
 * executeBindings attaches those callbacks only when the all flag is set. _internalCallbackOnClick
 * turns the callback number into a view model call and reads mViewModel at click time. Swapping
 * the view model therefore needs no listener rewiring: the next click reaches the new instance, or
 * is dropped when it is null.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.generated.callback.OnClickListener;

public class FragmentCourseDetailsBindingImpl extends FragmentCourseDetailsBinding implements OnClickListener.Listener {

    /**
     * Slots 6 to 12 come from view ids. Slots 0 to 5 (the root, the main button and the four mini
     * buttons) have no entry here and are read by position.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_rv, 6);
        sViewsWithIds.put(R.id.load_container, 7);
        sViewsWithIds.put(R.id.preview_container, 8);
        sViewsWithIds.put(R.id.add_segment_container, 9);
        sViewsWithIds.put(R.id.add_note_container, 10);
        sViewsWithIds.put(R.id.snackbar_container, 11);
        sViewsWithIds.put(R.id.progress_bar_container, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each mini button's suffix is the index it passes to doMiniFabPressed, for example miniFab1
     * passes 1.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton miniFab1;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton miniFab0;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton miniFab3;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton miniFab2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Each listener carries its own callback number, and _internalCallbackOnClick switches on it.
     * The field suffix equals that number.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are needed: the root, five buttons and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing here is observed. The views are handed over
        // by slot: add note 10, add segment 9, details list 6, main button 1, load 7, preview 8,
        // progress 12, snackbar 11.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            );
        // Views found by position have their tags cleared once captured. The id-mapped views are
        // left untouched.
        this.fab.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 2 to 5 hold the mini buttons in descending order, from miniFab3 at slot 2 down to
        // miniFab0 at slot 5.
        this.miniFab3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2];
        this.miniFab3.setTag(null);
        this.miniFab2 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.miniFab2.setTag(null);
        this.miniFab1 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4];
        this.miniFab1.setTag(null);
        this.miniFab0 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5];
        this.miniFab0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        // Called last, once the callbacks exist, because the rebind it requests is what attaches
        // them to the buttons.
        invalidateAll();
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
        // Only variable id 12 is routed to setViewModel. Any other id returns false and changes
        // nothing.
        if (12 == variableId) {
            setViewModel((com.elbelix.apps.agility3d.courses.home.viewmodels.CourseDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elbelix.apps.agility3d.courses.home.viewmodels.CourseDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raises only the view model bit. executeBindings does not act on it, because the
            // click handlers read mViewModel when each click happens.
            dirtyFlags |= 0x1L;
        }
        // Announces the change under id 12, the same id setVariable accepts.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending view model bit is dropped.
                // executeBindings would not act on that bit anyway.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a flag raised while the views are being
        // updated is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the all flag attaches listeners. For example, after setViewModel alone the flags
        // are 0x1, 0x1 & 0x2 is 0, and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fab.setOnClickListener(mCallback1);
            this.miniFab3.setOnClickListener(mCallback2);
            this.miniFab2.setOnClickListener(mCallback3);
            this.miniFab1.setOnClickListener(mCallback4);
            this.miniFab0.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Callback 1 is the main button. Callbacks 2 to 5 are miniFab3 down to miniFab0 and pass 3
        // down to 0. For example, a tap on miniFab2 fires callback 3, which calls
        // doMiniFabPressed(2).
        switch(sourceId) {
            case 1: {
                // viewModel
                com.elbelix.apps.agility3d.courses.home.viewmodels.CourseDetailsViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // A click that arrives while no view model is set is ignored, and the same check
                // guards every case below.
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.doMasterFabPressed();
                }
                break;
            }
            case 2: {
                // viewModel
                com.elbelix.apps.agility3d.courses.home.viewmodels.CourseDetailsViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.doMiniFabPressed(3);
                }
                break;
            }
            case 3: {
                // viewModel
                com.elbelix.apps.agility3d.courses.home.viewmodels.CourseDetailsViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.doMiniFabPressed(2);
                }
                break;
            }
            case 4: {
                // viewModel
                com.elbelix.apps.agility3d.courses.home.viewmodels.CourseDetailsViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.doMiniFabPressed(1);
                }
                break;
            }
            case 5: {
                // viewModel
                com.elbelix.apps.agility3d.courses.home.viewmodels.CourseDetailsViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.doMiniFabPressed(0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all
    flag mapping end*/
}
