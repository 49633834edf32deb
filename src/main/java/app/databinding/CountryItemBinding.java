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
import vcall.free.international.phone.wifi.calling.api.Country;

/**
 * One row of the country list. Flag, name and dialing code come from mCountry, and a click reports
 * mPosition and mCountry to mListener.
 */
public abstract class CountryItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView mLetterView;

    /**
     * Boxed, so it may be null until the adapter sets it. It is handed to the listener unchanged.
     */
    @Bindable
    public Integer mPosition;

    /**
     * Read at click time. While it is null, row clicks are dropped.
     */
    @Bindable
    public HeaderFooterAdapter.OnItemClickListener mListener;

    /**
     * Null clears the flag and name in the subclass's next pass.
     */
    @Bindable
    public Country mCountry;

    /**
     * Instantiates a new Country item binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param _letterView       the letter view
     */
    public CountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView _letterView) {
        // Local field count 0 means no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        mLetterView = _letterView;
    }

    /**
     * Inflate country item binding.
     *
     * @param inflater the inflater
     * @return the country item binding
     */
    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate country item binding.
     *
     * @param inflater  the inflater
     * @param container the container
     * @param attachToParent  the attach to parent
     * @return the country item binding
     */
    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // container supplies the root's layout parameters. attachToParent decides whether the root
        // is also added to it.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate country item binding.
     *
     * @param inflater  the inflater
     * @param container the container
     * @param attachToParent  the attach to parent
     * @param component the component
     * @return the country item binding
     */
    @Deprecated
    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // The cast holds because the layout id is fixed to R.layout.item_country.
        return (CountryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_country, container, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CountryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_country, null, false, component);
    }

    /**
     * Bind country item binding.
     *
     * @param view the view
     * @return the country item binding
     */
    public static CountryItemBinding bind(@NonNull View view) {
        // view must be the root of an R.layout.item_country layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CountryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CountryItemBinding) ViewDataBinding.bind(component, view, R.layout.item_country);
    }

    /**
     * Gets country.
     *
     * @return the country
     */
    @Nullable
    public Country getCountry() {
        return this.mCountry;
    }

    /**
     * Sets country.
     *
     * @param country the country
     */
    public abstract void setCountry(@Nullable Country country);

    /**
     * Gets listener.
     *
     * @return the listener
     */
    @Nullable
    public HeaderFooterAdapter.OnItemClickListener getListener() {
        return this.mListener;
    }

    /**
     * Sets listener.
     *
     * @param listener the listener
     */
    public abstract void setListener(@Nullable HeaderFooterAdapter.OnItemClickListener listener);

    /**
     * Gets position.
     *
     * @return the position
     */
    @Nullable
    public Integer getPosition() {
        return this.mPosition;
    }

    /**
     * Sets position.
     *
     * @param value the value
     */
    public abstract void setPosition(@Nullable Integer value);
}
