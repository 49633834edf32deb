/*
 * Binds the game result dialog to a handler. Its two tagged text views forward clicks to the
 * handler's primary and "more" actions. No view text is bound, so a rebind only attaches the two
 * click listeners after a full invalidation. The handler is read when a click happens, so
 * replacing it takes effect without redrawing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ViewClickListener;
import app.dialog.GameResultDialog;
import vcall.free.international.phone.wifi.calling.R;

public class GameResultDialogBindingImpl extends GameResultDialogBinding implements ViewClickListener.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 3 to 5 are filled by id; slots 1 and 2 are tagged views, and slot 0 is the root,
        // giving 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.congratulations, 4);
        sViewsWithIds.put(R.id.resultTv, 5);
    }

    /**
     * Instantiates a new Game result dialog binding.
     *
     * @param bindingComponent the binding component
     * @param view             the view
     */
    public GameResultDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes,
                sViewsWithIds));
    }

    public GameResultDialogBindingImpl(DataBindingComponent bindingComponent, View view,
                                       Object[] bindings) {
        // The order puts slot 4 (congratulations) in mTitleView, 1 in mConfirmView, 3 (img) in
        // mIconView, 2 in mMessageView and 5 (resultTv) in mOkView.
        super(bindingComponent, view, 0, (TextView) bindings[4], (TextView) bindings[1]
                , (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
        this.mConfirmView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mMessageView.setTag(null);
        setRootTag(view);
        // Source id 1 leads to invokePrimary and id 2 to invokeMore in onClick.
        this.mCallback1 = new ViewClickListener(this, 1);
        this.mCallback2 = new ViewClickListener(this, 2);

        invalidateAll();
    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 4 is accepted; other ids return false, and a non-GameResultDialog value throws
        // ClassCastException.
        if (4 == variableId) {
            setHandler((GameResultDialog) variable);
        } else {
            return false;
        }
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
            // 0x2 is the full-rebind bit, the only bit executeBindings tests.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // A null handler or an unknown source id makes the click do nothing.
        switch (sourceId) {
            case 1: {
                GameResultDialog handler = this.mHandler;
                if (handler != null) {
                    handler.invokePrimary();
                }
                break;
            }
            case 2: {
                GameResultDialog handler = this.mHandler;
                if (handler != null) {
                    handler.invokeMore();
                }
                break;

            }
        }
    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(@Nullable GameResultDialog dialog) {
        this.mHandler = dialog;
        synchronized (this) {
            // executeBindings never tests 0x1; the new handler is used at the next click.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock so a concurrent setter's bit survives for the next
            // pass.
            this.mDirtyFlags = 0;
        }

        // mConfirmView runs the primary action and mMessageView the "more" action; both listeners
        // are set only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mConfirmView.setOnClickListener(this.mCallback1);
            this.mMessageView.setOnClickListener(this.mCallback2);
        }
    }
}
