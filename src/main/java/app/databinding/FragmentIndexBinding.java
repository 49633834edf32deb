/*
 * Abstract data binding for the fragment_index layout, exposing a ViewPager, a RadioGroup and
 * three radio buttons as final fields; it declares no variables. The static bind and inflate
 * factories all resolve through ViewDataBinding with R.layout.fragment_index and cast the result
 * to this type. The ones without a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import vcall.free.international.phone.wifi.calling.R;

public abstract class FragmentIndexBinding extends ViewDataBinding {
    
    @NonNull
    public final RadioButton radioCoins;
    
    @NonNull
    public final RadioButton radioContacts;
    
    @NonNull
    public final RadioGroup radioGroup;
    
    @NonNull
    public final RadioButton radioRecents;
    
    @NonNull
    public final ViewPager viewPager;
    
    /**
     * o and n go to ViewDataBinding as the binding component and local field count. The subclass
     * passes the views in from its mapped bindings array.
     */
    public FragmentIndexBinding(final Object o, final View view, final int n, final RadioButton radioCoins, final RadioButton radioContacts, final RadioGroup radioGroup, final RadioButton radioRecents, final ViewPager viewPager) {
        super(o, view, n);
        this.radioCoins = radioCoins;
        this.radioContacts = radioContacts;
        this.radioGroup = radioGroup;
        this.radioRecents = radioRecents;
        this.viewPager = viewPager;
    }
    
    public static FragmentIndexBinding bind(@NonNull final View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentIndexBinding bindWithComponent(@NonNull final View view, @Nullable final Object o) {
        // Binds an already inflated view; the cast expects the binding for that view to come from
        // fragment_index.
        return (FragmentIndexBinding)ViewDataBinding.bind(o, view, R.layout.fragment_index);
    }
    
    @NonNull
    public static FragmentIndexBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentIndexBinding inflateWithParent(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // b is attachToParent; when it is true the inflated root is added to viewGroup.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static FragmentIndexBinding inflateWithParentAndComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return (FragmentIndexBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_index, viewGroup, b, o);
    }
    
    @Deprecated
    @NonNull
    public static FragmentIndexBinding inflateWithComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Inflates without a parent, so the caller attaches the returned root.
        return (FragmentIndexBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_index, null, false, o);
    }
}
