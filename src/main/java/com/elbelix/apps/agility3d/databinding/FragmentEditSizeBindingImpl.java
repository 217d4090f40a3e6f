/*
 * Keeps the edit-size screen's two text views in step with the view model's courseSize LiveData.
 * Setting a model or invalidating sets bits in mDirtyFlags and requests a rebind, and a LiveData
 * change arrives through onFieldChange as bit 0x1. executeBindings takes and clears the flags
 * under the lock, re-registers the LiveData observer for the current model and reads its value. It
 * then passes that one string to both the length and the height binding adapters.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;

public class FragmentEditSizeBindingImpl extends FragmentEditSizeBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots 3 to 6 of the bindings array. Slots 0 to 2 (the root and the two text
    // views) are not listed here; the constructor casts them from the same array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.length_stepper, 3);
    sViewsWithIds.put(R.id.length_iv, 4);
    sViewsWithIds.put(R.id.width_stepper, 5);
    sViewsWithIds.put(R.id.width_iv, 6);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentEditSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the size of the bindings array, slots 0 through 6, matching the highest index above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private FragmentEditSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observable slot, index 0, used for the courseSize
    // LiveData in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (com.elbelix.apps.agility3d.common.ui.Stepper) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (com.elbelix.apps.agility3d.common.ui.Stepper) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.lengthTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.widthTv.setTag(null);
    // Storing this binding under the dataBinding tag of the root lets later lookups on the same
    // view find this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets flag 0x4, so the first pass writes both text views even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x4 alone already meets the 0x7 mask, so the next pass runs
        // every binding.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any set, invalidate or LiveData change until executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12 is the id of the viewModel variable
    if (12 == variableId) {
      // A variable of any other type fails this cast with ClassCastException.
      setViewModel((com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditSizeViewModel) variable);
    }
    else {
      // Returning false tells the caller this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditSizeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The OR keeps any pending 0x1 or 0x4 bit. 0x2 alone passes the 0x7 test, so the next pass
      // reads courseSize from the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        return onChangeViewModelCourseSize((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelCourseSize(androidx.lifecycle.LiveData<java.lang.String> ViewModelCourseSize, int fieldId) {
    // 0 stands for a change of the whole value
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true reports the change as handled, after which the base class requests a
      // rebind.
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one locked block means a change arriving during the pass
      // sets fresh bits for another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditSizeViewModel viewModel = mViewModel;
    java.lang.String viewModelCourseSize = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCourseSize1 = null;

    // Any of the three bits leads here, so a bare LiveData change also re-reads the model and
    // re-registers.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.courseSize
                    viewModelCourseSize1 = viewModel.getCourseSize();
                }
        // Registering null (no model, or getCourseSize returned null) drops the observer on an
        // earlier model's LiveData, so that LiveData no longer marks this binding dirty.
        updateLiveDataRegistration(0, viewModelCourseSize1);


                if (viewModelCourseSize1 != null) {
                    // read viewModel.courseSize.getValue()
                    viewModelCourseSize = viewModelCourseSize1.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Both adapters get the same string, which is null with no model or no value yet. Example:
        // flags 0x1 after a LiveData update give 0x1 & 0x7 = 1, so both text views refresh.
        com.elbelix.apps.agility3d.courses.home.data.bindingadapters.CourseSizeBindingAdaptersKt.setCourseLength(this.lengthTv, viewModelCourseSize);
        com.elbelix.apps.agility3d.courses.home.data.bindingadapters.CourseSizeBindingAdaptersKt.setCourseHeight(this.widthTv, viewModelCourseSize);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.courseSize
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
