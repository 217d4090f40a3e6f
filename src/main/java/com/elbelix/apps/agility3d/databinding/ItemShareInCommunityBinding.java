/*
 * Gives typed access to the views of the item_share_in_community layout, a detail image, a
 * selectable arrow image and a title, and holds a DetailsInfoListener and DetailsItemData as
 * bindable variables. Instances come from the static inflate and bind overloads, which pass the
 * layout id to ViewDataBinding and default the binding component through DataBindingUtil when none
 * is given. Setting a variable is left to a subclass through the abstract setters; the getters
 * only return the stored fields.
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
import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData;
import com.elbelix.apps.agility3d.courses.home.lists.details.DetailsInfoListener;

public abstract class ItemShareInCommunityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView detailImage;
    @NonNull
    public final ImageView selectableArrowImg;
    @NonNull
    public final TextView titleText;
    // variables
    @Bindable public DetailsInfoListener mClickListener;
    /**
     * Both variables stay null until a subclass setter stores them.
     */
    @Bindable public DetailsItemData mDetailsItemData;

    /**
     * The view arguments are stored unchanged as public final handles, so they can't be swapped
     * after construction.
     */
    public ItemShareInCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView detailImage, ImageView selectableArrowImg, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailImage = detailImage;
        this.selectableArrowImg = selectableArrowImg;
        this.titleText = titleText;
    }

    public abstract void setClickListener(@Nullable com.elbelix.apps.agility3d.courses.home.lists.details.DetailsInfoListener clickListener);

    @Nullable
    public com.elbelix.apps.agility3d.courses.home.lists.details.DetailsInfoListener getClickListener() {
        return mClickListener;
    }

    public abstract void setDetailsItemData(@Nullable com.elbelix.apps.agility3d.courses.common.data.DetailsItemData detailsItemData);

    @Nullable
    public com.elbelix.apps.agility3d.courses.common.data.DetailsItemData getDetailsItemData() {
        return mDetailsItemData;
    }

    @NonNull
    public static ItemShareInCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShareInCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the chain ends in inflateInternal with a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShareInCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemShareInCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_share_in_community, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemShareInCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemShareInCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_share_in_community, root, attachToRoot, bindingComponent);
    }
    public static ItemShareInCommunityBinding bind(@NonNull View view) {
        // Attaches a binding to an already inflated view of this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShareInCommunityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_share_in_community.
        return (ItemShareInCommunityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_share_in_community);
    }
}
