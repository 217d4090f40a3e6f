/*
 * Binds the course-name editing screen to an EditNameViewModel and observes three LiveData.
 * progressVisibility drives a ProgressBar, courseName fills the EditText, and courseImageName is
 * handed to setEditNameImage for the ImageView. Text edits flow back through the view model's
 * onTextChanged. Setters and LiveData callbacks only set bits in mDirtyFlags under a lock and
 * request a rebind; executeBindings takes and clears the bits and updates only the matching views.
 * Each rebind that reaches a LiveData re-registers it in its slot, so replacing the view model
 * moves observation to the new LiveData.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditNameViewModel;

public class FragmentEditNameBindingImpl extends FragmentEditNameBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 of the bindings array; its visibility follows viewModel.progressVisibility.
     */
    @NonNull
    public final android.widget.ProgressBar mboundView3;
    // variables
    public OnTextChangedImpl mViewModelCourseNameAndroidxDatabindingAdaptersAcTextViewBindingAdapterTextViewTextAttrChanged;

    public FragmentEditNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so all four views are found through layout tags: root 0, image 1,
        // EditText 2, progress bar 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentEditNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots are used: 0 for progressVisibility, 1 for courseName and 2 for
        // courseImageName, matching the switch in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.nameEt.setTag(null);
        this.obstacleImage.setTag(null);
        // R here is the data binding library's resource class, so this is the library's
        // dataBinding tag id and not an app resource.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It is present in every mask (0x1f, 0x19, 0x18,
                // 0x1a, 0x1c), so all four bindings run.
                mDirtyFlags = 0x10L;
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
            // Any other id returns false; a value of the wrong type for id 12 fails this cast.
            setViewModel((com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model itself, and every mask includes it, so a new view model
            // refreshes all views and re-registers all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order differs from the author screen: here slot 0 is progressVisibility.
        // Renumbering a slot means changing both this switch and the matching
        // updateLiveDataRegistration call.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility(fieldId);
            case 1 :
                return onChangeViewModelCourseName(fieldId);
            case 2 :
                return onChangeViewModelCourseImageName(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelProgressVisibility(int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelCourseName(int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelCourseImageName(int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so changes arriving during binding
            // set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditNameViewModel viewModel = mViewModel;
        java.lang.Integer viewModelProgressVisibilityValue = null;
        int viewModelProgressVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCourseName = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelCourseNameAndroidxDatabindingAdaptersAcTextViewBindingAdapterTextViewTextAttrChanged = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCourseImageName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibility = null;
        java.lang.String viewModelCourseNameGetValue = null;
        java.lang.String viewModelCourseImageNameGetValue = null;

        // Example: when courseImageName emits, dirtyFlags is 0x4. 0x4 & 0x1c is nonzero, so only
        // the image name is reread and setEditNameImage runs. 0x4 & 0x19, 0x1a and 0x18 are all
        // zero, so the progress bar, the text and the watcher are untouched.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                // Called even with a null LiveData so that the old view model's progressVisibility
                // stops being observed.
                updateLiveDataRegistration(0, viewModelProgressVisibility);


                // A missing LiveData or a null value below falls back to 0, which is View.VISIBLE.
                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.getValue()
                    viewModelProgressVisibilityValue = viewModelProgressVisibility.getValue();
                }


                // read viewModel.progressVisibility.getValue() == null ? 0 : viewModel.progressVisibility.getValue()
                viewModelProgressVisibilityGetValue = ((viewModelProgressVisibilityValue)) == (null) ? (0) : (viewModelProgressVisibilityValue);
            }
                if ((dirtyFlags & 0x18L) != 0) {

                        // One stub is created on first use and then repointed; with no view model
                        // the watcher passed later is null.
                        if (viewModel != null) {
                            // read ((TextViewBindingAdapter.OnTextChanged)viewModel::onTextChanged)
                            viewModelCourseNameAndroidxDatabindingAdaptersAcTextViewBindingAdapterTextViewTextAttrChanged = (((OnTextChangedImpl)mViewModelCourseNameAndroidxDatabindingAdaptersAcTextViewBindingAdapterTextViewTextAttrChanged == null) ? (mViewModelCourseNameAndroidxDatabindingAdaptersAcTextViewBindingAdapterTextViewTextAttrChanged = new OnTextChangedImpl()) : mViewModelCourseNameAndroidxDatabindingAdaptersAcTextViewBindingAdapterTextViewTextAttrChanged).setValue(viewModel);
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.courseName
                            viewModelCourseName = viewModel.getCourseName();
                        }
                        // Registered even when null so that slot 1 drops the old view model's
                        // courseName.
                        updateLiveDataRegistration(1, viewModelCourseName);


                        if (viewModelCourseName != null) {
                            // read viewModel.courseName.getValue()
                            viewModelCourseNameGetValue = viewModelCourseName.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.courseImageName
                            viewModelCourseImageName = viewModel.getCourseImageName();
                        }
                        // Registered even when null so that slot 2 drops the old view model's
                        // courseImageName.
                        updateLiveDataRegistration(2, viewModelCourseImageName);


                        if (viewModelCourseImageName != null) {
                            // read viewModel.courseImageName.getValue()
                            viewModelCourseImageNameGetValue = viewModelCourseImageName.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(viewModelProgressVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives null when there is no view model or the LiveData holds no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, viewModelCourseNameGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the on-change callback is set, so edits reach the view model solely through
            // onTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelCourseNameAndroidxDatabindingAdaptersAcTextViewBindingAdapterTextViewTextAttrChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Image loading is delegated to the app's setEditNameImage adapter with the raw name
            // string, which may be null.
            com.elbelix.apps.agility3d.courses.home.data.bindingadapters.DetailsBindingAdaptersKt.setEditNameImage(this.obstacleImage, viewModelCourseImageNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        public EditNameViewModel value;
        public OnTextChangedImpl setValue(EditNameViewModel value) {
            this.value = value;
            // A null view model yields no listener, rather than one whose onTextChanged would
            // dereference null.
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
        flag 0 (0x1L): viewModel.progressVisibility
        flag 1 (0x2L): viewModel.courseName
        flag 2 (0x4L): viewModel.courseImageName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
