/*
 * Exposes the recents tab views from the fragment_tab_recents layout: a placeholder image, a frame
 * layout container and a recycler view, with no bindable variables. The inflate overloads supply
 * the library's default component and a null parent when the caller omits them, and all end in
 * inflateInternal. bind instead wraps a view already inflated from this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vcall.free.international.phone.wifi.calling.R;

public abstract class FragmentTabRecentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments come in the order placeholder image, container, recycler view, and the fields are
   * final, so these are the only views this binding refers to.
   */
  public FragmentTabRecentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView placeholderImage, FrameLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderImage = placeholderImage;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTabRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters for the inflated view even when attachToRoot is
    // false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_recents, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_recents, null, false, component);
  }

  public static FragmentTabRecentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabRecentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned depends on the layout id, so the view passed in must come from
    // fragment_tab_recents.
    return (FragmentTabRecentsBinding)bind(component, view, R.layout.fragment_tab_recents);
  }
}
