/*
 * Shows the title and content of an EditAddNoteViewModel's current note in two edit fields.
 * Setting the view model flags bit 0x2 and schedules a rebind. executeBindings then reads
 * getCurrentNote and registers that LiveData as local field 0, so its later emissions set bit 0x1
 * through onFieldChange and trigger a refresh. The remaining five views are only located and never
 * receive values.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelix.apps.agility3d.R;

public class FragmentEditAddNoteBindingImpl extends FragmentEditAddNoteBinding  {

    /**
     * Views found by id in slots 3 to 7; the root at slot 0 and the edit fields at slots 1 and 2
     * are found during mapping without this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.note_name_header, 3);
        sViewsWithIds.put(R.id.edit_tile_image, 4);
        sViewsWithIds.put(R.id.note_content_header, 5);
        sViewsWithIds.put(R.id.edit_content_image, 6);
        sViewsWithIds.put(R.id.advice_tv, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditAddNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentEditAddNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the current-note LiveData, registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two bound edit fields are reset, because only they were found by
        // tag.
        this.noteContentEt.setTag(null);
        this.noteTitleEt.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit falls inside the 0x7 mask, so the first pass reads the note
                // and registers the LiveData.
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
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditAddNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditAddNoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 alone is enough for the 0x7 mask, so the note is re-read from the new view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the current-note LiveData, is watched; other ids are reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.LiveData<?> ViewModelCurrentNote = (androidx.lifecycle.LiveData<?>) object;
                return onChangeViewModelCurrentNote(fieldId);
        }
        return false;
    }
    /**
     * A LiveData emission arrives with field id 0 and sets 0x1. Returning true lets the rebind
     * follow.
     */
    public final boolean onChangeViewModelCurrentNote(int fieldId) {
        // field id 0 stands for any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock keeps any change raised during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentNoteContent = null;
        java.lang.String viewModelCurrentNoteTitle = null;
        com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditAddNoteViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.elbelix.apps.agility3d.repository.local.strategies.datamodels.NoteData> viewModelCurrentNote = null;
        com.elbelix.apps.agility3d.repository.local.strategies.datamodels.NoteData viewModelCurrentNoteGetValue = null;

        // Any of the three bits reruns the whole read. Example: the LiveData emits a new note, bit
        // 0x1 is set, and 0x1 & 0x7 is nonzero, so both fields are rewritten from the new value. A
        // null view model, LiveData or note leaves both strings null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCurrentNote()
                    viewModelCurrentNote = viewModel.getCurrentNote();
                }
                // Called even with null, so that a LiveData observed from an earlier view model is
                // dropped and the new one, if any, is observed.
                updateLiveDataRegistration(0, viewModelCurrentNote);


                if (viewModelCurrentNote != null) {
                    // read viewModel.getCurrentNote().getValue()
                    viewModelCurrentNoteGetValue = viewModelCurrentNote.getValue();
                }


                if (viewModelCurrentNoteGetValue != null) {
                    // read viewModel.getCurrentNote().getValue().getContent()
                    viewModelCurrentNoteContent = viewModelCurrentNoteGetValue.getContent();
                    // read viewModel.getCurrentNote().getValue().getTitle()
                    viewModelCurrentNoteTitle = viewModelCurrentNoteGetValue.getTitle();
                }
        }
        // Both fields are written together; when the note is absent they receive null text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteContentEt, viewModelCurrentNoteContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteTitleEt, viewModelCurrentNoteTitle);
        }
    }
    // dirty flags: 0x1 viewModel.currentNote, 0x2 viewModel, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
