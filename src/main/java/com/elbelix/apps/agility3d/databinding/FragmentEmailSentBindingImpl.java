/*
 * Binds the email-sent screen in its default orientation: the model's email address fills the
 * confirmation text, and button clicks go to the model. The button's listener is a numbered
 * callback object that calls _internalCallbackOnClick, which reads mViewModel at click time, so a
 * new model needs no new listener. Bit 0x1 marks a new model and 0x2 a full refresh.
 * executeBindings clears both under the lock and reapplies only what they cover; emailAddress is
 * read once per pass, not observed.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;

public class FragmentEmailSentBindingImpl extends FragmentEmailSentBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps ids to bindings-array slots 3 to 10. Slots 0 to 2 (root, confirmation text, button) are
    // not listed; the constructor casts them from the same array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guideline_start, 3);
    sViewsWithIds.put(R.id.guideline_end, 4);
    sViewsWithIds.put(R.id.guideline_top, 5);
    sViewsWithIds.put(R.id.guideline_paper_plane_start, 6);
    sViewsWithIds.put(R.id.guideline_paper_plane_end, 7);
    sViewsWithIds.put(R.id.cloud_background_iv, 8);
    sViewsWithIds.put(R.id.paper_plane, 9);
    sViewsWithIds.put(R.id.check_your_email_tv, 10);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.Button mboundView2;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public FragmentEmailSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size, slots 0 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private FragmentEmailSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields: nothing is observed, so a later change to the email address shows only after
    // setViewModel or invalidateAll.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.ImageView) bindings[9]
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
    // Sets 0x2, so the first pass both attaches the listener and writes the email text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed. 0x2 is the only bit that re-attaches the listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any set or invalidate until executeBindings zeroes the flags.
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
      // Only 0x1 is set, so a new model rewrites the text but keeps the listener in place.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so every field change is ignored.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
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
    // Only a full refresh re-sets the listener, since the listener object does not depend on the
    // model.
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView2.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Example: after setViewModel the flags are 0x1. 0x1 & 0x3 is nonzero, so the text
        // updates; 0x1 & 0x2 is zero, so the listener is skipped. With a null model, null is
        // passed.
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



    // The model is copied to a local once, so the check and the call use the same object even if
    // setViewModel runs in between.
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
