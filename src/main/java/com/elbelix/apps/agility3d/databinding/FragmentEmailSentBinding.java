/*
 * Holds typed references to the fragment_email_sent views and the bindable EmailSentViewModel,
 * plus static inflate and bind factories. The overloads without a component add DataBindingUtil's
 * default component and delegate to the deprecated ones, which pass the layout id to
 * ViewDataBinding. The layout has a default and a landscape variant, and the library returns the
 * subclass that matches the inflated variant. Only guidelineTop may be null, because the landscape
 * subclass supplies none.
 */
package com.elbelix.apps.agility3d.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.R;
import com.elbelix.apps.agility3d.courses.community.viewmodels.signin.EmailSentViewModel;

public abstract class FragmentEmailSentBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkYourEmailTv;

  @NonNull
  public final ImageView cloudBackgroundIv;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelinePaperPlaneEnd;

  @NonNull
  public final Guideline guidelinePaperPlaneStart;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Nullable because the landscape variant passes null here. Check it before use.
   */
  @Nullable
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView paperPlane;

  @NonNull
  public final TextView toConfirmYourEmailAddress;

  /**
   * Written by the subclass setViewModel, which also sets a dirty bit. A direct assignment leaves
   * the text unchanged until the next full pass.
   */
  @Bindable
  public EmailSentViewModel mViewModel;

  /**
   * guidelineTop is the only view argument that may be null. Each argument is stored unchanged in
   * its final field.
   */
  public FragmentEmailSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkYourEmailTv, ImageView cloudBackgroundIv, Guideline guidelineEnd,
      Guideline guidelinePaperPlaneEnd, Guideline guidelinePaperPlaneStart, Guideline guidelineStart,
      Guideline guidelineTop, ImageView paperPlane, TextView toConfirmYourEmailAddress) {
    // Both subclasses pass 0 local fields, since they watch nothing on the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkYourEmailTv = checkYourEmailTv;
    this.cloudBackgroundIv = cloudBackgroundIv;
    this.guidelineEnd = guidelineEnd;
    this.guidelinePaperPlaneEnd = guidelinePaperPlaneEnd;
    this.guidelinePaperPlaneStart = guidelinePaperPlaneStart;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.paperPlane = paperPlane;
    this.toConfirmYourEmailAddress = toConfirmYourEmailAddress;
  }

  /**
   * Abstract so each orientation's subclass can pair storing the model with its own dirty bit.
   */
  public abstract void setViewModel(@Nullable EmailSentViewModel viewModel);

  @Nullable
  public EmailSentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailSentBinding>inflateInternal(inflater, R.layout.fragment_email_sent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build the tree detached, with no container layout params.
    return ViewDataBinding.<FragmentEmailSentBinding>inflateInternal(inflater, R.layout.fragment_email_sent, null, false, component);
  }

  public static FragmentEmailSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailSentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of either fragment_email_sent variant for the cast to hold.
    return (FragmentEmailSentBinding)bind(component, view, R.layout.fragment_email_sent);
  }
}
