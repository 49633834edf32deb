/*
 * Typed access to the activity_set_phone_number layout: the country code and phone number inputs,
 * submit button, two dividers, container and toolbar. It also holds two bindable variables, a
 * SetPhoneNumberActivity and a Country. The setters are abstract, so a concrete subclass defines
 * how these values reach the views; the getters here only read the stored fields. All inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout's id, and bind casts the
 * binding found for an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.api.Country;
import vcall.free.international.phone.wifi.calling.ui.SetPhoneNumberActivity;

public abstract class ActivitySetPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public SetPhoneNumberActivity mActivity;

  @Bindable
  public Country mCountry;

  public ActivitySetPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, EditText codeInput, LinearLayout container,
      View topDivider, View bottomDivider, EditText phoneNumberInput, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.codeInput = codeInput;
    this.container = container;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.phoneNumberInput = phoneNumberInput;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the subclass can record the value, mark its dirty flags and request a rebind. The
   * annotation allows null.
   */
  public abstract void setActivity(@Nullable SetPhoneNumberActivity activity);

  @Nullable
  public SetPhoneNumberActivity getActivity() {
    return mActivity;
  }

  public abstract void setCountry(@Nullable Country country);

  @Nullable
  public Country getCountry() {
    return mCountry;
  }

  @NonNull
  public static ActivitySetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with activity_set_phone_number as the layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_phone_number, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_phone_number, null, false, component);
  }

  public static ActivitySetPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_set_phone_number.
    return (ActivitySetPhoneNumberBinding) ViewDataBinding.bind(component, view, R.layout.activity_set_phone_number);
  }
}
