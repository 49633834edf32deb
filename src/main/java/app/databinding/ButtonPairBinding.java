/*
 * Binds a dialog layout of one root and three text views to a ClickActions handler. The
 * constructor maps four views and calls invalidateAll, which sets bit 0x2 and requests a rebind.
 * setHandler, reached directly or through setVariable id 4, stores the handler and sets bit 0x1.
 * executeBindings then takes and clears the dirty bits and, if either bit is set, gives the
 * handler to two reusable listener objects attached to mTitleView and mMessageView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vcall.free.international.phone.wifi.calling.R;

public class ButtonPairBinding extends RateDialogBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // okView is looked up by id into slot 3 of the four-slot bindings array, which the second
        // constructor passes to the parent as its third TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.okView, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public OnClickListenerImpl firstButtonListener;
    public OnClickListenerImpl1 secondButtonListener;
    /**
     * Starts at -1 so every bit reads dirty, and hasPendingBindings returns true, until
     * invalidateAll in the constructor replaces it with 0x2.
     */
    public long mDirtyFlags = -1;

    public ButtonPairBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ButtonPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mTitleView.setTag(null);
        this.mMessageView.setTag(null);
        // Slot 0 of the bindings array holds the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 4 is accepted; a value that is not a ClickActions throws
        // ClassCastException, and any other id returns false so the caller knows nothing was set.
        if (4 == variableId) {
            setHandler((app.dialog.ClickActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable app.dialog.ClickActions handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Bit 0x1 records that the handler changed; executeBindings tests it together with
            // 0x2, so either bit rebuilds both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setHandler that runs during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        app.dialog.ClickActions handler = mHandler;
        android.view.View.OnClickListener firstButtonClickListener = null;
        android.view.View.OnClickListener secondButtonClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each listener object is created on first use and then reused; setValue only
                // swaps its handler, so rebinding with a new handler allocates nothing.
                if (handler != null) {
                    // read handler::onFirstButtonClick
                    firstButtonClickListener = (((firstButtonListener == null) ? (firstButtonListener = new OnClickListenerImpl()) : firstButtonListener).setValue(handler));
                    // read handler::onSecondButtonClick
                    secondButtonClickListener = (((secondButtonListener == null) ? (secondButtonListener = new OnClickListenerImpl1()) : secondButtonListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every dirty pass, even with a null handler, so clearing the handler also
            // removes the old listeners.
            this.mTitleView.setOnClickListener(firstButtonClickListener);
            this.mMessageView.setOnClickListener(secondButtonClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public app.dialog.ClickActions value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFirstButtonClick(arg0); 
        }

        public OnClickListenerImpl setValue(app.dialog.ClickActions value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public app.dialog.ClickActions value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondButtonClick(arg0); 
        }

        public OnClickListenerImpl1 setValue(app.dialog.ClickActions value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
