/*
 * Web-screen binding with nothing to bind: it pulls the root layout, toolbar and web view out of
 * the three-slot array from mapBindings and keeps only the dirty-flag bookkeeping. invalidateAll
 * sets bit 0 and requests a rebind. executeBindings only clears the flags under the instance lock,
 * so hasPendingBindings turns false after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vcall.free.international.phone.wifi.calling.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The toolbar and web view ids map to slots 1 and 2, and slot 0 holds the root, as the
    // constructor's casts require.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1;

  public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (Toolbar) bindings[1], (WebView) bindings[2]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }
}
