/*
 * Concrete binding for the settings screen. The layout is mapped into six slots, and on each
 * rebind both frames get one reusable click listener that forwards clicks to the SettingActivity.
 * setActivity and invalidateAll mark bits in mDirtyFlags and request a rebind; executeBindings
 * takes and clears the flags under the object's lock, then sets the listeners. When the activity
 * is null, both frames are given a null listener, which removes any earlier one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.ui.SettingActivity;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 3);
        // Only the toolbar and the two switches are registered by id, in slots 3 to 5. Slot 0 is
        // the root, and slots 1 and 2 are the frames.
        ActivitySettingBindingImpl.sViewsWithIds.put(R.id.sw_play_tone, 4);
        ActivitySettingBindingImpl.sViewsWithIds.put(R.id.sw_vibration, 5);
    }
    
    /**
     * Created on the first rebind with a non-null activity and reused afterwards; only its
     * activity field is replaced.
     */
    public SettingClickListener settingListener;
    
    // Bit 1: activity changed, bit 2: full rebind
    public long mDirtyFlags;
    
    @NonNull
    public final LinearLayout rootLayout;
    
    public ActivitySettingBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, ActivitySettingBindingImpl.sIncludes, ActivitySettingBindingImpl.sViewsWithIds));
    }
    
    public ActivitySettingBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The slot indexes must match the mapping: 1 and 2 are the top and bottom frames, 4 and 5
        // the switches, 3 the toolbar.
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (SwitchCompat) bindings[4], (SwitchCompat) bindings[5], (Toolbar) bindings[3]);
        // All bits stay set only until invalidateAll() below replaces them with the full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        this.topFrame.setTag(null);
        this.bottomFrame.setTag(null);
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the activity, matching notifyPropertyChanged(1) in setActivity. Any
        // other id returns false and stores nothing.
        if (1 == variableId) {
            this.setActivity((SettingActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // Replaces the flags with the full-rebind bit, which satisfies the 0x3 check in
            // executeBindings().
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked; the constructor passed a local field count of 0.
        return false;
    }
    
    @Override
    public void setActivity(@Nullable final SettingActivity activity) {
        // The field is written before the dirty bit, so the rebind that follows sees the new
        // activity.
        super.mActivity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one lock means a setter that runs during the rebind marks
            // bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingActivity mActivity = super.mActivity;
        SettingClickListener settingClickListener = null;
        // Example: after setActivity the flags are 0x1, so 0x1 & 0x3 is non-zero, and with a
        // non-null activity the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0x0L && mActivity != null) {
            SettingClickListener settingListener;
            if ((settingListener = this.settingListener) == null) {
                settingListener = new SettingClickListener();
                this.settingListener = settingListener;
            }
            settingClickListener = settingListener.withActivity(mActivity);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Runs even when settingClickListener is null, so a cleared activity also clears the
            // frames' listeners.
            this.topFrame.setOnClickListener(settingClickListener);
            this.bottomFrame.setOnClickListener(settingClickListener);
        }
    }
    
    public static class SettingClickListener implements View.OnClickListener
    {
        public SettingActivity activity;
        
        public SettingClickListener withActivity(final SettingActivity activity) {
            this.activity = activity;
            return (activity == null) ? null : this;
        }
        
        @Override
        public void onClick(final View view) {
            // Not null-checked. executeBindings() only calls withActivity with a non-null activity.
            this.activity.onClick(view);
        }
    }
}
