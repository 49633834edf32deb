/*
 * Holds the agreement screen's text view and toolbar and has no bindable variables, so it only
 * exposes views. The static inflate overloads and bind all use the activity_agreement layout. The
 * shorter inflate forms pass the library's default component, and inflate without a parent passes
 * null and false. bind wraps an existing view instead of inflating one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcall.free.international.phone.wifi.calling.R;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views the library already located; _localFieldCount is passed to the superclass
   * unchanged.
   */
  public ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the inflated view take layout parameters from that parent even when
    // attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must come from the activity_agreement layout.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
