/*
 * Holds the views of the call rates screen (progress bar, title, list, search field and toolbar)
 * and creates instances by inflating or binding the activity_call_rates layout through
 * ViewDataBinding. The overloads that take no binding component pass DataBindingUtil's default
 * component on to the deprecated overloads. Only those deprecated overloads reach inflateInternal
 * or ViewDataBinding.bind with the layout id. The constructor just stores the views it is given,
 * and the class declares no bindable variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vcall.free.international.phone.wifi.calling.R;

/**
 * ActivityCallRates 的 ViewBinding
 */
public abstract class ActivityCallRatesBinding extends ViewDataBinding {

    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The view arguments are stored exactly as passed, with no null checks, so the caller must
     * supply the views found in activity_call_rates; localFieldCount goes to the superclass
     * unchanged.
     */
    public ActivityCallRatesBinding(Object bindingComponent, View root, int localFieldCount,
                                    ContentLoadingProgressBar progressBar,
                                    TextView titleText,
                                    RecyclerView recyclerView,
                                    EditText searchInput,
                                    Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCallRatesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so a component set through DataBindingUtil also
        // applies to bindings made here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCallRatesBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Same delegation as above; root and attachToRoot pass through untouched.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCallRatesBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_call_rates, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityCallRatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false inflates the view detached, with no parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_call_rates, null, false, bindingComponent);
    }

    public static ActivityCallRatesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCallRatesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding made for activity_call_rates is of this type.
        return (ActivityCallRatesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_call_rates);
    }
}
