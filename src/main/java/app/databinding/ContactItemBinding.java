/*
 * Gives typed access to the four views of the item_contacts row layout and holds three bindable
 * values for a row: its position, a click listener and the contact shown. Factories inflate the
 * layout or wrap an existing view, and the short overloads fill in
 * DataBindingUtil.getDefaultComponent(). The setters are abstract and are implemented by
 * ContactItemBindingImpl, whose click handling reads these fields when a click arrives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapter.HeaderFooterAdapter;
import vcall.free.international.phone.wifi.calling.R;
import vcall.free.international.phone.wifi.calling.api.Contact;

public abstract class ContactItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView inviteButton;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView nameText;

  /**
   * Position is a boxed Integer, so it may be null until it is set. It is passed back unchanged to
   * the listener on a click.
   */
  @Bindable
  public Integer position;

  @Bindable
  public HeaderFooterAdapter.OnItemClickListener listener;

  @Bindable
  public Contact contact;

  /**
   * The views are taken in a fixed order, and ContactItemBindingImpl supplies them from its mapped
   * array as indexes 1, 4, 3 and 2.
   */
  public ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView inviteButton, TextView phoneText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.inviteButton = inviteButton;
    this.phoneText = phoneText;
    this.nameText = nameText;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setListener(@Nullable HeaderFooterAdapter.OnItemClickListener listener);

  @Nullable
  public HeaderFooterAdapter.OnItemClickListener getListener() {
    return listener;
  }

  public abstract void setContact(@Nullable Contact contact);

  @Nullable
  public Contact getContact() {
    return contact;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attachment, the returned root must be added to a parent by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_contacts, null, false, bindingComponent);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_contacts, root, attachToRoot, bindingComponent);
  }

  public static ContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that the view was inflated from item_contacts.
    return (ContactItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_contacts);
  }
}
