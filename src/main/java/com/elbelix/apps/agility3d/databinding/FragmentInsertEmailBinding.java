/*
 * Holds typed references to the fragment_insert_email views (email field, loader container,
 * images, guidelines, text) and the bindable InsertEmailViewModel, with static inflate and bind
 * factories. Overloads without a component pass DataBindingUtil's default one to deprecated
 * variants, which hand the layout id to ViewDataBinding to build the concrete subclass.
 * setViewModel is abstract, and guidelineTop alone is marked nullable.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.courses.community.viewmodels.signin.InsertEmailViewModel;

public abstract class FragmentInsertEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cloudBackgroundIv;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final ImageView envelope;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnvelopeEnd;

  @NonNull
  public final Guideline guidelineEnvelopeStart;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The only view here marked nullable. Check it before use.
   */
  @Nullable
  public final Guideline guidelineTop;

  @NonNull
  public final FrameLayout loaderContainer;

  @NonNull
  public final TextView youWillUseThisEmail;

  /**
   * getViewModel returns this field. Assigning it directly marks nothing dirty, so the views are
   * not refreshed.
   */
  @Bindable
  public InsertEmailViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in its final field. _localFieldCount tells the base
   * class how many observable slots to track.
   */
  public FragmentInsertEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cloudBackgroundIv, EditText emailEt, ImageView envelope, Guideline guidelineEnd,
      Guideline guidelineEnvelopeEnd, Guideline guidelineEnvelopeStart, Guideline guidelineStart,
      Guideline guidelineTop, FrameLayout loaderContainer, TextView youWillUseThisEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudBackgroundIv = cloudBackgroundIv;
    this.emailEt = emailEt;
    this.envelope = envelope;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnvelopeEnd = guidelineEnvelopeEnd;
    this.guidelineEnvelopeStart = guidelineEnvelopeStart;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.loaderContainer = loaderContainer;
    this.youWillUseThisEmail = youWillUseThisEmail;
  }

  /**
   * Abstract: the concrete subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable InsertEmailViewModel viewModel);

  @Nullable
  public InsertEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInsertEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInsertEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsertEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsertEmailBinding>inflateInternal(inflater, R.layout.fragment_insert_email, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInsertEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build the tree detached, with no container layout params.
    return ViewDataBinding.<FragmentInsertEmailBinding>inflateInternal(inflater, R.layout.fragment_insert_email, null, false, component);
  }

  public static FragmentInsertEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsertEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_insert_email layout for this cast to hold.
    return (FragmentInsertEmailBinding)bind(component, view, R.layout.fragment_insert_email);
  }
}
