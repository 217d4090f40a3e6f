/*
 * Wires the onboarding buttons to the module view model through two click listeners that share one
 * dispatch method. The constructor maps the layout's views into five slots, clears the tags on the
 * root and buttons, creates both listeners with source ids 1 and 2, and marks the binding fully
 * dirty, so the first executeBindings attaches the listeners. Setting the view model only records
 * it and raises its dirty bit, because each click reads mViewModel at that moment and calls the
 * matching navigation method.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.onboarding.viewmodels.OnboardingModuleViewModel;

/**
 * Slots: 0 the root, 1 the terms button and 2 the purchase button (both by binding tag), 3 the
 * toolbar and 4 the pager (both by id).
 */
public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

    /**
     * Only the id-tagged views need entries here; the buttons are found by their binding tags
     * instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners: source id 1 is the terms button, 2 the purchase button
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root, the two tagged buttons and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // The root and the buttons carried tags only so mapBindings could find them; once found
        // they are reset to null.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.purchaseBtn.setTag(null);
        this.termsBtn.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries its source id and forwards clicks to _internalCallbackOnClick on
        // this binding.
        this.mCallback1 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
        this.mCallback2 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-rebind bit, and a pending view model
                // bit can be dropped because executeBindings does nothing with it.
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
        // 12 is the view model's variable id. Unknown ids return false.
        if (12 == variableId) {
            setViewModel((OnboardingModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnboardingModuleViewModel ViewModel) {
        // Raising bit 0x1 makes hasPendingBindings true, but executeBindings does nothing for that
        // bit alone, since clicks already read the field directly.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under variable id 12, the same id setVariable
        // accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // raises a fresh bit for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached on a full rebind only; they read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.termsBtn.setOnClickListener(mCallback1);
            this.purchaseBtn.setOnClickListener(mCallback2);
        }
    }

    /**
     * Called by both listeners with their source id: 1 goes to the terms screen, 2 to the purchase
     * screen, and any other id falls through the switch and is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        OnboardingModuleViewModel viewModel = mViewModel;
        // A null view model makes the click do nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Example: tapping the purchase button arrives with sourceId 2, and if mViewModel is set,
        // doNavigateToPurchaseScreen runs once.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.doNavigateToTermsAndConditions()
                    viewModel.doNavigateToTermsAndConditions();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.doNavigateToPurchaseScreen()
                    viewModel.doNavigateToPurchaseScreen();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
