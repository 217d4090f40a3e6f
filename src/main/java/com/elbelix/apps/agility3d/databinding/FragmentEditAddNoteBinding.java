/*
 * Typed base for the edit-note layout binding. It holds seven views from that layout: two edit
 * fields, three text labels and two images. It also holds the bindable EditAddNoteViewModel, while
 * a subclass maps the views and writes note data into them. Every static inflate or bind helper
 * ends in the library routine with the fragment_edit_add_note layout id. When no component is
 * given, the default binding component is used.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.courses.home.viewmodels.edit.EditAddNoteViewModel;

public abstract class FragmentEditAddNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView adviceTv;

  @NonNull
  public final ImageView editContentImage;

  @NonNull
  public final ImageView editTileImage;

  @NonNull
  public final EditText noteContentEt;

  @NonNull
  public final TextView noteContentHeader;

  @NonNull
  public final TextView noteNameHeader;

  @NonNull
  public final EditText noteTitleEt;

  /**
   * Read through getViewModel; set only by a subclass's setViewModel.
   */
  @Bindable
  public EditAddNoteViewModel mViewModel;

  /**
   * The seven views arrive already located by the subclass, in this parameter order, and are
   * stored unchanged. _localFieldCount tells the base class how many observable fields the
   * subclass registers.
   */
  public FragmentEditAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adviceTv, ImageView editContentImage, ImageView editTileImage, EditText noteContentEt,
      TextView noteContentHeader, TextView noteNameHeader, EditText noteTitleEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceTv = adviceTv;
    this.editContentImage = editContentImage;
    this.editTileImage = editTileImage;
    this.noteContentEt = noteContentEt;
    this.noteContentHeader = noteContentHeader;
    this.noteNameHeader = noteNameHeader;
    this.noteTitleEt = noteTitleEt;
  }

  @NonNull
  public static FragmentEditAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching only if attachToRoot is true, and returns the
    // binding cast to this type.
    return ViewDataBinding.<FragmentEditAddNoteBinding>inflateInternal(inflater, R.layout.fragment_edit_add_note, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<FragmentEditAddNoteBinding>inflateInternal(inflater, R.layout.fragment_edit_add_note, null, false, component);
  }

  public static FragmentEditAddNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditAddNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using this layout id, so the view is expected to come from fragment_edit_add_note.
    return (FragmentEditAddNoteBinding)bind(component, view, R.layout.fragment_edit_add_note);
  }

  /**
   * The subclass's version also flags a rebind so the edit fields refresh.
   */
  public abstract void setViewModel(@Nullable EditAddNoteViewModel viewModel);

  @Nullable
  public EditAddNoteViewModel getViewModel() {
    return mViewModel;
  }
}
