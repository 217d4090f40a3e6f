/*
 * Binds the share-in-community layout: it finds the root, a switch, a button and two text views,
 * and sends clicks on the switch and the button to the current ShareInCommunityViewModel. The
 * constructor maps the views, creates one OnClickListener per clickable view with source ids 1 and
 * 2, then calls invalidateAll. That sets the full-rebind bit, so the first executeBindings
 * attaches both listeners. Setting the view model only marks bit 0 and requests a rebind; each
 * click reads mViewModel when it fires, so a new model takes effect without reattaching anything.
 * dirtyFlags is read and written under the instance lock.
 */
package com.elbelix.apps.agility3d.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;

public class FragmentShareInCommunityBindingImpl extends FragmentShareInCommunityBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of the two untagged text views to their slots in the bindings array: share_tv
     * goes to index 3 and sync_tv to index 4, after the root (0), the switch (1) and the button
     * (2).
     */
    public static final @Nullable
    SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.share_tv, 3);
        idIndexMap.put(R.id.sync_tv, 4);
    }

    // views
    public final @NonNull
    ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with source id 1, which selects the share-switch branch of
     * _internalCallbackOnClick.
     */
    public final @Nullable
    View.OnClickListener shareSwitchListener;
    /**
     * Created once with source id 2, which selects the sync-button branch.
     */
    public final @Nullable
    View.OnClickListener syncButtonListener;
    // State: bit 0 = view model changed, bit 1 = full rebind pending
    public long dirtyFlags = -1;

    public FragmentShareInCommunityBindingImpl(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, enough for the highest index used, 4 for sync_tv.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idIndexMap));
    }

    private FragmentShareInCommunityBindingImpl(
        DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tagged views come from slots 1 and 2; if the layout holds views of other types,
        // these casts throw during construction.
        super(bindingComponent, root, 0, (Switch) bindings[1], (TextView) bindings[3],
            (Button) bindings[2], (TextView) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        rootLayout.setTag(null);
        shareSw.setTag(null);
        syncBtn.setTag(null);
        // Stores this binding on the root so a later lookup from the root view can return it
        // instead of creating another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        shareSwitchListener = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
        syncButtonListener = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist because it replaces the initial -1 with the full-rebind
        // bit and schedules the pass that attaches them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during the pass sets its
        // bit again and is handled by the next pass, not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind attaches listeners. With a view model change alone the flags are 0x1,
        // and 0x1 & 0x2 = 0, so nothing happens here.
        if ((dirtyFlags & 0x2L) != 0) {
            shareSw.setOnClickListener(shareSwitchListener);
            syncBtn.setOnClickListener(syncButtonListener);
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
            // Any set bit counts as pending, including bit 0, although executeBindings does no
            // view work for it.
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
        // Id 12 selects the view model; returning false for any other id tells the caller this
        // layout has no such variable.
        if (12 == variableId) {
            setViewModel((com.elbelix.apps.agility3d.courses.home.viewmodels.edit.ShareInCommunityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elbelix.apps.agility3d.courses.home.viewmodels.edit.ShareInCommunityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property observers for id 12 before scheduling the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to the OnClickListener in the constructor: 1 for the share
        // switch, 2 for the sync button; any other value does nothing.
        switch (sourceId) {
            case 1: {
                com.elbelix.apps.agility3d.courses.home.viewmodels.edit.ShareInCommunityViewModel viewModel = this.mViewModel;
                // viewModel.toggleShareSwitch()
                boolean viewModelJavaLangObjectNull = false;

                // A click that arrives before a view model is set is ignored rather than throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleShareSwitch();
                }
                break;
            }
            case 2: {
                com.elbelix.apps.agility3d.courses.home.viewmodels.edit.ShareInCommunityViewModel viewModel = this.mViewModel;
                // viewModel.doSyncButtonPress()
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.doSyncButtonPress();
                }
                break;
            }
        }
    }
}
