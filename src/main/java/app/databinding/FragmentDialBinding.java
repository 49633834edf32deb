/*
 * Typed access to the dial-pad layout: digit, star and pound keys, delete and call buttons, a
 * number row and a PhoneNumberTextView for the typed number. It also holds two bindable variables,
 * a Country and a DialHandler. The setters are abstract, so a concrete subclass defines how these
 * variables reach the views; the getters only return the stored fields. All inflate overloads end
 * in ViewDataBinding.inflateInternal with the fragment_dial layout id, and bind casts the binding
 * found for an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.DialHandler;

import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.api.Country;
import vcall.free.international.phone.wifi.calling.widget.PhoneNumberTextView;

public abstract class FragmentDialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final LinearLayout numberRow;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final TextView poundButton;

  @NonNull
  public final TextView zeroButton;

  @NonNull
  public final TextView twoButton;

  @NonNull
  public final TextView threeButton;

  @NonNull
  public final TextView fourButton;

  @NonNull
  public final TextView fiveButton;

  @NonNull
  public final TextView sixButton;

  @NonNull
  public final TextView sevenButton;

  @NonNull
  public final TextView eightButton;

  @NonNull
  public final TextView nineButton;

  /**
   * Typed as PhoneNumberTextView, so callers can use its own methods through this field without a
   * cast.
   */
  @NonNull
  public final PhoneNumberTextView phoneNumberInput;

  @NonNull
  public final TextView starButton;

  @Bindable
  public Country mCountry;

  /**
   * Stays null until setHandler, or a direct assignment, stores a handler.
   */
  @Bindable
  public DialHandler mHandler;

  /**
   * Stores each parameter as given. Many parameters share the type TextView, so a subclass that
   * swaps two of them still compiles but binds the wrong key to the field.
   */
  public FragmentDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteButton, LinearLayout numberRow, ImageView callButton, TextView poundButton,
      TextView zeroButton, TextView twoButton, TextView threeButton, TextView fourButton,
      TextView fiveButton, TextView sixButton, TextView sevenButton, TextView eightButton,
      TextView nineButton, PhoneNumberTextView phoneNumberInput, TextView starButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.numberRow = numberRow;
    this.callButton = callButton;
    this.poundButton = poundButton;
    this.zeroButton = zeroButton;
    this.twoButton = twoButton;
    this.threeButton = threeButton;
    this.fourButton = fourButton;
    this.fiveButton = fiveButton;
    this.sixButton = sixButton;
    this.sevenButton = sevenButton;
    this.eightButton = eightButton;
    this.nineButton = nineButton;
    this.phoneNumberInput = phoneNumberInput;
    this.starButton = starButton;
  }

  /**
   * The annotation allows null; what a country changes in the views is defined by the subclass.
   */
  public abstract void setCountry(@Nullable Country country);

  @Nullable
  public Country getCountry() {
    return mCountry;
  }

  public abstract void setHandler(@Nullable DialHandler handler);

  @Nullable
  public DialHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentDialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a container and attachToRoot false, as in a fragment's onCreateView, the container only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and component determine which concrete binding inflateInternal returns.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dial, null, false, component);
  }

  public static FragmentDialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_dial.
    return (FragmentDialBinding)ViewDataBinding.bind(component, view, R.layout.fragment_dial);
  }
}
