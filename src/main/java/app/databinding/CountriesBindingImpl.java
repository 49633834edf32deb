/*
 * Binds the countries screen, which has no variables. The binding only maps the toolbar, search
 * field, list and pinned letter view into the superclass fields, so a rebind just clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vcall.free.international.phone.wifi.calling.R;

public class CountriesBindingImpl extends CountriesBinding {

    @Nullable
    public final static ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public final static SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 4 are filled by id; slot 0 is the root, so mapBindings needs 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.pinned_letter, 4);
    }

    /**
     * Instantiates a new Countries binding.
     *
     * @param bindingComponent the binding component
     * @param view             the view
     */
    public CountriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes,
                sViewsWithIds));
    }

    public CountriesBindingImpl(DataBindingComponent bindingComponent, View view,
                                Object[] bindings) {
        // The slot order sets which view lands in each field: slot 4 (pinned_letter) becomes
        // mTitleView and slot 1 (toolbar) becomes mToolbar.
        super(bindingComponent, view, 0, (TextView) bindings[4], (RecyclerView) bindings[3]
                , (EditText) bindings[2], (Toolbar) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value, since nothing here reads a variable.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only marks work as pending; executeBindings has no views to update.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, and it turns hasPendingBindings false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
