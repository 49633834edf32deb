/*
 * Concrete binding for the dial pad: it maps 25 views, tags each digit or symbol key with its
 * character, and routes clicks to a CallActivity. The call button gets a fixed ViewClickListener
 * once, when bit 0x2 is set, and its onClick reads mCallActivity at click time. The other keys get
 * listeners that executeBindings rebuilds whenever setCallActivity sets bit 0x1. Key presses go to
 * CallActivity.onClick, the delete button to del and the backspace view to numberPad.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ViewClickListener;
import vcall.free.international.phone.wifi.calling.ui.CallActivity;

public class DialPadBinding extends CallDialBinding implements ViewClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No extra id-to-slot entries are given to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Slots 1 to 12 form one key group (one at 1, two to nine at 2 to 9, star 10, zero 11, pound
     * 12) and slots 13 to 21 a second group (zero at 13, two to nine at 14 to 21). This field and
     * the ones below hold views the parent class has no field for.
     */
    @NonNull
    public final android.widget.TextView oneButton;
    @NonNull
    public final android.widget.TextView zeroKeyButton;
    @NonNull
    public final android.widget.TextView twoKeyButton;
    @NonNull
    public final android.widget.TextView threeKeyButton;
    @NonNull
    public final android.widget.TextView fourKeyButton;
    @NonNull
    public final android.widget.TextView fiveKeyButton;
    @NonNull
    public final android.widget.TextView sixKeyButton;
    @NonNull
    public final android.widget.TextView sevenKeyButton;
    @NonNull
    public final android.widget.TextView eightKeyButton;
    @NonNull
    public final android.widget.TextView nineKeyButton;
    /**
     * Slot 22, given a null tag; executeBindings attaches the numberPad listener to it.
     */
    @NonNull
    public final android.widget.ImageView backspaceButton;
    // listeners

    public OnClickListenerImpl1 deleteListener;
    /**
     * Each listener object is created on the first bind with a non-null activity and then reused,
     * with only its CallActivity replaced.
     */
    public OnClickListenerImpl numberPadListener;
    public OnClickListenerImpl2 keyListener;
    /**
     * Starts at -1 so all bits read dirty until invalidateAll in the constructor sets it to 0x2.
     */
    public long mDirtyFlags = -1;
    /**
     * Built once in the constructor and never rebuilt; it does not hold the activity, so
     * setCallActivity needs no rebind for the call button.
     */
    @Nullable
    public final android.view.View.OnClickListener callClickListener;
    public DialPadBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public DialPadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: the parent gets delete from slot 24, pound from 12, zero from 11, two to
        // nine from 2 to 9, star from 10 and call from 23.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            );
        this.deleteButton.setTag(null);
        // Each key's tag is set to its character ("#", "1", "0" to "9", "*"); the delete,
        // backspace, call and root views get null tags, so only keys carry a character.
        this.poundButton.setTag("#");
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oneButton = (android.widget.TextView) bindings[1];
        this.oneButton.setTag("1");
        this.zeroKeyButton = (android.widget.TextView) bindings[13];
        this.zeroKeyButton.setTag("0");
        this.twoKeyButton = (android.widget.TextView) bindings[14];
        this.twoKeyButton.setTag("2");
        this.threeKeyButton = (android.widget.TextView) bindings[15];
        this.threeKeyButton.setTag("3");
        this.fourKeyButton = (android.widget.TextView) bindings[16];
        this.fourKeyButton.setTag("4");
        this.fiveKeyButton = (android.widget.TextView) bindings[17];
        this.fiveKeyButton.setTag("5");
        this.sixKeyButton = (android.widget.TextView) bindings[18];
        this.sixKeyButton.setTag("6");
        this.sevenKeyButton = (android.widget.TextView) bindings[19];
        this.sevenKeyButton.setTag("7");
        this.eightKeyButton = (android.widget.TextView) bindings[20];
        this.eightKeyButton.setTag("8");
        this.nineKeyButton = (android.widget.TextView) bindings[21];
        this.nineKeyButton.setTag("9");
        this.backspaceButton = (android.widget.ImageView) bindings[22];
        this.backspaceButton.setTag(null);
        this.zeroButton.setTag("0");
        this.twoButton.setTag("2");
        this.threeButton.setTag("3");
        this.fourButton.setTag("4");
        this.fiveButton.setTag("5");
        this.sixButton.setTag("6");
        this.sevenButton.setTag("7");
        this.eightButton.setTag("8");
        this.nineButton.setTag("9");
        this.starButton.setTag("*");
        this.callButton.setTag(null);
        setRootTag(root);
        // listeners
        callClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x2 rather than OR-ing it in, which drops a pending 0x1. That is
                // enough, because 0x2 alone makes executeBindings redo both the call button and
                // all activity-based listeners.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is the only one handled; a value of another type throws
        // ClassCastException, and other ids return false.
        if (1 == variableId) {
            setCallActivity((vcall.free.international.phone.wifi.calling.ui.CallActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Click callback of the call button
    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is not checked because callClickListener is the only ViewClickListener built on
        // this binding; with no activity set, the click does nothing.
        CallActivity callActivity = mCallActivity;
        if (callActivity != null) {
            callActivity.startCall(true);
        }
    }

    @Override
    public void setCallActivity(@Nullable vcall.free.international.phone.wifi.calling.ui.CallActivity callActivity) {
        this.mCallActivity = callActivity;
        synchronized(this) {
            // Sets bit 0x1 and notifies property 1 before requesting a rebind, so the key
            // listeners are swapped on the next executeBindings rather than immediately.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the same lock the setters use, so a change arriving
        // during this pass sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        vcall.free.international.phone.wifi.calling.ui.CallActivity callActivity = mCallActivity;
        android.view.View.OnClickListener deleteClickListener = null;
        android.view.View.OnClickListener keyClickListener = null;
        android.view.View.OnClickListener numberPadClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity all three listeners stay null and the keys lose their
                // listeners. deleteListener calls del, keyListener calls onClick,
                // numberPadListener calls numberPad.
                if (callActivity != null) {
                    // read CallActivity::del
                    deleteClickListener = (((deleteListener == null) ? (deleteListener = new OnClickListenerImpl1()) : deleteListener).setValue(callActivity));
                    // read CallActivity::onClick
                    keyClickListener = (((keyListener == null) ? (keyListener = new OnClickListenerImpl2()) : keyListener).setValue(callActivity));
                    // read CallActivity::numberPad
                    numberPadClickListener = (((numberPadListener == null) ? (numberPadListener = new OnClickListenerImpl()) : numberPadListener).setValue(callActivity));
                }
        }
        // Only bit 0x2 reattaches the call listener; setCallActivity alone (bit 0x1) leaves it in
        // place, because onClick reads mCallActivity when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.callButton.setOnClickListener(callClickListener);
        }
        // Runs for bits 0x1 and 0x2 alike; the same keyClickListener instance goes to all 21 key
        // views, so they share one activity reference.
        if ((dirtyFlags & 0x3L) != 0) {

            this.deleteButton.setOnClickListener(deleteClickListener);
            this.poundButton.setOnClickListener(keyClickListener);
            this.oneButton.setOnClickListener(keyClickListener);
            this.zeroKeyButton.setOnClickListener(keyClickListener);
            this.twoKeyButton.setOnClickListener(keyClickListener);
            this.threeKeyButton.setOnClickListener(keyClickListener);
            this.fourKeyButton.setOnClickListener(keyClickListener);
            this.fiveKeyButton.setOnClickListener(keyClickListener);
            this.sixKeyButton.setOnClickListener(keyClickListener);
            this.sevenKeyButton.setOnClickListener(keyClickListener);
            this.eightKeyButton.setOnClickListener(keyClickListener);
            this.nineKeyButton.setOnClickListener(keyClickListener);
            // Backspace is bound to numberPad, not to the key or delete listener.
            this.backspaceButton.setOnClickListener(numberPadClickListener);
            this.zeroButton.setOnClickListener(keyClickListener);
            this.twoButton.setOnClickListener(keyClickListener);
            this.threeButton.setOnClickListener(keyClickListener);
            this.fourButton.setOnClickListener(keyClickListener);
            this.fiveButton.setOnClickListener(keyClickListener);
            this.sixButton.setOnClickListener(keyClickListener);
            this.sevenButton.setOnClickListener(keyClickListener);
            this.eightButton.setOnClickListener(keyClickListener);
            this.nineButton.setOnClickListener(keyClickListener);
            this.starButton.setOnClickListener(keyClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public vcall.free.international.phone.wifi.calling.ui.CallActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.numberPad(arg0); 
        }

        public OnClickListenerImpl setValue(vcall.free.international.phone.wifi.calling.ui.CallActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller hand the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
    }
    /**
     * Same reuse pattern as the class above, held in deleteListener, but clicks go to
     * CallActivity.del.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public vcall.free.international.phone.wifi.calling.ui.CallActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.del(arg0); 
        }

        public OnClickListenerImpl1 setValue(vcall.free.international.phone.wifi.calling.ui.CallActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Shared by every key view through keyListener; clicks go to CallActivity.onClick with the
     * pressed view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public vcall.free.international.phone.wifi.calling.ui.CallActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }

        public OnClickListenerImpl2 setValue(vcall.free.international.phone.wifi.calling.ui.CallActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /* flag mapping
        flag 0 (0x1L): callActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
