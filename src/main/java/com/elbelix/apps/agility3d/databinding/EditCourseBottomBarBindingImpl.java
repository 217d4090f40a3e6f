/*
 * Wires the bottom bar's five buttons to the view model. Each button gets its own click listener
 * carrying a numeric source id, and every listener reports back to _internalCallbackOnClick, which
 * switches on that id to call the matching view-model action. The listeners are created once in
 * the constructor and attached in executeBindings when the invalidate-all bit 0x2 is set. Setting
 * a view model marks bit 0x1 and requests a rebind, but the click path reads mViewModel at click
 * time. Replacing the model therefore redirects clicks without reattaching any listener.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.elbelix.apps.agility3d.createcourse.viewmodels.BaseBottomBarViewModel;

public class EditCourseBottomBarBindingImpl extends EditCourseBottomBarBinding implements com.elbelix.apps.agility3d.generated.callback.OnClickListener.Listener {

    // pending rebind flags; all bits set until the first binding pass
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback is a distinct listener, and its id from 1 to 5 is what
     * _internalCallbackOnClick switches on. The field names follow those ids, not the button
     * order.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public EditCourseBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills six slots, with the root at 0 and the buttons at 1 to 5. The id map is null
        // because no view here is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private EditCourseBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: simulate is slot 3, stop is slot 4 and pause is
        // slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            );
        // Clears the tags that were used to locate each view, now that the views are held in
        // fields.
        this.editObstaclesBtn.setTag(null);
        this.editPathsBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pauseSimulation.setTag(null);
        this.simulateBtn.setTag(null);
        this.stopSimulation.setTag(null);
        // Tags the root with this binding under the dataBinding key, so a later lookup on the root
        // finds this instance.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 2);
        // Each listener receives this binding and an id, and the id alone decides the action: 1
        // edit obstacles, 2 edit paths, 3 simulate, 4 stop, 5 pause.
        mCallback1 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.elbelix.apps.agility3d.generated.callback.OnClickListener(this, 4);
        // Must run after the callbacks exist, because the pass it schedules attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit that makes executeBindings attach the listeners.
                // 0x1 is left for view-model changes.
                mDirtyFlags = 0x2l;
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
        // 12 is the variable id this binding treats as its view model, and the same id is
        // announced in setViewModel. Any other id returns false so the caller knows the variable
        // was not taken. A value of the wrong type throws ClassCastException at the cast.
        if (12 == variableId) {
            setViewModel((com.elbelix.apps.agility3d.createcourse.viewmodels.BaseBottomBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elbelix.apps.agility3d.createcourse.viewmodels.BaseBottomBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 without clearing 0x2, so a pending first pass still attaches the
            // listeners.
            mDirtyFlags |= 0x1l;
        }
        // Announces property 12 to any registered property-change callbacks before the rebind is
        // queued.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them under the lock, so a change made during
        // the pass sets fresh bits and schedules its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a pass carrying 0x2 attaches the listeners. A view-model change alone (0x1) leaves
        // them as they are, since they read the model on every click.
        if ((dirtyFlags & 0x2l) != 0) {
            this.editObstaclesBtn.setOnClickListener(mCallback1);
            this.editPathsBtn.setOnClickListener(mCallback2);
            this.pauseSimulation.setOnClickListener(mCallback5);
            this.simulateBtn.setOnClickListener(mCallback3);
            this.stopSimulation.setOnClickListener(mCallback4);
        }
    }

    // sourceId is the id given to each click listener in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once, so the null check and the call use the same model. With no model
        // set, a click does nothing.
        BaseBottomBarViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Example: tapping the pause button fires mCallback5, so sourceId is 5 and
        // doPauseSimulation runs. Any other id reaches default and is ignored.
        switch (sourceId) {
            case 1:
                viewModel.switchToEditObstaclesState();
                break;
            case 2:
                viewModel.switchToEditPathsState();
                break;
            case 3:
                viewModel.switchToSimulateState();
                break;
            case 4:
                viewModel.doStopSimulation();
                break;
            case 5:
                viewModel.doPauseSimulation();
                break;
            default:
                break;
        }
    }
}
