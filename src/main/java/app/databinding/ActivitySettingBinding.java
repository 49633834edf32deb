/*
 * Abstract data binding for the activity_setting layout. It holds the two frames, the play-tone
 * and vibration switches and the toolbar as final fields, plus the bindable SettingActivity
 * variable. Every static bind and inflate factory ends in ViewDataBinding.bind or inflateInternal
 * with R.layout.activity_setting and casts the result; the variants without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the constructor and
 * implements setActivity, which stores into mActivity, the field that getActivity reads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.ui.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    
    /**
     * Written by the subclass's setActivity and read during a rebind. Null is allowed, and
     * getActivity then returns null.
     */
    @Bindable
    public SettingActivity mActivity;
    @NonNull
    public final FrameLayout topFrame;
    
    @NonNull
    public final FrameLayout bottomFrame;
    
    @NonNull
    public final SwitchCompat playToneSwitch;
    
    @NonNull
    public final SwitchCompat vibrationSwitch;
    
    @NonNull
    public final Toolbar toolbar;
    
    /**
     * o is the binding component and n the local field count, both handed to ViewDataBinding. The
     * views come from the subclass, which picks them out of its mapped bindings array.
     */
    public ActivitySettingBinding(final Object o, final View view, final int n, final FrameLayout topFrame, final FrameLayout bottomFrame, final SwitchCompat playToneSwitch, final SwitchCompat vibrationSwitch, final Toolbar toolbar) {
        super(o, view, n);
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.playToneSwitch = playToneSwitch;
        this.vibrationSwitch = vibrationSwitch;
        this.toolbar = toolbar;
    }
    
    public static ActivitySettingBinding bind(@NonNull final View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivitySettingBinding bindWithComponent(@NonNull final View view, @Nullable final Object o) {
        return (ActivitySettingBinding)ViewDataBinding.bind(o, view, R.layout.activity_setting);
    }
    
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivitySettingBinding inflateWithParent(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // b is attachToParent; when it is true the inflated root is added to viewGroup.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflateWithParentAndComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_setting, viewGroup, b, o);
    }
    
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflateWithComponent(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // No parent and no attach, so the caller must place the returned root view itself.
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_setting, null, false, o);
    }
    
    @Nullable
    public SettingActivity getActivity() {
        return this.mActivity;
    }
    
    public abstract void setActivity(@Nullable final SettingActivity activity);
}
