/*
 * Gives typed access to the views of the activity_call_result layout and to four bindable values
 * for that screen. It also offers static factories that either inflate that layout or wrap a view
 * that is already inflated. The short inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and pass the call on to the deprecated overloads, which do
 * the work through ViewDataBinding. The value setters are abstract, so a concrete subclass decides
 * how a new value reaches the views, while the getters here only return what was last stored in
 * the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Constraints;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.api.Country;
import vcall.free.international.phone.wifi.calling.ui.CallResultActivity;

/**
 * Every view field is final and set once in the constructor, so a reference taken from a binding
 * points to the same view for as long as that binding lives.
 */
public abstract class CallResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final Constraints constraintsLayout;

  @NonNull
  public final TextView coinCostText;

  @NonNull
  public final TextView coinCostLabel;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final TextView callAgainText;

  @NonNull
  public final ImageView callAgainImage;

  @NonNull
  public final TextView isoText;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final ImageView doneImage;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView usernameText;

  /**
   * The four bindable fields start as null and are read back by the getters below. They are
   * written through the abstract setters, which a subclass implements.
   */
  @Bindable
  public Country country;

  @Bindable
  public String phoneNumber;

  @Bindable
  public String displayName;

  @Bindable
  public CallResultActivity callResultActivity;

  /**
   * The view arguments are stored in declaration order. A subclass must pass them in that same
   * order, because several share a type (TextView, ImageView) and a swap would still compile.
   */
  public CallResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, View backgroundView, Constraints constraintsLayout,
      TextView coinCostText, TextView coinCostLabel, TextView durationText, TextView durationLabel,
      ImageView avatarImage, Group infoGroup, TextView callAgainText, ImageView callAgainImage,
      TextView isoText, TextView doneText, ImageView doneImage, View separator, TextView nameText,
      ProgressBar progressBar, TextView phoneNumberText, TextView tipText, Toolbar toolbar,
      TextView usernameText) {
    // The ViewDataBinding constructor runs first, as Java requires, and receives the component,
    // the root view and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.backgroundView = backgroundView;
    this.constraintsLayout = constraintsLayout;
    this.coinCostText = coinCostText;
    this.coinCostLabel = coinCostLabel;
    this.durationText = durationText;
    this.durationLabel = durationLabel;
    this.avatarImage = avatarImage;
    this.infoGroup = infoGroup;
    this.callAgainText = callAgainText;
    this.callAgainImage = callAgainImage;
    this.isoText = isoText;
    this.doneText = doneText;
    this.doneImage = doneImage;
    this.separator = separator;
    this.nameText = nameText;
    this.progressBar = progressBar;
    this.phoneNumberText = phoneNumberText;
    this.tipText = tipText;
    this.toolbar = toolbar;
    this.usernameText = usernameText;
  }

  public abstract void setCountry(@Nullable Country country);

  @Nullable
  public Country getCountry() {
    return country;
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return phoneNumber;
  }

  public abstract void setDisplayName(@Nullable String displayName);

  @Nullable
  public String getDisplayName() {
    return displayName;
  }

  public abstract void setCallResultActivity(@Nullable CallResultActivity callResultActivity);

  @Nullable
  public CallResultActivity getCallResultActivity() {
    return callResultActivity;
  }

  /**
   * Example: inflate(inflater) becomes inflate(inflater, default component), which inflates with
   * no parent and no attachment, so the caller must add binding.getRoot() itself.
   */
  @NonNull
  public static CallResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_call_result, null, false, bindingComponent);
  }

  /**
   * With a parent root, the layout parameters come from that parent, and attachToRoot set to true
   * also adds the view to it at once.
   */
  @NonNull
  public static CallResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_call_result, root, attachToRoot, bindingComponent);
  }

  public static CallResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallResultActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that the view's layout is activity_call_result.
    return (CallResultActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_call_result);
  }
}
