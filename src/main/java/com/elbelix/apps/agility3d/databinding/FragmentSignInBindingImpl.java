/*
 * Binds the sign-in layout: a LinearLayout root holding one button whose clicks go to the current
 * SignInViewModel. The constructor maps two tagged views, creates a single OnClickListener with
 * source id 1 and calls invalidateAll. The first executeBindings then attaches that listener to
 * the button. Setting the view model marks bit 0 and requests a rebind, but the listener reads
 * mViewModel only when a click arrives, so nothing needs reattaching. dirtyFlags is read and
 * written under the instance lock.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.elbelix.apps.agility3d.courses.community.viewmodels.signin.SignInViewModel;

public class FragmentSignInBindingImpl extends FragmentSignInBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

    // views
    public final @NonNull
    LinearLayout rootLayout;
    public final @NonNull
    Button signInButton;
    public final @Nullable
    View.OnClickListener signInClickListener;
    // State: bit 0 = view model changed, bit 1 = full rebind pending
    public long dirtyFlags = -1;

    public FragmentSignInBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the button. With no id map, views are found by their
        // tags only.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentSignInBindingImpl(
        DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        signInButton = (Button) bindings[1];
        signInButton.setTag(null);
        // Registers this binding on the root so it can be found from that view later.
        root.setTag(R.id.dataBinding, this);
        this.signInClickListener = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
        // Runs last so the listener exists before the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together under the lock keeps a concurrent setter's
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener; a lone view model change (0x1) leaves
        // the button as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            signInButton.setOnClickListener(signInClickListener);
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
            // Nonzero means pending, even when only bit 0 is set.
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
        // 12 routes to setViewModel; any other id is reported as not set.
        if (12 == variableId) {
            setViewModel((SignInViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(
        @Nullable
        SignInViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Only one listener is created, so sourceId is not checked and every click goes to the
        // sign-in action.
        SignInViewModel viewModel = this.mViewModel;
        // viewModel.doSignInButtonPress()
        boolean viewModelJavaLangObjectNull = false;

        // Clicks before a view model is set are dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.doSignInButtonPress();
        }
    }
}
