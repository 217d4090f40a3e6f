package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;

/**
 * Same behavior as FragmentJoinCommunityBindingImpl, with no guideline_top and shifted slot numbers.
 */
public class FragmentJoinCommunityBindingLandImpl extends FragmentJoinCommunityBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // guideline_top is absent, so unbound views take slots 2 to 5. Slot 0 is the root and 1 the
    // button, giving 6 slots for mapBindings.
    sViewsWithIds.put(R.id.guideline_start, 2);
    sViewsWithIds.put(R.id.guideline_end, 3);
    sViewsWithIds.put(R.id.cloud_background_iv, 4);
    sViewsWithIds.put(R.id.freyja_iv, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.Button mboundView1;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public FragmentJoinCommunityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private FragmentJoinCommunityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The null sits in the guidelineTop position because this layout has no guideline_top.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , null
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.Button) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback1 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
    // Runs after mCallback1 is assigned, so the first pass has a listener to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 12 is the id of the viewModel variable
    if (12 == variableId) {
      setViewModel((com.elbelix.apps.agility3d.courses.community.viewmodels.signin.JoinCommunityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.elbelix.apps.agility3d.courses.community.viewmodels.signin.JoinCommunityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener reads the model at click time, so it is attached only on full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView1.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.elbelix.apps.agility3d.courses.community.viewmodels.signin.JoinCommunityViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no model set, a click is ignored without error.
    if (viewModelJavaLangObjectNull) {


        viewModel.doJoinButtonPress();
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
