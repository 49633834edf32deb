/*
 * Wires the exit dialog's two buttons to the bound ExitDialog. A ViewClickListener made with id 1
 * or 2 forwards a click to onClick. onClick then calls handleButtonClick for the confirm button or
 * notifyCallbackAndDismiss for the cancel button on the current viewModel. mDirtyFlags uses bit
 * 0x1 for a new viewModel and bit 0x2 for a full refresh. executeBindings acts only on 0x2 and
 * attaches the listeners, since the view model is read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ViewClickListener;
import vcall.free.international.phone.wifi.calling.R;
import app.dialog.ExitDialog;

/**
 * One onClick method serves both buttons and is keyed by the id given to each
 * ViewClickListener.
 */
public class ExitDialogBindingImpl extends ExitDialogBinding implements ViewClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only three ids are listed, for slots 3 to 5. Slots 1 and 2, the confirm and cancel buttons,
   * are not listed here, and slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.titleTv, 3);
    sViewsWithIds.put(R.id.adContainer, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
  }

  @NonNull
  public final LinearLayout rootLayout;

  @Nullable
  public final View.OnClickListener confirmListener;

  @Nullable
  public final View.OnClickListener cancelListener;

  public long mDirtyFlags = -1L;

  public ExitDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  public ExitDialogBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Slot order: 1 is confirm, 2 is cancel, 3 is the title, 4 is the ad container and 5 is the
    // progress bar.
    super(bindingComponent, view, 0, (FrameLayout) bindings[4], (TextView) bindings[2],
        (ProgressBar) bindings[5], (TextView) bindings[1], (TextView) bindings[3]);
    this.cancelButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.confirmButton.setTag(null);
    setRootTag(view);
    // Ids 1 and 2 must match the cases in onClick.
    confirmListener = new ViewClickListener(this, 1);
    cancelListener = new ViewClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with the full-refresh bit alone. That is enough, because this bit is
      // the only one executeBindings checks.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 4 selects the view model. Any other id is left alone and reported with false.
    if (4 == variableId) {
      setViewModel((ExitDialog) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setViewModel(@Nullable ExitDialog viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Sets bit 0x1 and requests a rebind, though no view depends on that bit. The new value
      // reaches the buttons through onClick.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock keeps a concurrent setter's bit from being
    // wiped after this read.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
      this.cancelButton.setOnClickListener(this.cancelListener);
      this.confirmButton.setOnClickListener(this.confirmListener);
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // With no view model set, a click on either button is ignored.
    ExitDialog viewModelInstance2 = null;
    ExitDialog viewModelInstance1 = null;
    switch(sourceId) {
      case 1: {
        viewModelInstance2 = this.viewModel;
        if (viewModelInstance2 != null)
          viewModelInstance2.handleButtonClick();
      }
      break;
      case 2: {
        viewModelInstance1 = this.viewModel;
        if (viewModelInstance1 != null)
          viewModelInstance1.notifyCallbackAndDismiss();
      }
      break;
    }
  }
}
