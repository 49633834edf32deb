/*
 * Declares the views and bindable variables of the call dialog layout, with getters for the
 * presenter, country, rate text, phone number and balance. A concrete subclass implements the
 * abstract setters. The static inflate and bind methods create a binding or attach one through
 * ViewDataBinding using the dialog_call layout id, and return it typed as this class. Callers can
 * therefore set the five variables without knowing the subclass.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DialogCallBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Handles the call button; DialogCallBindingImpl wraps it in a click listener stub.
     */
    @Bindable
    public app.dialog.CallDialog mPresenter;
    @Bindable
    public vcall.free.international.phone.wifi.calling.api.Country mCountry;
    @Bindable
    public java.lang.String mRateText;
    @Bindable
    public java.lang.String mPhoneNumber;
    /**
     * Boxed so it can be null; DialogCallBindingImpl shows a null balance as 0.
     */
    @Bindable
    public java.lang.Integer mBalance;
    @NonNull
    public final android.widget.Button callButton;
    @NonNull
    public final android.widget.TextView callRateText;
    @NonNull
    public final android.widget.TextView coinBalanceText;
    @NonNull
    public final android.widget.TextView timeRemainingTv;
    @NonNull
    public final android.widget.TextView coinRateText;
    @NonNull
    public final android.widget.ImageView countryFlag;
    @NonNull
    public final android.widget.TextView countryIsoText;
    @NonNull
    public final android.widget.TextView phoneNumberText;
    @NonNull
    public final android.widget.ProgressBar progressBar1;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.widget.TextView rateTextView;
    @NonNull
    public final android.widget.TextView timeRemainingText;
    @NonNull
    public final android.widget.TextView timeRemainingLabel;
    /**
     * Stores the view references in parameter order. DialogCallBindingImpl fills these parameters
     * from fixed slots of its bindings array, so the order here must match those slots.
     */
    public DialogCallBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button callButton
        , android.widget.TextView callRateText
        , android.widget.TextView coinBalanceText
        , android.widget.TextView timeRemainingTv
        , android.widget.TextView coinRateText
        , android.widget.ImageView countryFlag
        , android.widget.TextView countryIsoText
        , android.widget.TextView phoneNumberText
        , android.widget.ProgressBar progressBar1
        , android.widget.ProgressBar progressBar2
        , android.widget.TextView rateTextView
        , android.widget.TextView timeRemainingText
        , android.widget.TextView timeRemainingLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = callButton;
        this.callRateText = callRateText;
        this.coinBalanceText = coinBalanceText;
        this.timeRemainingTv = timeRemainingTv;
        this.coinRateText = coinRateText;
        this.countryFlag = countryFlag;
        this.countryIsoText = countryIsoText;
        this.phoneNumberText = phoneNumberText;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.rateTextView = rateTextView;
        this.timeRemainingText = timeRemainingText;
        this.timeRemainingLabel = timeRemainingLabel;
    }

    /**
     * Each getter returns the stored field unchanged, which is null until a value has been stored.
     */
    @androidx.annotation.Nullable
    public vcall.free.international.phone.wifi.calling.api.Country getCountry() {
        return mCountry;
    }
    public abstract void setCountry(@androidx.annotation.Nullable vcall.free.international.phone.wifi.calling.api.Country country);

    @androidx.annotation.Nullable
    public java.lang.String getRateText() {
        return mRateText;
    }
    public abstract void setRateText(@androidx.annotation.Nullable java.lang.String rateText);

    @androidx.annotation.Nullable
    public app.dialog.CallDialog getPresenter() {
        return mPresenter;
    }
    public abstract void setPresenter(@androidx.annotation.Nullable app.dialog.CallDialog presenter);

    @androidx.annotation.Nullable
    public java.lang.String getPhoneNumber() {
        return mPhoneNumber;
    }
    public abstract void setPhoneNumber(@androidx.annotation.Nullable java.lang.String phoneNumber);

    @androidx.annotation.Nullable
    public java.lang.Integer getBalance() {
        return mBalance;
    }
    public abstract void setBalance(@androidx.annotation.Nullable java.lang.Integer balance);

    /**
     * Uses the default binding component when the caller gives none.
     */
    @NonNull
    public static DialogCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
     */
    @NonNull
    public static DialogCallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, vcall.free.international.phone.wifi.calling.R.layout.dialog_call, null, false, component);
    }
    @Deprecated
    @NonNull
    public static DialogCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, vcall.free.international.phone.wifi.calling.R.layout.dialog_call, root, attachToRoot, component);
    }
    /**
     * Wraps an existing dialog_call view instead of inflating a new one.
     */
    public static DialogCallBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCallBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast requires the view to have been inflated from dialog_call.
        return (DialogCallBinding)androidx.databinding.ViewDataBinding.bind(component, view, vcall.free.international.phone.wifi.calling.R.layout.dialog_call);
    }
}
