/*
 * Binds the user-profile layout, whose only mapped views are the ConstraintLayout root and the
 * RecyclerView found by id. The layout applies no values to its views: executeBindings only clears
 * dirtyFlags, and setViewModel stores the model for getViewModel. The constructor still calls
 * invalidateAll, so hasPendingBindings reports true until the first executeBindings runs.
 */
package com.elbelix.apps.agility3d.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.userprofile.viewmodels.UserProfileViewModel;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding {

  public static final @Nullable
  SparseIntArray idIndexMap;

  static {
    // recycler_view has no tag, so this map places it in slot 1 of the two-slot array; slot 0 is
    // the root.
    idIndexMap = new SparseIntArray();
    idIndexMap.put(R.id.recycler_view, 1);
  }

  // views
  public final @NonNull
  ConstraintLayout rootLayout;
  // State: bit 1 = full rebind pending
  public long dirtyFlags = -1;

  public FragmentUserProfileBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idIndexMap));
  }

  private FragmentUserProfileBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    // Registers the binding on the root view for later lookup.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // With nothing to apply, a pass only clears the pending bits under the lock.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the initial -1 with the full-rebind bit and schedules a pass that clears it.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 12 is the view model; other ids return false.
    if (12 == variableId) {
      setViewModel((UserProfileViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable UserProfileViewModel viewModel) {
    this.mViewModel = viewModel;
  }
}
