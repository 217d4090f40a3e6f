/*
 * Binds the insert-email layout: the root, the continue button and ten other views are found by
 * id, and button clicks reach the current view model through one listener with source id 1.
 * Construction creates the listener, then calls invalidateAll, which sets bit 0x2 so the first
 * binding pass attaches it. setViewModel only stores the model and marks bit 0x1, since each click
 * reads the stored model when it happens. mDirtyFlags is read and written under the binding's
 * lock.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;

/**
 * Sends the continue button click to doContinueButtonPress. The email field is read by the
 * fragment, so nothing is bound to it.
 */
public class FragmentInsertEmailBindingImpl extends FragmentInsertEmailBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 2 to 11 are views with no expression. Slot 0 is the root and 1 the button, giving 12
    // slots for mapBindings.
    sViewsWithIds.put(R.id.guideline_start, 2);
    sViewsWithIds.put(R.id.guideline_end, 3);
    sViewsWithIds.put(R.id.guideline_top, 4);
    sViewsWithIds.put(R.id.guideline_envelope_start, 5);
    sViewsWithIds.put(R.id.guideline_envelope_end, 6);
    sViewsWithIds.put(R.id.cloud_background_iv, 7);
    sViewsWithIds.put(R.id.envelope, 8);
    sViewsWithIds.put(R.id.you_will_use_this_email, 9);
    sViewsWithIds.put(R.id.email_et, 10);
    sViewsWithIds.put(R.id.loader_container, 11);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.Button mboundView1;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public FragmentInsertEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private FragmentInsertEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes views in its own parameter order, so the slots here run 7, 10, 8, 3, 6, 5,
    // 2, 4, 11, 9. Each cast must match the view registered in that slot, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.EditText) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.Button) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback1 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
    // Runs after mCallback1 exists because the pass it requests attaches that listener. It
    // overwrites the all-ones start value with 0x2.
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
      // A value of another type fails this cast with ClassCastException instead of returning
      // false.
      setViewModel((com.elbelix.apps.agility3d.courses.community.viewmodels.signin.InsertEmailViewModel) variable);
    }
    else {
      // Any other id is refused, and the stored model stays as it was.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.elbelix.apps.agility3d.courses.community.viewmodels.signin.InsertEmailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORed in so that a pending 0x2 is kept: 0x2 | 0x1 gives 0x3, and the next pass still
      // attaches the listener.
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
      // Copying and clearing under the lock means a flag set during the pass starts a fresh
      // pending state instead of being lost.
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
    com.elbelix.apps.agility3d.courses.community.viewmodels.signin.InsertEmailViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no model set, the click is dropped. sourceId is not checked because the button is the
    // only view given this listener.
    if (viewModelJavaLangObjectNull) {


        viewModel.doContinueButtonPress();
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
