/*
 * Binds a layout that holds a recycler view, an empty-state layout and a dial image under a
 * `FrameLayout` root, as a subclass of `FragmentTabRecentsBinding`. It has no variables or
 * expressions, so its work is locating views through `mapBindings`. `executeBindings` only clears
 * the dirty flag, and `setVariable` accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vcall.free.international.phone.wifi.calling.R;

public class DialListBinding extends FragmentTabRecentsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 are the child views by id, and slot 0 is the root, so `mapBindings` is
        // asked for four slots.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.emptyLayout, 2);
        sViewsWithIds.put(R.id.dial, 3);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    public DialListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, dial then empty layout then
        // recycler view, which is the reverse of their slot numbers.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind; clearing the flag makes `hasPendingBindings` return false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, so a caller cannot tell an unknown
        // variable from an accepted one.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0.
        return false;
    }
}
