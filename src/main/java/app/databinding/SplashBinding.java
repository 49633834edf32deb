/*
 * Exposes the views of the activity_splash layout as final fields and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * one of two ViewDataBinding paths: bind for an existing view, or inflateInternal for a new one.
 * The overloads without a component pass DataBindingUtil's default component. The concrete
 * subclass finds the views and passes them through the constructor, and it drives rebinding; this
 * class holds no bindable variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import vcall.free.international.phone.wifi.calling.R;

public abstract class SplashBinding extends ViewDataBinding {

    @NonNull
    public final TextView jumpButton;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Receives views the subclass has already located. The base constructor records the component,
     * the root and the count of observed fields before the four view fields are stored.
     */
    public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView jumpButton, ImageView logo, ProgressBar progressBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jumpButton = jumpButton;
        this.logo = logo;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }

    @Deprecated
    public static SplashBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for this view, and the cast
        // relies on that class being a SplashBinding.
        return (SplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
    }

    public static SplashBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SplashBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
