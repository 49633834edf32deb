/*
 * Connects the check-in button of the daily sign-in dialog to the ClickPresenter's confirm method.
 * The constructor maps 13 views, creates a ViewClickListener with source id 1 and calls
 * invalidateAll. The resulting executeBindings pass attaches that listener to checkInButton. A
 * click goes through onClick to callback1Invoke, which reads the current model and calls confirm
 * when it is not null. setModel only sets bit 0x1, which executeBindings never tests, so a new
 * model takes effect at the next click without any view update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ViewClickListener;
import app.dialog.ClickPresenter;
import vcall.free.international.phone.wifi.calling.R;

/**
 * dialog_daily_sign_in 布局的数据绑定实现
 */
public class DailySignInDialogBindingImpl extends DailySignInDialogBinding implements ViewClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root LinearLayout, from slot 0.
     */
    public final android.widget.LinearLayout rootLayout;
    /**
     * Created once in the constructor and reused on every full invalidation.
     */
    public final android.view.View.OnClickListener confirmClickListener;

    // 视图ID映射表
    static {
        // Slots 2 to 12 hold views with an id but no binding. Slot 0 is the root and slot 1 is
        // checkInButton, the only bound view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.congratulations, 2);
        sViewsWithIds.put(R.id.consecutiveCheck, 3);
        sViewsWithIds.put(R.id.daysLayout, 4);
        sViewsWithIds.put(R.id.check1, 5);
        sViewsWithIds.put(R.id.check2, 6);
        sViewsWithIds.put(R.id.check3, 7);
        sViewsWithIds.put(R.id.check4, 8);
        sViewsWithIds.put(R.id.check5, 9);
        sViewsWithIds.put(R.id.check6, 10);
        sViewsWithIds.put(R.id.check7, 11);
        sViewsWithIds.put(R.id.hasCheckedInTv, 12);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings acts on, so a full invalidation is what attaches
            // the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public DailySignInDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 the root, 1 checkInButton and 2 to 12 the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public DailySignInDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots 5 to 11 become checkDay1 to checkDay7, slot 1 the check-in button, slots 2 and 3
        // the two top texts, slot 4 the days layout and slot 12 the already-checked-in text.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3],
                (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[12]);

        this.checkInButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // listeners
        this.confirmClickListener = new ViewClickListener(this, 1);
        // Runs after the listener is built, so the first pass attaches a non-null listener.
        invalidateAll();
    }

    // onClick方法的实现
    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is ignored because the only listener is created with source 1.
        callback1Invoke();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setModel((ClickPresenter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed.
        return false;
    }

    // 生成的setter方法
    @Override
    public void setModel(@Nullable ClickPresenter model) {
        this.model = model;
        // Bit 0x1 is never tested in executeBindings; the model matters only at click time.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(4); super.requestRebind();
    }

    // Listener Stub Implementations
    private void callback1Invoke() {
        // Read when the click happens; with no model the click is ignored.
        ClickPresenter model = this.model;
        boolean modelNotNull = model != null;
        if (modelNotNull) {
            model.confirm();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a later invalidateAll schedule a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The confirm listener on checkInButton is attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            // onClick bindings
            this.checkInButton.setOnClickListener(this.confirmClickListener);
        }
    }
}
