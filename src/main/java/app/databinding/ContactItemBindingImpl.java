/*
 * Fills a contact row from its bound values and turns clicks into listener calls. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the same lock and updates only the views whose bits are set. The
 * bits are 0x1 for position, 0x2 for listener, 0x4 for contact and 0x8 for a full refresh from
 * invalidateAll. The position and listener bits drive no view update, because onClick reads the
 * current listener, contact and position at click time.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.HeaderFooterAdapter;
import app.callback.ViewClickListener;
import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.api.Contact;
import app.device.util.BindingAdapters;

/**
 * Row binding. Clicks are routed by id through onClick.
 */
public class ContactItemBindingImpl extends ContactItemBinding implements ViewClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Nullable
  public final View.OnClickListener itemClickListener;

  @Nullable
  public final View.OnClickListener inviteListener;

  /**
   * The field starts with every bit set, and the constructor's call to invalidateAll then replaces
   * it with 0x8.
   */
  public long mDirtyFlags = -1L;

  public ContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // Asks mapBindings for five views, at indexes 0 to 4, with no included layouts and no extra id
    // table.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  public ContactItemBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[4],
        (TextView) bindings[3], (TextView) bindings[2]);
    // Clears the tags that mapBindings used to find these views, and setRootTag then links the
    // root view to this binding.
    this.avatarImage.setTag(null);
    this.inviteButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.phoneText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(view);
    // Ids 1 and 2 must match the cases in onClick.
    itemClickListener = new ViewClickListener(this, 1);
    inviteListener = new ViewClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are assigned rather than ORed, so pending position or listener bits are dropped.
    // Those bits do nothing in executeBindings, and bit 0x8 alone redoes every view update.
    synchronized (this) {
      mDirtyFlags = 8;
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
    if (10 == variableId) {
      setPosition((Integer) variable);
    } else if (7 == variableId) {
      setListener((HeaderFooterAdapter.OnItemClickListener) variable);
    } else if (6 == variableId) {
      setContact((Contact) variable);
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
  public void setPosition(@Nullable Integer position) {
    this.position = position;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable HeaderFooterAdapter.OnItemClickListener listener) {
    this.listener = listener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setContact(@Nullable Contact contact) {
    this.contact = contact;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setter that runs during the update
    // marks a new rebind instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String contactPhoneString = null;
    String contactUsername = null;
    Contact contact = this.contact;

    // Mask 0xc is the contact bit plus the full-refresh bit. Example: after setContact alone the
    // flags are 0x4; 0x4 & 0xc is nonzero, so the texts and avatar update, and 0x4 & 0x8 is zero,
    // so the listeners stay as they are.
    if ((dirtyFlags & 0xcL) != 0) {
      // A null contact leaves both strings null, so both texts are set to null and the avatar
      // adapter receives null.
      if (contact != null) {
        // contact.username
        contactUsername = contact.getUsername();
        // contact.phone
        contactPhoneString = contact.getPhone();
      }
    }

    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.setContactAvatar(this.avatarImage, contact);
      TextViewBindingAdapter.setText(this.phoneText, contactPhoneString);
      TextViewBindingAdapter.setText(this.nameText, contactUsername);
    }

    // The listeners are attached only on a full refresh, because both listener objects are final
    // and never change.
    if ((dirtyFlags & 0x8L) != 0) {
      this.inviteButton.setOnClickListener(this.inviteListener);
      this.rootLayout.setOnClickListener(this.itemClickListener);
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // Each case reads the fields at click time, so a setter call takes effect without a rebind.
    // With no listener set, the click does nothing.
    switch(sourceId) {
      case 1: {
        // A click on the whole row reports -1, while the invite button reports R.id.invite, so one
        // listener can tell the two apart.
        HeaderFooterAdapter.OnItemClickListener listenerInstance1 = this.listener;
        Contact contactInstance1 = this.contact;
        Integer positionInstance1 = this.position;
        if (listenerInstance1 != null)
          listenerInstance1.onItemClick(-1, positionInstance1, contactInstance1);
      }
      break;
      case 2: {
        HeaderFooterAdapter.OnItemClickListener listenerInstance2 = this.listener;
        Contact contactInstance2 = this.contact;
        Integer positionInstance2 = this.position;
        if (listenerInstance2 != null)
          listenerInstance2.onItemClick(R.id.invite, positionInstance2, contactInstance2);
      }
      break;
    }
  }
}
