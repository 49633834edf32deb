/*
 * Concrete binding for the index fragment. It maps the layout into six slots and hands the
 * ViewPager, RadioGroup and radio buttons to the base class. It binds no data, so executeBindings
 * only clears the dirty flag that invalidateAll set, and hasPendingBindings reports whether that
 * rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import vcall.free.international.phone.wifi.calling.R;

public class FragmentIndexBindingImpl extends FragmentIndexBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.viewPager, 1);
        // Slot 1 is the ViewPager, slot 2 the group, and slots 3 to 5 the contacts, recents and
        // coins buttons. Slot 0, the root, is not registered by id.
        FragmentIndexBindingImpl.sViewsWithIds.put(R.id.radioGroup, 2);
        FragmentIndexBindingImpl.sViewsWithIds.put(R.id.radio_contacts, 3);
        FragmentIndexBindingImpl.sViewsWithIds.put(R.id.radio_recents, 4);
        FragmentIndexBindingImpl.sViewsWithIds.put(R.id.radio_coins, 5);
    }
    
    public long mDirtyFlags;
    
    @NonNull
    public final LinearLayout rootLayout;
    
    public FragmentIndexBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, FragmentIndexBindingImpl.sIncludes, FragmentIndexBindingImpl.sViewsWithIds));
    }
    
    public FragmentIndexBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The casts pick slots by the mapping above. The base constructor takes the coins button,
        // contacts button, group, recents button and then the pager.
        super(bindingComponent, view, 0, (RadioButton) bindings[5], (RadioButton) bindings[3], (RadioGroup) bindings[2], (RadioButton) bindings[4], (ViewPager) bindings[1]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every variable id and stores nothing; the layout declares no variables.
        return true;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit. Only this method and the constructor ever set mDirtyFlags.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields; the constructor passed a local field count of 0.
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag, so hasPendingBindings() turns false after the first rebind.
            this.mDirtyFlags = 0L;
        }
    }
}
