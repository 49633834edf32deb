/*
 * Writes "Version " plus the current version into a text view of the about screen. Setting the
 * version marks dirty bit 0 and requests a rebind, and invalidateAll marks bit 1. executeBindings
 * takes and clears the flags under the instance lock and updates the text when either bit is set.
 * The toolbar, root layout and text view come from the three-slot array that mapBindings fills.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vcall.free.international.phone.wifi.calling.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps the toolbar id to slot 2 of the bindings array, matching the cast in the constructor.
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView versionText;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows the flags to bit 1.
   */
  public long mDirtyFlags = -1;

  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (Toolbar) bindings[2]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    versionText = (TextView) bindings[1];
    versionText.setTag(null);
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
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = false;
    // Only variable id 12 is accepted; any other id leaves the binding untouched and returns
    // false.
    if (12 == variableId) {
      setVersion((String) variable);

      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public void setVersion(@Nullable String version) {
    this.mVersion = version;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    String versionJavaLangObjectNullVersion = null;
    String version = mVersion;

    // bit 0: version changed, bit 1: full invalidation
    if ((dirtyFlags & 3) != 0) {
      // Plain string concatenation, so a null version is shown as "Version null".
      versionJavaLangObjectNullVersion = "Version " + version;
    }
    if ((dirtyFlags & 3) != 0) {
      TextViewBindingAdapter.setText(this.versionText, versionJavaLangObjectNullVersion);
    }
  }
}
