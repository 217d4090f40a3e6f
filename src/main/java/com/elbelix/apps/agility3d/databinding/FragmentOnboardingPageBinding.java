/*
 * Holds typed references to the text and image views of fragment_onboarding_page, together with a
 * bindable OnboardingPageViewModel. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to an existing view. Both kinds use
 * the default component when none is given. A concrete subclass supplies the two views and
 * implements setViewModel; getViewModel only reads the field.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.onboarding.viewmodels.OnboardingPageViewModel;

/**
 * Base binding for one onboarding slide: the slide image, filled by the fragment, and the slide
 * text, bound from the view model's slideData.
 */
public abstract class FragmentOnboardingPageBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentTv;
    @NonNull
    public final ImageView slideIv;
    /**
     * Marked bindable so that changes to it can be announced by property id; it stays null until
     * setViewModel runs.
     */
    @Bindable
    public OnboardingPageViewModel mViewModel;
    /**
     * Both views are stored as passed, and the field count goes to the superclass unchanged.
     */
    public FragmentOnboardingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contentTv, ImageView slideIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.slideIv = slideIv;
    }

    @NonNull
    public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and false, so the view is returned unattached.
        return ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_onboarding_page, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_onboarding_page, root, attachToRoot, component);
    }

    public static FragmentOnboardingPageBinding bind(@NonNull View view) {
        // Uses the default component, then relies on the cast in the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnboardingPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from fragment_onboarding_page, or the cast cannot hold.
        return (FragmentOnboardingPageBinding) bind(component, view, R.layout.fragment_onboarding_page);
    }

    @Nullable
    public OnboardingPageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass decides how a new model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable OnboardingPageViewModel viewModel);
}
