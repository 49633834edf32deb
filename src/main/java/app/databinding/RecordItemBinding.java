/*
 * Fills one call record row from a Record: a direction icon chosen from the record state, a
 * formatted add time, and either the username or the phone number. The whole row and the invite
 * icon each get a ViewClickListener that routes back through onClick to the item listener. The
 * listener is called with -1 or R.id.invite, together with the current index and record. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings copies and
 * clears the flags under the lock, then rewrites the icon and texts when the record or a full
 * invalidation is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.HeaderFooterAdapter;
import app.callback.ViewClickListener;
import app.device.util.BindingAdapters;
import vcall.free.international.phone.wifi.calling.api.Record;

/**
 * Binds one call record row. Dirty bits: 0x1 index, 0x2 listener, 0x4 record, 0x8 full
 * invalidation. Bits 0x10 to 0x80 only record which branch a pass took.
 */
public class RecordItemBinding extends ItemCallRecordBinding implements ViewClickListener.ClickCallback {
    /**
     * No included layouts and no id-only views, so all five views are found through their layout
     * tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Source id 2; attached to inviteIcon on each full invalidation.
     */
    public final android.view.View.OnClickListener inviteClickListener;
    /**
     * Source id 1; attached to the root layout on each full invalidation.
     */
    public final android.view.View.OnClickListener rootClickListener;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside mask 0xc, so a full invalidation also rewrites the icon and texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public RecordItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root layout, and 1 to 4 are the two ImageViews and two TextViews cast
        // in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2]);
        this.directionIcon.setTag(null);
        this.inviteIcon.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationText.setTag(null);

        setRootTag(root);
        this.inviteClickListener = new ViewClickListener(this, 2);
        this.rootClickListener = new ViewClickListener(this, 1);
        // Runs after both listeners exist, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    // onClick方法的实现
    @Override
    public final void onClick(int sourceId, View view) {
        // Source 1 is the row and source 2 the invite icon; any other id does nothing.
        switch (sourceId) {
            case 1: {
                callback1Invoke();
                break;
            }
            case 2: {
                callback2Invoke();
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // The (Integer), listener and (Record) casts throw ClassCastException if a value of
        // another type is given for these ids; other ids return false.
        if (10 == variableId) setIndex((Integer) value);
        else if (7 == variableId) setListener((HeaderFooterAdapter.OnItemClickListener) value);
        else if (6 == variableId) setRecord((Record) value);
        else variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    // 生成的setter方法
    @Override
    public void setIndex(@Nullable Integer index) {
        this.mIndex = index;
        // Bit 0x1 is never tested in executeBindings, because the index is used only when a click
        // happens.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(10); super.requestRebind();
    }
    @Override
    public void setListener(@Nullable HeaderFooterAdapter.OnItemClickListener listener) {
        this.mListener = listener;
        // Bit 0x2 is never tested either; the listener is looked up at click time.
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(7); super.requestRebind();
    }
    @Override
    public void setRecord(@Nullable Record record) {
        this.mRecord = record;
        // Bit 0x4 lies in mask 0xc, so the icon, time and name texts are rewritten on the next
        // pass.
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(6); super.requestRebind();
    }
    // callback implementations
    private void callback1Invoke() {
        // 点击整行，id 为 -1
        HeaderFooterAdapter.OnItemClickListener listener1 = this.mListener;
        // Listener, record and index are read when the click happens, so setting them needs no
        // rebind. With no listener the click does nothing.
        Record record1 = this.mRecord;
        // The index passed on is the Integer as stored, so it is null until setIndex is called.
        Integer index1 = this.mIndex;

        boolean listenerNotNull = listener1 != null;

        if (listenerNotNull) {
            listener1.onItemClick(-1, index1, record1);
        }
    }
    private void callback2Invoke() {
        // 点击邀请按钮，id 为 R.id.invite
        HeaderFooterAdapter.OnItemClickListener listener = this.mListener;
        Record record = this.mRecord;
        Integer index = this.mIndex;

        boolean listenerNotNull = listener != null;

        if (listenerNotNull) {
            // Same call as the row click, but with R.id.invite as the id so the listener can tell
            // the two apart.
            listener.onItemClick(vcall.free.international.phone.wifi.calling.R.id.invite, index, record);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Record record = this.mRecord;
        String recordAddTimeBindAdapterConvertTimeToString = null;
        long recordAddTime = 0;
        String recordUsername = null;
        int recordState = 0;
        boolean recordUsernameNotEmpty = false;
        boolean recordUsernameNotNull = false;
        boolean showUsername = false;
        String recordPhoneStringString = null;
        // 0xc covers a record change (0x4) and a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            if (record != null) {
                // With a null record the defaults stay: add time 0, state 0 and username null, and
                // formatTime(0) is still called.
                recordAddTime = record.getAddTime();
                recordState = record.getState();
                recordUsername = record.getUsername();
            }
            recordUsernameNotNull = recordUsername != null;
            recordAddTimeBindAdapterConvertTimeToString = BindingAdapters.formatTime(recordAddTime);
            if ((dirtyFlags & 0xcL) != 0) {
                if ((recordUsernameNotNull)) dirtyFlags |= 0x80L;
                else dirtyFlags |= 0x40L;
            }
        }
        // Example: username "Ann" sets 0x80 and has length 3, so showUsername is true and 0x20 is
        // set; username "" also sets 0x80 but has length 0, so 0x10 is set and the phone is shown;
        // a null username sets 0x40 and also falls back to the phone.
        recordUsernameNotEmpty = ((dirtyFlags & 0x80L) != 0) && (recordUsername != null ? recordUsername.length() > 0 : false);
        if ((dirtyFlags & 0xcL) != 0) {
            // 用户名非空时显示用户名，否则显示电话号码
            showUsername = recordUsernameNotNull ? recordUsernameNotEmpty : false;
            if (showUsername) dirtyFlags |= 0x20L;
            else dirtyFlags |= 0x10L;
        }
        // The phone is read only when it will be shown; a null record leaves the text null.
        if (((dirtyFlags & 0x10L) != 0) && record != null) {
            recordPhoneStringString = record.getPhone();
        }
        String nameContent = null;
        if ((dirtyFlags & 0xcL) != 0) {
            nameContent = showUsername ? recordUsername : recordPhoneStringString;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The same state value chooses the icon; a null record passes state 0.
            BindingAdapters.setStateIcon(this.directionIcon, recordState);
            TextViewBindingAdapter.setText(this.timeText, recordAddTimeBindAdapterConvertTimeToString);
            TextViewBindingAdapter.setText(this.durationText, nameContent);
        }
        // Click listeners are attached only on a full invalidation. Index, listener and record
        // changes never touch them.
        if ((dirtyFlags & 0x8L) != 0) {
            // inviteClickListener
            this.inviteIcon.setOnClickListener(this.inviteClickListener);
            // rootClickListener
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
    }

}
