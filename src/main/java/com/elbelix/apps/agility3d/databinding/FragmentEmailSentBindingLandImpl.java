/*
 * Landscape counterpart of the email-sent binding, with the same flow: the model's email address
 * fills the confirmation text, and the button's click callback calls the model read at click time.
 * This variant has no top guideline, so the base class receives null for it, and the bindings
 * array is one slot shorter. Bit 0x1 marks a new model and 0x2 a full refresh; executeBindings
 * clears them under the lock and reapplies only what they cover.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;

public class FragmentEmailSentBindingLandImpl extends FragmentEmailSentBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 3 to 9, with no guideline_top entry because this layout lacks that view. Slots 0 to 2
    // (root, confirmation text, button) are cast by the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guideline_start, 3);
    sViewsWithIds.put(R.id.guideline_end, 4);
    sViewsWithIds.put(R.id.guideline_paper_plane_start, 5);
    sViewsWithIds.put(R.id.guideline_paper_plane_end, 6);
    sViewsWithIds.put(R.id.cloud_background_iv, 7);
    sViewsWithIds.put(R.id.paper_plane, 8);
    sViewsWithIds.put(R.id.check_your_email_tv, 9);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.Button mboundView2;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public FragmentEmailSentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots, 0 through 9: one fewer than the default orientation.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private FragmentEmailSentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // guidelineTop receives null. The other views arrive from slots shifted down by one relative
    // to the default orientation.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , null
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.Button) bindings[2];
    this.mboundView2.setTag(null);
    this.toConfirmYourEmailAddress.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback1 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
    // Sets 0x2 so the first pass attaches the listener and writes the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed. Only 0x2 makes the next pass re-attach the listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True until executeBindings zeroes the flags.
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
      // A variable of another type throws ClassCastException here.
      setViewModel((com.elbelix.apps.agility3d.courses.community.viewmodels.signin.EmailSentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.elbelix.apps.agility3d.courses.community.viewmodels.signin.EmailSentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only 0x1 is set, so a new model rewrites the text without re-attaching the listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slot is registered, so every field change is ignored.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing under one lock keeps bits set during the pass for the next one.
      mDirtyFlags = 0;
    }
    com.elbelix.apps.agility3d.courses.community.viewmodels.signin.EmailSentViewModel viewModel = mViewModel;
    java.lang.String viewModelEmailAddress = null;

    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emailAddress
                    viewModelEmailAddress = viewModel.getEmailAddress();
                }
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // Runs only on a full refresh, since the listener does not depend on the model.
        this.mboundView2.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Example: invalidateAll gives 0x2, and 0x2 & 0x3 is nonzero, so both the listener and the
        // text are applied. A null model passes null here.
        com.elbelix.apps.agility3d.courses.community.data.sigin.EmailSentBindingAdaptersKt.setMentionEmailText(this.toConfirmYourEmailAddress, viewModelEmailAddress);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.elbelix.apps.agility3d.courses.community.viewmodels.signin.EmailSentViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The local copy is taken once, so the null check and the call see the same model.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        // With no model set, the click does nothing.
        viewModel.doOpenEmailAppPress();
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
