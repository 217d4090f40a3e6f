/*
 * Binds one add-note detail item so that a tap anywhere on its root calls the DetailsInfoListener
 * with the item's DetailsItemData. The constructor maps the root and the add-note image, creates
 * one OnClickListener with source id 1 and calls invalidateAll. Its bit 0x4 makes the first
 * executeBindings attach that listener to the root layout. The two setters mark bits 0x1 and 0x2
 * and request a rebind, but neither changes the views, because the click handler reads both fields
 * when a tap arrives. dirtyFlags is accessed under the instance lock.
 */
package com.elbelix.apps.agility3d.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData;
import com.elbelix.apps.agility3d.courses.home.lists.details.DetailsInfoListener;

public class ItemAddNoteDetailBindingImpl extends ItemAddNoteDetailBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

    public static final @Nullable
    SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        // add_note_iv has no tag, so the id map puts it in slot 1; slot 0 is the root.
        idIndexMap.put(R.id.add_note_iv, 1);
    }

    // views
    public final @NonNull
    ConstraintLayout rootLayout;
    /**
     * Created once with source id 1 and attached to rootLayout, not to addNoteIv.
     */
    public final @Nullable
    View.OnClickListener itemClickListener;
    // State: bit 0 = click listener changed, bit 1 = item data changed, bit 2 = full rebind pending
    public long dirtyFlags = -1;

    public ItemAddNoteDetailBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idIndexMap));
    }

    private ItemAddNoteDetailBindingImpl(
        DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must exist before invalidateAll schedules the first pass that attaches it.
        itemClickListener = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together under the lock keeps bits set by a setter
            // during the pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener. Example: after setDetailsItemData the
        // flags are 0x2, and 0x2 & 0x4 = 0, so nothing is reattached; the handler still sees the
        // new data because it reads it at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            rootLayout.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending setter bits with 0x4; no work is lost because those bits
            // trigger nothing in executeBindings.
            dirtyFlags = 0x4L;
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
        // Id 1 sets the click listener and id 3 the item data; an unknown id returns false.
        if (1 == variableId) {
            setClickListener((DetailsInfoListener) variable);
        } else if (3 == variableId) {
            setDetailsItemData((DetailsItemData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(
        @Nullable
        DetailsInfoListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDetailsItemData(
        @Nullable
        DetailsItemData detailsItemData) {
        this.mDetailsItemData = detailsItemData;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of property 3 before scheduling the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read when the click arrives, so the latest listener and data are used
        // without a rebind.
        DetailsInfoListener clickListener = this.mClickListener;
        // clickListener.onClick(detailsItemData)
        boolean clickListenerJavaLangObjectNull = false;
        DetailsItemData detailsItemData = this.mDetailsItemData;

        // With no listener the tap is ignored; a null detailsItemData is still passed through to
        // onClick.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(detailsItemData);
        }
    }
}
