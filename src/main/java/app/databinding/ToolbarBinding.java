/*
 * Binds a layout with a `Toolbar` and an agreement text view under a `LinearLayout` root, as a
 * subclass of `ActivityAgreementBinding`. It has no variables, so `executeBindings` only clears
 * the dirty flag and `setVariable` accepts any id.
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

import vcall.free.international.phone.wifi.calling.R;

public class ToolbarBinding extends ActivityAgreementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root and slots 1 and 2 are the toolbar and text, so three slots are
        // requested.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.agreement_text, 2);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text from slot 2 precedes the toolbar from slot 1, matching the superclass
        // constructor's order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flag ends the pending state reported by
            // `hasPendingBindings`.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
