/*
 * Exposes the call screen layout `activity_call` as a binding with its status, name and duration
 * texts, a phone number view, four control images, a horizontal action row and a nested
 * `CallDialBinding` for the bottom bar. Callers create it through `inflate`, which resolves to
 * `R.layout.activity_call`, or through `bind` on a view already inflated from it. The screen is
 * attached through the abstract `setActivity`, which a concrete subclass implements; `getActivity`
 * only returns the stored `mActivity`.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.ui.CallActivity;
import vcall.free.international.phone.wifi.calling.widget.PhoneNumberTextView;

public abstract class CallActivityBinding extends ViewDataBinding {

    @Bindable
    public CallActivity mActivity;
    @NonNull
    public final HorizontalScrollView actionScroll;
    @NonNull
    public final ImageView endCallButton;
    /**
     * Holds a binding, not a view, so the bottom bar's own views are reached through this object.
     */
    @NonNull
    public final CallDialBinding bottomBar;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ImageView keypadButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final PhoneNumberTextView phoneNumberText;
    @NonNull
    public final ImageView speakerButton;
    @NonNull
    public final ImageView muteButton;

    /**
     * The parameter order differs from the field order above, and a subclass must pass views in
     * this order. The four `ImageView` arguments share one type, so swapping two would still
     * compile and would silently assign the wrong buttons.
     */
    public CallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView durationText, ImageView endCallButton, ImageView keypadButton, ImageView muteButton, ImageView speakerButton, CallDialBinding bottomBar, TextView nameText, PhoneNumberTextView phoneNumberText, HorizontalScrollView actionScroll, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationText = durationText;
        this.endCallButton = endCallButton;
        this.keypadButton = keypadButton;
        this.muteButton = muteButton;
        this.speakerButton = speakerButton;
        this.bottomBar = bottomBar;
        this.nameText = nameText;
        this.phoneNumberText = phoneNumberText;
        this.actionScroll = actionScroll;
        this.statusText = statusText;
    }

    public abstract void setActivity(@Nullable CallActivity activity);

    @Nullable
    public CallActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static CallActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes through with the default component from `DataBindingUtil`.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CallActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CallActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below, both fixed to the call layout.
        return (CallActivityBinding)inflateInternal(inflater, R.layout.activity_call, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CallActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (CallActivityBinding)inflateInternal(inflater, R.layout.activity_call, null, false, component);
    }

    public static CallActivityBinding bind(@NonNull View view) {
        // Wraps an already inflated call layout view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells `DataBindingUtil` which generated binding to create for the view.
        return (CallActivityBinding)bind(component, view, R.layout.activity_call);
    }
}
