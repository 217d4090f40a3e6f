/*
 * Declares the binding for a stepper made of a decrease Button and an increase Button driven by a
 * StepperViewModel. A subclass implements setViewModel and wires the button listeners. Every
 * static inflate and bind overload resolves to R.layout.stepper, and the shorter ones forward the
 * default binding component to the deprecated ones.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.common.ui.StepperViewModel;

public abstract class StepperBinding extends ViewDataBinding {
    @NonNull
    public final Button decreaseBtn;
    @NonNull
    public final Button increaseBtn;
    /**
     * The click callbacks read this field on each press, so replacing it through setViewModel
     * redirects both buttons without rewiring them.
     */
    @Bindable
    public StepperViewModel mViewModel;
    public StepperBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button decreaseBtn, Button increaseBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decreaseBtn = decreaseBtn;
        this.increaseBtn = increaseBtn;
    }
    public abstract void setViewModel(@Nullable StepperViewModel viewModel);
    @Nullable
    public StepperViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static StepperBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StepperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StepperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StepperBinding>inflateInternal(inflater, R.layout.stepper, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static StepperBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching: the returned view is not yet part of any hierarchy.
        return ViewDataBinding.<StepperBinding>inflateInternal(inflater, R.layout.stepper, null, false, component);
    }
    public static StepperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StepperBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view from R.layout.stepper, because that layout fixes the binding type
        // the cast expects.
        return (StepperBinding)bind(component, view, R.layout.stepper);
    }
}
