/*
 * Holds typed references to the drawer, content frame, navigation view and toolbar of the
 * activity_main layout, so callers skip repeated view lookups. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_main layout id, and the bind overloads attach
 * to a view that is already inflated. Either way, the concrete subclass constructor fills the four
 * final fields. Overloads without a component argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import vcall.free.international.phone.wifi.calling.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores views that the subclass has already located, so the subclass must pass them in
   * exactly this parameter order.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawer, FrameLayout content, NavigationView navigationView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.content = content;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new hierarchy stays unattached and the caller adds the root itself, for
    // example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a hierarchy inflated from activity_main.
    return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
