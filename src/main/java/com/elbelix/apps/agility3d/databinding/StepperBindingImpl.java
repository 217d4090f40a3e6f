/*
 * Connects a stepper's two buttons to a StepperViewModel through four listener objects, one per
 * button and gesture, each tagged with a source id: 1 decrease click, 2 decrease long click, 3
 * increase click, 4 increase long click. The constructor maps the root and both buttons, builds
 * the listeners and invalidates, so the first executeBindings pass attaches them. Taps and long
 * presses arrive in the two _internalCallback methods, which choose the action by source id and
 * call the current view model. For that reason setViewModel needs no view work beyond recording
 * the change.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.elbelix.apps.agility3d.common.ui.StepperViewModel;
import com.elbelix.apps.agility3d.generated.callback.OnClickListener;
import com.elbelix.apps.agility3d.generated.callback.OnLongClickListener;

public class StepperBindingImpl extends StepperBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnLongClickListener increaseLongClickListener;
    @Nullable
    public final View.OnLongClickListener decreaseLongClickListener;
    @Nullable
    public final View.OnClickListener increaseClickListener;
    @Nullable
    public final View.OnClickListener decreaseClickListener;

    public StepperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the decrease button and 2 the increase
        // button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private StepperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            );
        this.decreaseBtn.setTag(null);
        this.increaseBtn.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        increaseLongClickListener = new OnLongClickListener(this, 4);
        decreaseLongClickListener = new OnLongClickListener(this, 2);
        increaseClickListener = new OnClickListener(this, 3);
        decreaseClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit 0x2 attaches listeners. setViewModel's bit 0x1 is cleared
        // above without touching any view.
        if ((dirtyFlags & 2L) != 0) {
            this.decreaseBtn.setOnClickListener(decreaseClickListener);
            this.decreaseBtn.setOnLongClickListener(decreaseLongClickListener);
            this.increaseBtn.setOnClickListener(increaseClickListener);
            this.increaseBtn.setOnLongClickListener(increaseLongClickListener);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        StepperViewModel viewModel;
        // Stays false when no view model is set, so the long press is reported as not consumed and
        // Android may go on to deliver a normal click.
        boolean result = false;

        // Example: a long press on increaseBtn arrives with source id 4 and returns the result of
        // doLongIncrease. Ids other than 2 and 4 return false.
        switch(sourceId) {
            case 4: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    result = viewModel.doLongIncrease();
                }
                return result;
            }
            case 2: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    result = viewModel.doLongDecrease();
                }
                return result;
            }
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        StepperViewModel viewModel;

        // Ids 3 and 1 come from increaseClickListener and decreaseClickListener. Any other id is
        // ignored.
        switch(sourceId) {
            case 3: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.doIncrease();
                }
                break;
            }
            case 1: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.doDecrease();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x2 alone so that executeBindings does the listener wiring. The view
                // model bit is not needed, because clicks read the view model live.
                mDirtyFlags = 0x2L;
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
        // Only id 12 is accepted, the id that setViewModel reports through notifyPropertyChanged.
        // Any other id returns false.
        if (12 == variableId) {
            setViewModel((StepperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StepperViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * @return is any binding modified or not.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
