/*
 * Base binding for the terms dialog layout. All four inflate overloads and both bind overloads end
 * in ViewDataBinding with the dialog_term_use layout id, and those without a component argument
 * use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.ui.TermsDialog;

/**
 * Base binding for the dialog_term_use layout. It exposes the accept and content views and the
 * TermsDialog model, which the subclass wires up.
 */
public abstract class DialogTermUseBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptButton;

  @NonNull
  public final TextView contentText;

  /**
   * The subclass reads this field when a click happens, so assigning a new model takes effect
   * without reattaching any listener.
   */
  @Bindable
  public TermsDialog mModel;

  /**
   * Only stores the given views; the subclass decides which mapBindings slots they come from.
   */
  public DialogTermUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptButton, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.contentText = contentText;
  }

  /**
   * The subclass stores the model, sets dirty bit 0x1 and requests a rebind. The annotation allows
   * null.
   */
  public abstract void setModel(@Nullable TermsDialog model);

  @Nullable
  public TermsDialog getModel() {
    return mModel;
  }

  @NonNull
  public static DialogTermUseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTermUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTermUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_term_use, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTermUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_term_use, null, false, component);
  }

  public static DialogTermUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTermUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_term_use.
    return (DialogTermUseBinding) ViewDataBinding.bind(component, view, R.layout.dialog_term_use);
  }
}
