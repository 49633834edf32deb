package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ViewClickListener;
import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.ui.AgreementDialog;

/**
 * Concrete agreement dialog binding. Clicks arrive through ViewClickListener with a source id and
 * are forwarded to the presenter.
 */
public class AgreementDialogBindingImpl extends AgreementDialogBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slot 3, the contentText view, is id-mapped. The constructor reads slots 0 to 3,
        // so four slots are requested.
        sViewsWithIds.put(R.id.contentText, 3);
    }

    /**
     * -1 marks every bit dirty until invalidateAll() narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener confirmButtonandroidOnClick;
    @Nullable
    public final View.OnClickListener cancelButtonandroidOnClick;

    public AgreementDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AgreementDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the values onClick switches on. Changing one here means changing
        // it there too.
        cancelButtonandroidOnClick = new ViewClickListener(this, 1);
        confirmButtonandroidOnClick = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // leaves its bit set for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll() sets bit 0x2, so listeners are attached on the first pass and are
        // not rebound when the presenter changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(this.cancelButtonandroidOnClick);
            this.confirmButton.setOnClickListener(this.confirmButtonandroidOnClick);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 from setPresenter is dropped. That
            // has no effect because executeBindings() never tests 0x1.
            mDirtyFlags = 2L;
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
        boolean returnValue = true;
        // Id 4 is the presenter. Any other id returns false.
        if (4 == variableId)
        {
            setPresenter((AgreementDialog) variable);
        }
        else
        {
            returnValue = false;
        }
        return returnValue;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(@Nullable AgreementDialog presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // executeBindings() never reads bit 0x1. A new presenter still takes effect because
            // onClick reads the field on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        final AgreementDialog Presenter = this.presenter;
        // If the presenter is null, the click is ignored.
        final boolean PresenterJavaLangObjectNull = (Presenter) != (null);

        if (PresenterJavaLangObjectNull) {

            // A source id other than 1 or 2 does nothing.
            if (sourceId == 1) {
                Presenter.onDisagree();
            }
            else if (sourceId == 2) {
                Presenter.onAgree();
            }
        }
    }

}
