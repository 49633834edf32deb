/*
 * Declares the view fields and bindable variables for the call-detail layout, along with the
 * static entry points that create a binding for it or attach one to an existing view. Both
 * inflating and binding go through ViewDataBinding with the activity_call_detail layout id and
 * return a concrete subclass that implements the three abstract setters. Callers then set the
 * country, country name and phone number on it.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Abstract, so the subclass decides how the variables reach the views; this class only holds view
 * references and the stored values.
 */
public abstract class ActivityCallDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Bindable values read back by the getters below; each has an abstract setter.
     */
    @Bindable
    public vcall.free.international.phone.wifi.calling.api.Country mCountry;
    @Bindable
    public java.lang.String mCountryName;
    @Bindable
    public java.lang.String mPhoneNumber;
    @NonNull
    public final android.widget.Button callButton;
    @NonNull
    public final androidx.constraintlayout.widget.Constraints constraintsLayout;
    @NonNull
    public final android.widget.TextView coinCostText;
    @NonNull
    public final android.widget.TextView coinCostLabel;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView durationLabel;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.LinearLayout detailContainer;
    @NonNull
    public final android.widget.TextView isoText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView phoneNumberText;
    @NonNull
    public final android.widget.TextView countryNameText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView usernameText;
    /**
     * Receives views the subclass has already located and stores them. The local field count goes
     * to ViewDataBinding for any observable fields it watches.
     */
    public ActivityCallDetailBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button callButton
        , androidx.constraintlayout.widget.Constraints constraintsLayout
        , android.widget.TextView coinCostText
        , android.widget.TextView coinCostLabel
        , android.widget.TextView durationText
        , android.widget.TextView durationLabel
        , android.widget.ImageView avatarImage
        , android.widget.LinearLayout detailContainer
        , android.widget.TextView isoText
        , android.view.View divider
        , android.widget.TextView phoneNumberText
        , android.widget.TextView countryNameText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView usernameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = callButton;
        this.constraintsLayout = constraintsLayout;
        this.coinCostText = coinCostText;
        this.coinCostLabel = coinCostLabel;
        this.durationText = durationText;
        this.durationLabel = durationLabel;
        this.avatarImage = avatarImage;
        this.detailContainer = detailContainer;
        this.isoText = isoText;
        this.divider = divider;
        this.phoneNumberText = phoneNumberText;
        this.countryNameText = countryNameText;
        this.toolbar = toolbar;
        this.usernameText = usernameText;
    }

    /**
     * Each getter returns the stored field as is, which is null until a value has been stored.
     */
    @androidx.annotation.Nullable
    public vcall.free.international.phone.wifi.calling.api.Country getCountry() {
        return mCountry;
    }
    public abstract void setCountry(@androidx.annotation.Nullable vcall.free.international.phone.wifi.calling.api.Country country);

    @androidx.annotation.Nullable
    public java.lang.String getCountryName() {
        return mCountryName;
    }
    public abstract void setCountryName(@androidx.annotation.Nullable java.lang.String countryName);

    @androidx.annotation.Nullable
    public java.lang.String getPhoneNumber() {
        return mPhoneNumber;
    }
    public abstract void setPhoneNumber(@androidx.annotation.Nullable java.lang.String phoneNumber);

    /**
     * Supplies the default binding component for callers that do not pass one.
     */
    @NonNull
    public static ActivityCallDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static ActivityCallDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCallDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, vcall.free.international.phone.wifi.calling.R.layout.activity_call_detail, null, false, component);
    }
    /**
     * Every inflate overload ends in one of these two inflateInternal calls, which differ only in
     * the root and attachToRoot values.
     */
    @Deprecated
    @NonNull
    public static ActivityCallDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, vcall.free.international.phone.wifi.calling.R.layout.activity_call_detail, root, attachToRoot, component);
    }
    /**
     * Attaches to a view of this layout that is already inflated instead of inflating a new one.
     */
    public static ActivityCallDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCallDetailBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The runtime's result is cast to this type, so the view passed in must come from
        // activity_call_detail.
        return (ActivityCallDetailBinding) androidx.databinding.ViewDataBinding.bind(component, view, vcall.free.international.phone.wifi.calling.R.layout.activity_call_detail);
    }
}
