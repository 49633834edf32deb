/*
 * Turns the bound ContactsFragment into the click listener of the contacts tab's image view.
 * setContract stores the fragment, sets dirty bit 0 and requests a rebind, and invalidateAll sets
 * bit 1. When either bit is set, executeBindings takes and clears the flags under the instance
 * lock. It then reuses or creates one ClickHandler bound to the fragment and installs it, or
 * installs a null listener when there is no fragment. A click is passed to the fragment's
 * openDialer along with the clicked view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ContactsFragment;
import vcall.free.international.phone.wifi.calling.R;

public class FragmentTabContractsBindingImpl extends FragmentTabContractsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The search field and recycler view go to slots 2 and 3; the constructor reads the image view
    // from slot 1 and the root from slot 0 of the four-slot array.
    sViewsWithIds.put(R.id.search, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Created on the first binding pass that has a fragment and reused afterwards, so the image view
   * keeps the same listener object.
   */
  @Nullable
  public ClickHandler clickHandler;

  public long mDirtyFlags = -1;

  public FragmentTabContractsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentTabContractsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed as 1, 3, 2 because the superclass takes the recycler view before the search
    // input.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[3],
        (EditText) bindings[2]);
    imageView.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = false;
    // Only id 5 is handled; any other id returns false and changes nothing.
    if (5 == variableId) {
      setContract((ContactsFragment) variable);

      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public void setContract(@Nullable ContactsFragment contract) {
    this.mContract = contract;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }

    ClickHandler listener = null;
    ContactsFragment contract = mContract;

    // bit 0: contract changed, bit 1: full invalidation
    if ((dirtyFlags & 3) != 0) {

        if (contract != null) {
          if (clickHandler == null) {
            clickHandler = new ClickHandler();
          }

          // For example, after setContract(f) the flags are 1, 1 & 3 is nonzero, and the handler
          // returned here sends image-view clicks to f.
          listener = clickHandler.bind(contract);
        }
    }
    if ((dirtyFlags & 3) != 0) {
      this.imageView.setOnClickListener(listener);
    }
  }

  public static class ClickHandler implements View.OnClickListener {
    public ContactsFragment contract;

    // Returns null when there is no fragment, so no listener gets set.
    public ClickHandler bind(ContactsFragment value) {
      this.contract = value;

      return contract != null ? this : null;
    }

    @Override
    public void onClick(View view) {

      this.contract.openDialer(view);
    }
  }
}
