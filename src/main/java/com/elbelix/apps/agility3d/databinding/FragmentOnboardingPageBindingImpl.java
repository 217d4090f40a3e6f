/*
 * Keeps one onboarding slide's text view showing its view model's slide content. The constructor
 * finds the views with mapBindings and schedules a full rebind, and setViewModel sets bit 0x1 and
 * schedules another. executeBindings takes and clears the bits under the lock, then sets the text
 * when either bit is set.
 */
package com.elbelix.apps.agility3d.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.onboarding.SlideData;
import com.elbelix.apps.agility3d.onboarding.viewmodels.OnboardingPageViewModel;

/**
 * Binding for one onboarding slide. Slot 1 is the text (by binding tag), slot 2 the image (by id).
 */
public class FragmentOnboardingPageBindingImpl extends FragmentOnboardingPageBinding {

  /**
   * Only the image view is found by id: mapBindings puts it in slot 2 of the three-slot array, and
   * slot 0 holds the root layout.
   */
  public static final @Nullable
  SparseIntArray idIndexMap;

  static {
    idIndexMap = new SparseIntArray();
    idIndexMap.put(R.id.slide_iv, 2);
  }

  // views
  public final @NonNull
  LinearLayout rootLayout;
  // State: bit 0 = view model changed, bit 1 = full rebind pending
  public long dirtyFlags = -1;

  public FragmentOnboardingPageBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idIndexMap));
  }

  private FragmentOnboardingPageBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observable fields, so onFieldChange has nothing to react to and always
    // reports false.
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[1],
        (android.widget.ImageView) bindings[2]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    contentTv.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing the bits in one locked step means a setViewModel that lands meanwhile
    // sets a bit for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OnboardingPageViewModel viewModel = mViewModel;
    String slideContent = null;

    // 0x3 means a new view model (0x1) or invalidateAll (0x2). With a null view model the text is
    // cleared.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.slideData.content
        SlideData slideData = viewModel.getSlideData();
        // A null slideData also leaves slideContent null, so the text is cleared the same way.
        if (slideData != null) {
          slideContent = slideData.getContent();
        }
      }
      TextViewBindingAdapter.setText(contentTv, slideContent);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Any id other than 12 returns false, which tells the caller this layout has no such variable.
    if (12 == variableId) {
      setViewModel((OnboardingPageViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OnboardingPageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // For example, after construction the bits are 0x2 and this makes 0x3. The next
      // executeBindings sees 0x3 & 0x3 != 0, sets the text and resets the bits to 0.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
}
