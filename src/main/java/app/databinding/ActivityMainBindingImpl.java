/*
 * Concrete binding for activity_main. It finds the four views through the id table and the root,
 * passes them to the base constructor and keeps one dirty bit. The layout has no variables or
 * expressions, so a rebind only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vcall.free.international.phone.wifi.calling.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers index the array from mapBindings. Slot 0 is the root DrawerLayout, so the three
    // ids take slots 1 to 3 and the array needs 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.frameLayout, 2);
    sViewsWithIds.put(R.id.navigationView, 3);
  }

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2], the view with id frameLayout, becomes the content field. The casts follow the
    // base constructor's parameter order, not slot order.
    super(bindingComponent, root, 0
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[2]
        , (com.google.android.material.navigation.NavigationView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // Clears the root's tag, which served as a marker during mapBindings, before setRootTag
    // records this binding on the root view.
    this.drawer.setTag(null);
    setRootTag(root);
    // Invalidate all bindings
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag, and setting it makes hasPendingBindings report true until
      // executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to apply, so resetting the flags is the whole rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
