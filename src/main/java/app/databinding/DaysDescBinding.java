/*
 * Binds the days and description sign-in layout to a SignInDialog model: it locates the root, the
 * sign-in button, an image and two text views, and routes button clicks to the model. Setting the
 * model through setSignInModel, or setVariable with id 4, marks dirty bit 0x1, and invalidateAll
 * marks 0x2. The next executeBindings installs or clears the click listener when either bit is
 * set. One reusable ButtonClickListener carries the current model to the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.SignInDialog;

import vcall.free.international.phone.wifi.calling.R;

public class DaysDescBinding extends SignInDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout and slot 1 the sign-in button, which has no entry
        // here and is located through its tag. The ids fill slots 2 to 4, which is why mapBindings
        // gets 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(vcall.free.international.phone.wifi.calling.R.id.days, 3);
        sViewsWithIds.put(vcall.free.international.phone.wifi.calling.R.id.desc, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    

    /**
     * Created on the first rebind that has a model, then reused; later passes only swap its
     * handler.
     */
    public ButtonClickListener mClickListener;

    /**
     * All bits stay set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;
    
    public DaysDescBinding(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    public DaysDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the button, slots 3 and 4 the text views and slot 2 the image. The casts
        // follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
        );
        // Clears the tags that mapBindings used to find these views.
        this.signInButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so this bit alone
            // is enough to reapply the listener.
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
        // 4 is the only variable id this binding accepts. Any other id returns false to tell the
        // caller the value was not used.
        if (4 == variableId) {
            setSignInModel((SignInDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSignInModel(@Nullable SignInDialog signInModel) {
        this.mModel = signInModel;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so after both calls the flags are
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 4. requestRebind then schedules executeBindings instead of
        // running it immediately.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so a setter that runs after this point
        // marks new bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInDialog signInModel = this.mModel;
        ButtonClickListener signInClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null model, signInClickListener stays null and the button's listener is
            // removed below.
            if (signInModel != null) {
                // read signInModel::onClick
                ButtonClickListener listener = mClickListener;
                if (listener == null) {
                    listener = new ButtonClickListener();
                    mClickListener = listener;
                }
                // setHandler returns the listener itself only for a non-null model, so the
                // installed listener always has a handler.
                signInClickListener = listener.setHandler(signInModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.signInButton.setOnClickListener(signInClickListener);
        }
    }

    public static class ButtonClickListener implements android.view.View.OnClickListener{
        public SignInDialog handler;

        public ButtonClickListener setHandler(SignInDialog handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the model's onClick.
            this.handler.onClick(arg0);
        }
    }

}
