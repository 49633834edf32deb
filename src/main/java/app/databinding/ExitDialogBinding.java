/*
 * Gives typed access to the views of the dialog_exit layout and to one bindable value, an
 * ExitDialog held as viewModel. Static factories inflate that layout or wrap an existing view, and
 * the short overloads fill in DataBindingUtil.getDefaultComponent(). setViewModel is abstract;
 * ExitDialogBindingImpl stores the value and calls into it from its click handling.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcall.free.international.phone.wifi.calling.R;
import app.dialog.ExitDialog;

public abstract class ExitDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView titleText;

  /**
   * The view model is null until it is set. ExitDialogBindingImpl reads it on each click, so the
   * buttons do nothing while it is null.
   */
  @Bindable
  public ExitDialog viewModel;

  /**
   * ExitDialogBindingImpl passes the views from its mapped array as indexes 4, 2, 5, 1 and 3, in
   * this parameter order.
   */
  public ExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView cancelButton, ProgressBar progressBar,
      TextView confirmButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ExitDialog viewModel);

  @Nullable
  public ExitDialog getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root with no parent, which the caller must place itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit, null, false, bindingComponent);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit, root, attachToRoot, bindingComponent);
  }

  public static ExitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExitDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that the view came from dialog_exit.
    return (ExitDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_exit);
  }
}
