/*
 * Binds the in-call screen. It maps the inflated layout into view fields, wires the mute, speaker
 * and keypad buttons to the bound CallActivity, and wires the end-call button to a hang-up
 * callback. It also passes its lifecycle owner and invalidation on to the included dial-pad
 * binding. Setters and child changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a copy of those bits, clears them and touches just the views whose
 * bits were set. The three listener stubs are created once and rebound to whatever activity is
 * current, so those buttons have no listener until a non-null activity has been bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vcall.free.international.phone.wifi.calling.ui.CallActivity;

/**
 * Concrete binding for the call layout. Besides the views it inherits, it implements ClickCallback
 * so that one ViewClickListener can route the end-call click back into onClick here.
 */
public class ActivityCallBinding extends CallActivityBinding implements app.callback.ViewClickListener.ClickCallback {

    /**
     * Slot 0 (the root) includes layout_call_dial, whose binding lands in slot 5 of the bindings
     * array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_call_dial"}, new int[]{5}, new int[]{vcall.free.international.phone.wifi.calling.R.layout.layout_call_dial});
        // Views that have ids but no expressions get fixed slots 6 to 10, so mapBindings can still
        // place them in the 11-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vcall.free.international.phone.wifi.calling.R.id.phone, 6);
        sViewsWithIds.put(vcall.free.international.phone.wifi.calling.R.id.scrollView, 7);
        sViewsWithIds.put(vcall.free.international.phone.wifi.calling.R.id.phone2, 8);
        sViewsWithIds.put(vcall.free.international.phone.wifi.calling.R.id.duration, 9);
        sViewsWithIds.put(vcall.free.international.phone.wifi.calling.R.id.time_remaining, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with source id 1. It calls back into onClick, which reads
     * mActivity at click time, so it never needs rebinding when the activity changes.
     */
    @Nullable
    public final android.view.View.OnClickListener callClickListener;
    // listeners
    public MuteClickListener muteListener;
    public HornClickListener hornListener;
    public NumberPadClickListener numberPadListener;

    public ActivityCallBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityCallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the included dial binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (CallDialBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (vcall.free.international.phone.wifi.calling.widget.PhoneNumberTextView) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout's binding tags from the views now held in fields.
        this.muteButton.setTag(null);
        this.speakerButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.endCallButton.setTag(null);
        this.keypadButton.setTag(null);
        // Registers the included dial binding as a child so that it rebinds along with this one.
        setContainedBinding(this.bottomBar);
        setRootTag(root);
        // listeners
        callClickListener = new app.callback.ViewClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets the end-call listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the invalidate-all bit 0x4 is set; executeBindings counts 0x4 as an activity change
        // too through its 0x6 mask.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included dial binding still has dirty
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included binding.
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: activity
        if (1 == variableId) {
            setActivity((CallActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable CallActivity activity) {
        // Stores the activity, marks bit 0x2, notifies property 1 and schedules a rebind; the
        // views change only when executeBindings runs.
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCallDial((CallDialBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 from the dial binding sets bit 0x1 and returns true to ask for a
     * rebind; other field ids are ignored. No view here depends on 0x1 alone.
     */
    public final boolean onChangeLayoutCallDial(CallDialBinding LayoutCallDial, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallActivity activity = this.mActivity;
        // Example: after setActivity alone the flags are 0x2, so the three activity listeners are
        // rebound but the end-call listener, guarded by 0x4, is left as is.
        final boolean activityChanged = (dirtyFlags & 0x6L) != 0;
        MuteClickListener muteClickListener = null;
        HornClickListener hornClickListener = null;
        NumberPadClickListener numberPadClickListener = null;

        // With a null activity the stubs stay null, so the buttons below get a null listener and
        // stop responding to clicks.
        if (activityChanged && activity != null) {
            muteClickListener = muteListener;
            if (muteClickListener == null) {
                muteListener = muteClickListener = new MuteClickListener();
            }
            // bind returns the stub itself for a non-null activity, so the local variable and the
            // cached field hold the same object.
            muteClickListener = muteClickListener.bind(activity);

            hornClickListener = hornListener;
            if (hornClickListener == null) {
                hornListener = hornClickListener = new HornClickListener();
            }
            hornClickListener = hornClickListener.bind(activity);

            numberPadClickListener = numberPadListener;
            if (numberPadClickListener == null) {
                numberPadListener = numberPadClickListener = new NumberPadClickListener();
            }
            numberPadClickListener = numberPadClickListener.bind(activity);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.endCallButton.setOnClickListener(callClickListener);
        }
        if (activityChanged) {
            this.speakerButton.setOnClickListener(hornClickListener);
            this.muteButton.setOnClickListener(muteClickListener);
            this.keypadButton.setOnClickListener(numberPadClickListener);
            // The dial binding receives the same activity, which may be null.
            this.bottomBar.setCallActivity(activity);
        }
        // Runs the dial binding's pending work at the end of every pass, whichever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(bottomBar);
    }
    // Listener Stub Implementations
    public static class MuteClickListener implements android.view.View.OnClickListener{
        public CallActivity value;
        public MuteClickListener bind(CallActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.mute(view); 
        }
    }
    public static class HornClickListener implements android.view.View.OnClickListener{
        public CallActivity value;
        public HornClickListener bind(CallActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.horn(view); 
        }
    }
    public static class NumberPadClickListener implements android.view.View.OnClickListener{
        public CallActivity value;
        public NumberPadClickListener bind(CallActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.numberPad(view); 
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        CallActivity activity = this.mActivity;
        boolean activityNotNull = false;
        boolean hasActivity = false;

        activityNotNull = (activity) != (null);
        if (activityNotNull) {
            hasActivity = true;
        }
        if (hasActivity) {
            activity.hangUp(true);
        }
    }
    // dirty flags: 0x1 layoutCallDial, 0x2 activity, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
