/*
 * Keeps the author-editing screen in sync with an EditAuthorViewModel. The EditText shows the
 * authorName LiveData and passes each edit back to the view model's onTextChanged, and a
 * ProgressBar takes its visibility from progressVisibility. Setters and LiveData callbacks only
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. Both LiveData are re-registered
 * in local slots 0 and 1 on each rebind that reaches them, so replacing the view model moves
 * observation to the new LiveData.
 */
package com.elbelix.apps.agility3d.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditAuthorViewModel;

public class FragmentEditAuthorBindingImpl extends FragmentEditAuthorBinding {

    /**
     * Gives author_image slot 3 of the bindings array so it is found by id; slots 0 to 2 hold the
     * root, the EditText and the progress bar.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.author_image, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 of the bindings array; its visibility follows viewModel.progressVisibility.
     */
    @NonNull
    public final android.widget.ProgressBar mboundView2;
    // variables
    public OnTextChangedImpl mViewModelAuthorNameAndroidxDatabindingAdaptersAcTextViewBindingAdapterTextViewTextAttrChanged;

    public FragmentEditAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views into an array indexed as root 0, EditText 1, ProgressBar 2,
        // ImageView 3, which the casts in the private constructor rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentEditAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots observed here: authorName in slot 0 and
        // progressVisibility in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags used to locate views, then stores this binding on the root under the
        // library's dataBinding tag id.
        this.authorEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Every mask tested in executeBindings (0xd, 0xe,
                // 0xc) contains it, so all three bindings run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including LiveData changes not yet applied.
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
            // Any other id returns false so the caller knows the variable is not part of this
            // layout; a value of the wrong type for id 12 fails this cast.
            setViewModel((com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditAuthorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditAuthorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model itself, which every mask includes. notifyPropertyChanged
            // then informs observers of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, with 0 for authorName and
        // 1 for progressVisibility. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthorName(fieldId);
            case 1 :
                return onChangeViewModelProgressVisibility(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAuthorName(int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelProgressVisibility(int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving mid-binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditAuthorViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAuthorName = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelAuthorNameAndroidxDatabindingAdaptersAcTextViewBindingAdapterTextViewTextAttrChanged = null;
        java.lang.String viewModelAuthorNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibility = null;
        java.lang.Integer viewModelProgressVisibilityValue = null;
        int viewModelProgressVisibilityGetValue = 0;

        // Example: after authorName emits, dirtyFlags is 0x1. 0x1 & 0xd is nonzero, so the text is
        // reread and set. 0x1 & 0xe and 0x1 & 0xc are zero, so the progress bar and the text
        // watcher are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.authorName
                    viewModelAuthorName = viewModel.getAuthorName();
                }
                // Called even with a null LiveData so that the previous view model's authorName
                // stops being observed in slot 0.
                updateLiveDataRegistration(0, viewModelAuthorName);


                if (viewModelAuthorName != null) {
                    // read viewModel.authorName.getValue()
                    viewModelAuthorNameGetValue = viewModelAuthorName.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelProgressVisibility);


                    // A missing LiveData or a null value falls back to 0, which is View.VISIBLE.
                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.getValue()
                        viewModelProgressVisibilityValue = viewModelProgressVisibility.getValue();
                    }


                    // read viewModel.progressVisibility.getValue() == null ? 0 : viewModel.progressVisibility.getValue()
                    viewModelProgressVisibilityGetValue = ((viewModelProgressVisibilityValue)) == (null) ? (0) : (viewModelProgressVisibilityValue);
            }
                if ((dirtyFlags & 0xcL) != 0) {

                        // One stub is created on first use and then repointed at the current view
                        // model. With no view model the watcher passed below is null.
                        if (viewModel != null) {
                            // read ((TextViewBindingAdapter.OnTextChanged)viewModel::onTextChanged)
                            viewModelAuthorNameAndroidxDatabindingAdaptersAcTextViewBindingAdapterTextViewTextAttrChanged = (((OnTextChangedImpl)mViewModelAuthorNameAndroidxDatabindingAdaptersAcTextViewBindingAdapterTextViewTextAttrChanged == null) ? (mViewModelAuthorNameAndroidxDatabindingAdaptersAcTextViewBindingAdapterTextViewTextAttrChanged = new OnTextChangedImpl()) : mViewModelAuthorNameAndroidxDatabindingAdaptersAcTextViewBindingAdapterTextViewTextAttrChanged).setValue(viewModel);
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorEt, viewModelAuthorNameGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the on-change callback is set; the before, after and inverse listeners are
            // null. Edits therefore reach the view model solely through onTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authorEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelAuthorNameAndroidxDatabindingAdaptersAcTextViewBindingAdapterTextViewTextAttrChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the LiveData's Integer as a View visibility constant, without checking it.
            this.mboundView2.setVisibility(viewModelProgressVisibilityGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        public EditAuthorViewModel value;
        public OnTextChangedImpl setValue(EditAuthorViewModel value) {
            this.value = value;
            // A null view model yields no listener at all, rather than one whose onTextChanged
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authorName
        flag 1 (0x2L): viewModel.progressVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
