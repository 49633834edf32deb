/*
 * Exposes one row of the call rate list, layout `item_call_rate`, as a binding with a click
 * listener, a selected index and a rates string array as variables, plus the `letterText` view.
 * The `inflate` and `bind` overloads all resolve to `R.layout.item_call_rate`.
 * `CallRateItemBindingImpl` implements the three setters: it copies entries of `rates` into the
 * row's image and text views and hands all three variables to the listener when the row is
 * clicked.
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

import app.adapter.HeaderFooterAdapter;
import vcall.free.international.phone.wifi.calling.R;

public abstract class CallRateItemBinding extends ViewDataBinding {

    @Bindable
    public HeaderFooterAdapter.OnItemClickListener listener;
    /**
     * Boxed, so it may be null; the concrete binding passes it unchanged to the listener on click.
     */
    @Bindable
    public Integer selectedIndex;
    /**
     * The concrete binding reads entry 0 for the flag image, entry 1 for the number text and entry
     * 3 for the name text.
     */
    @Bindable
    public String[] rates;
    @NonNull
    public final TextView letterText;

    /**
     * Only `letterText` is held here; the concrete binding maps it from slot 4.
     */
    public CallRateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView letterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.letterText = letterText;
    }

    public abstract void setListener(@Nullable HeaderFooterAdapter.OnItemClickListener listener);

    @Nullable
    public HeaderFooterAdapter.OnItemClickListener getListener() {
        return listener;
    }

    public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

    @Nullable
    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    public abstract void setRates(@Nullable String[] rates);

    @Nullable
    public String[] getRates() {
        return rates;
    }

    @NonNull
    public static CallRateItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from `DataBindingUtil`; `root` supplies layout parameters
        // when not attaching.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CallRateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CallRateItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below, both fixed to the rate row
        // layout.
        return (CallRateItemBinding)inflateInternal(inflater, R.layout.item_call_rate, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CallRateItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, as a list adapter may do before attaching the row.
        return (CallRateItemBinding)inflateInternal(inflater, R.layout.item_call_rate, null, false, component);
    }

    public static CallRateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallRateItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells `DataBindingUtil` which generated binding to create for the view.
        return (CallRateItemBinding)bind(component, view, R.layout.item_call_rate);
    }
}
