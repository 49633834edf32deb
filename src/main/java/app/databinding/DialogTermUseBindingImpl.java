/*
 * Concrete terms dialog binding. It finds the root and both text views, attaches one
 * ViewClickListener to the accept button, and serves as that listener's ClickCallback. A click
 * reads the current model and calls dismissDialog on it, so the listener only needs installing on
 * a full refresh and model changes need no view work. Dirty bit 0x1 follows setModel and 0x2
 * follows invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ViewClickListener;
import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.ui.TermsDialog;

public class DialogTermUseBindingImpl extends DialogTermUseBinding implements ViewClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The view stored in slot 2 here becomes contentText. Slot 0 is the root and slot 1
    // acceptButton, so mapBindings needs 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentText, 2);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;
  /**
   * Built once in the constructor with this binding as the callback and source id 1. Because the
   * field is final, every full refresh reattaches the same object.
   */
  @Nullable
  public final View.OnClickListener callback;

  public DialogTermUseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public DialogTermUseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 holds the inflated root, here a LinearLayout.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // acceptButton is the only view whose listener this binding sets; contentText is handed over
    // untouched.
    this.acceptButton.setTag(null);
    setRootTag(root);
    // listeners
    callback = new ViewClickListener(this, 1);
    // Invalidate all bindings
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only invalidateAll sets 0x2, and 0x2 is the one bit executeBindings acts on.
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
    // Variable id 4 is the model; any other id returns false.
    if (4 == variableId) {
      setModel((vcall.free.international.phone.wifi.calling.ui.TermsDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable TermsDialog model) {
    this.mModel = model;
    synchronized(this) {
      // Setting 0x1 makes hasPendingBindings report true, although executeBindings has no view
      // update tied to this bit.
      mDirtyFlags |= 0x1L;
    }
    // The scheduled pass only resets the flags unless a full refresh (0x2) is also pending.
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
    synchronized(this) {
      // Copies and resets the flags under the lock, so a concurrent setModel is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Tested against 0x2 only. After setModel alone (flags 0x1), the listener stays as it is,
    // because it reads mModel when clicked.
    if ((dirtyFlags & 0x2L) != 0) {

      this.acceptButton.setOnClickListener(callback);
    }
  }

    /**
     * sourceId is not examined, since this binding registers a single callback.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        TermsDialog model = mModel;


        modelJavaLangObjectNull = (model) != (null);
        // A click while no model is set does nothing.
        if (modelJavaLangObjectNull) {


            model.dismissDialog();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
