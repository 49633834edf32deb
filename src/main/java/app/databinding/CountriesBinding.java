package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vcall.free.international.phone.wifi.calling.R;

/**
 * Holds the views of R.layout.activity_coutries, none of which is bound to a variable. Instances
 * come from inflate or bind, which return the concrete subclass.
 */
public abstract class CountriesBinding extends ViewDataBinding {

    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final RecyclerView mCountryList;
    @NonNull
    public final EditText mSearchInput;
    @NonNull
    public final Toolbar mToolbar;

    /**
     * Instantiates a new Countries binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param _titleView        the title view
     * @param _countryList      the country list
     * @param _searchInput      the search input
     * @param _toolbar          the toolbar
     */
    public CountriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView _titleView, RecyclerView _countryList, EditText _searchInput,
                            Toolbar _toolbar) {
        // Local field count 0 means no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        mTitleView = _titleView;
        mCountryList = _countryList;
        mSearchInput = _searchInput;
        mToolbar = _toolbar;
    }

    /**
     * Inflate countries binding.
     *
     * @param inflater the inflater
     * @return the countries binding
     */
    @NonNull
    public static CountriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate countries binding.
     *
     * @param inflater  the inflater
     * @param container the container
     * @param attachToParent  the attach to parent
     * @return the countries binding
     */
    @NonNull
    public static CountriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // container supplies the root's layout parameters. attachToParent decides whether the root
        // is also added to it.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate countries binding.
     *
     * @param inflater  the inflater
     * @param container the container
     * @param attachToParent  the attach to parent
     * @param component the component
     * @return the countries binding
     */
    @Deprecated
    @NonNull
    public static CountriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // The component is passed through untyped. The cast holds because the layout id is fixed
        // to R.layout.activity_coutries.
        return (CountriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coutries, container, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static CountriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return (CountriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coutries, null, false, component);
    }

    /**
     * Bind countries binding.
     *
     * @param view the view
     * @return the countries binding
     */
    public static CountriesBinding bind(@NonNull View view) {
        // view must be the root of an R.layout.activity_coutries layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CountriesBinding bind(@NonNull View view, @Nullable Object component) {
        return (CountriesBinding) ViewDataBinding.bind(component, view, R.layout.activity_coutries);
    }
}
