package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ContactsFragment;
import vcall.free.international.phone.wifi.calling.R;

public abstract class FragmentTabContractsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchInput;

  /**
   * Null until setContract runs; writing this field directly skips the dirty flag, so no rebind
   * would follow.
   */
  @Bindable
  public ContactsFragment mContract;

  /**
   * The views arrive already resolved, in the order image view, recycler view, search input.
   */
  public FragmentTabContractsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
  }

  public abstract void setContract(@Nullable ContactsFragment contract);

  @Nullable
  public ContactsFragment getContract() {
    return mContract;
  }

  @NonNull
  public static FragmentTabContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated view even when attachToRoot is
    // false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_contracts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_contracts, null, false, component);
  }

  public static FragmentTabContractsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabContractsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere from this layout.
    return (FragmentTabContractsBinding)bind(component, view, R.layout.fragment_tab_contracts);
  }
}
