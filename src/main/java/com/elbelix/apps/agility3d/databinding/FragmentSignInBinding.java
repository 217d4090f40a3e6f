/*
 * Declares the sign-in layout binding: it holds a SignInViewModel as a bindable property and
 * offers static factories that inflate or bind the fragment_sign_in layout. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and delegate to the forms that take
 * one. Those forms pass the layout id to ViewDataBinding. setViewModel is left to the subclass,
 * while getViewModel returns the stored field.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;

public abstract class FragmentSignInBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel; null until a model is assigned.
     */
    @Bindable
    public com.elbelix.apps.agility3d.courses.community.viewmodels.signin.SignInViewModel mViewModel;
    public FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one, then delegates to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned binding's root is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and with attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from fragment_sign_in, using the default component.
     */
    public static FragmentSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
    }

    @Nullable
    public com.elbelix.apps.agility3d.courses.community.viewmodels.signin.SignInViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.elbelix.apps.agility3d.courses.community.viewmodels.signin.SignInViewModel viewModel);
}
