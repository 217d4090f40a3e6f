/*
 * Fills a purchase row from a PurchaseItemData: text goes to the title and description labels,
 * adapters set the image and the price, and taps on the buy button call the PurchaseItemListener
 * with the current data. mapBindings finds the views once and they are stored in the superclass
 * fields, then the root is tagged with this binding and one click callback is created. Setters set
 * a dirty bit under the lock and request a rebind. executeBindings takes and clears the bits and
 * refreshes only the views those bits cover. The loading wheel is found but never written by this
 * class.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;

public class ItemPurchaseBindingImpl extends ItemPurchaseBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

    /**
     * Lists views that have an id but no bound expression; the loading wheel is put at slot 6 so
     * mapBindings returns it with the bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_wheel, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * One callback with source id 1, attached to the buy button on a full invalidation, which
     * routes taps to _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public ItemPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 for the bound views and 6 for the loading wheel found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: slot 5 becomes buyBtn, 4 descriptionTv, 3 imageIv, 6
        // loadingWheel, 2 priceTv and 1 titleTv.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.buyBtn.setTag(null);
        this.descriptionTv.setTag(null);
        this.imageIv.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.priceTv.setTag(null);
        this.titleTv.setTag(null);
        // The data-binding library's R is written out in full because this file imports the app's
        // own R for the view id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickCallback = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks below, so a full invalidation redraws every text and
                // image and attaches the buy click.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the listener and id 8 the purchase data; other ids return false, and a value of
        // the wrong class throws ClassCastException at the cast.
        if (1 == variableId) {
            setClickListener((com.elbelix.apps.agility3d.subscription.lists.PurchaseItemListener) variable);
        }
        else if (8 == variableId) {
            setPurchaseItemData((com.elbelix.apps.agility3d.subscription.data.PurchaseItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.elbelix.apps.agility3d.subscription.lists.PurchaseItemListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x1 is in neither mask, so a new listener redraws nothing; it still takes effect
            // because the click handler reads mClickListener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPurchaseItemData(@Nullable com.elbelix.apps.agility3d.subscription.data.PurchaseItemData PurchaseItemData) {
        this.mPurchaseItemData = PurchaseItemData;
        synchronized(this) {
            // 0x2 is in the 0x6 mask, so the texts, the image and the price are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        com.elbelix.apps.agility3d.subscription.lists.PurchaseItemListener clickListener = mClickListener;
        com.elbelix.apps.agility3d.subscription.data.PurchaseItemData purchaseItemData = mPurchaseItemData;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // A tap with no listener is ignored; null purchase data is still passed to a listener.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(purchaseItemData);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setter that runs at the same
            // time schedules another pass rather than losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        com.elbelix.apps.agility3d.subscription.data.PurchaseItemData purchaseItemData = mPurchaseItemData;
        java.lang.String purchaseItemDataTitle = null;
        java.lang.String purchaseItemDataDescription = null;

        // Example: a data change sets 0x2, and 0x2 & 0x6 = 0x2, so the title and description are
        // read; 0x2 & 0x4 = 0, so the buy click is not set again.
        if ((dirtyFlags & 0x6L) != 0) {

                // With null data both strings stay null, and the labels are set to null.
                if (purchaseItemData != null) {
                    // read purchaseItemData.title
                    purchaseItemDataTitle = purchaseItemData.getTitle();
                    // read purchaseItemData.description
                    purchaseItemDataDescription = purchaseItemData.getDescription();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click goes on the buy button, not on the root as in the other row bindings.
            this.buyBtn.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, purchaseItemDataDescription);
            // The image and price adapters get the whole data object, null included.
            com.elbelix.apps.agility3d.subscription.data.bindingadapters.PurchaseListBindingAdaptersKt.setupPurchaseImage(this.imageIv, purchaseItemData);
            com.elbelix.apps.agility3d.subscription.data.bindingadapters.PurchaseListBindingAdaptersKt.setupPriceText(this.priceTv, purchaseItemData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, purchaseItemDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): purchaseItemData
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
