/*
 * Binds a category header item by showing mHeaderTitle in its TextView. The constructor maps the
 * FrameLayout root and the text view from two tagged slots and calls invalidateAll. setHeaderTitle
 * stores the title, sets bit 0x1 and requests a rebind. executeBindings copies the title into the
 * text view whenever the title bit or the full-rebind bit is set, so the first bind and every
 * later title change both update the text.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ItemCategoryHeaderBindingImpl extends ItemCategoryHeaderBinding {

    // views
    public final @NonNull
    FrameLayout rootLayout;
    public final @NonNull
    TextView headerTextView;
    // State: bit 0 = header title changed, bit 1 = full rebind pending
    public long dirtyFlags = -1;

    public ItemCategoryHeaderBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both views carry tags, so no id map is needed: slot 0 is the root and slot 1 the text
        // view.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemCategoryHeaderBindingImpl(
        DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        headerTextView = (TextView) bindings[1];
        headerTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are cleared; a title set after this point sets its bit again and is
        // shown by the next pass.
        java.lang.String headerTitle = this.mHeaderTitle;
        // Mask 0x3 covers bit 0 (title changed) and bit 1 (full rebind). Example:
        // setHeaderTitle("Jumps") leaves flags 0x1, and 0x1 & 0x3 = 1, so the text is set; a null
        // title is passed to setText as well.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter
                .setText(headerTextView, headerTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the full-rebind bit, which the 0x3 mask in
            // executeBindings also matches.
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
        // Id 4 selects the header title; the cast throws if a non-null value is not a String.
        if (4 == variableId) {
            setHeaderTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderTitle(
        @Nullable
        String headerTitle) {
        this.mHeaderTitle = headerTitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property observers for id 4, then schedules the pass that updates the text.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
