package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base for the activity_call_detail layout. It holds fourteen views and the country, country name
 * and phone number variables; a concrete class applies them.
 */
public abstract class ActivityCallDetailBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public vcall.free.international.phone.wifi.calling.api.Country mCountry;
    @Bindable
    public java.lang.String mCountryName;
    @Bindable
    public java.lang.String mPhoneNumber;
    @NonNull
    public final android.widget.Button backButton;
    @NonNull
    public final androidx.constraintlayout.widget.Constraints rootConstraints;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView rateText;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.LinearLayout detailContainer;
    @NonNull
    public final android.widget.TextView costText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView headerText;
    /**
     * The view arguments must keep the order the concrete class reads them from its binding array.
     * Each is stored once in a final field.
     */
    public ActivityCallDetailBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button backButton
        , androidx.constraintlayout.widget.Constraints rootConstraints
        , android.widget.TextView titleText
        , android.widget.TextView dateText
        , android.widget.TextView durationText
        , android.widget.TextView rateText
        , android.widget.ImageView avatarImage
        , android.widget.LinearLayout detailContainer
        , android.widget.TextView costText
        , android.view.View divider
        , android.widget.TextView typeText
        , android.widget.TextView statusText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView headerText
    ) {
        // _localFieldCount is how many observed fields the concrete class watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rootConstraints = rootConstraints;
        this.titleText = titleText;
        this.dateText = dateText;
        this.durationText = durationText;
        this.rateText = rateText;
        this.avatarImage = avatarImage;
        this.detailContainer = detailContainer;
        this.costText = costText;
        this.divider = divider;
        this.typeText = typeText;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.headerText = headerText;
    }

    @androidx.annotation.Nullable
    public vcall.free.international.phone.wifi.calling.api.Country getCountry() {
        return mCountry;
    }
    /**
     * Implementations are expected to mark the binding dirty. Assigning mCountry directly does
     * not.
     */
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

    @NonNull
    public static ActivityCallDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCallDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCallDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflated with no parent and not attached, so no parent layout params are applied.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, vcall.free.international.phone.wifi.calling.R.layout.activity_call_detail, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCallDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, vcall.free.international.phone.wifi.calling.R.layout.activity_call_detail, root, attachToRoot, component);
    }
    public static ActivityCallDetailBinding bind(@NonNull android.view.View view) {
        // Binds a view tree that was already inflated from activity_call_detail.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCallDetailBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (ActivityCallDetailBinding) androidx.databinding.ViewDataBinding.bind(component, view, vcall.free.international.phone.wifi.calling.R.layout.activity_call_detail);
    }
}
