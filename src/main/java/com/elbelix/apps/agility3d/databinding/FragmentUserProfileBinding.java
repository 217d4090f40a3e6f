/*
 * Declares the user-profile layout binding: it exposes the layout's RecyclerView and a bindable
 * UserProfileViewModel, and offers static factories for the fragment_user_profile layout. The
 * RecyclerView is handed in by the subclass constructor and stays fixed for the binding's life.
 * The inflate and bind overloads without a component use DataBindingUtil.getDefaultComponent() and
 * delegate to the ones with a component. Those pass the layout id to ViewDataBinding. setViewModel
 * is left to the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.userprofile.viewmodels.UserProfileViewModel;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {

    /**
     * Final and non-null; the subclass constructor supplies the view found in the layout.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Returned by getViewModel; null until a model is assigned.
     */
    @Bindable
    public UserProfileViewModel mViewModel;
    public FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root is returned detached.
        return ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentUserProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserProfileBinding) bind(component, view, R.layout.fragment_user_profile);
    }

    @Nullable
    public UserProfileViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);
}
