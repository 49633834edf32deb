/*
 * Holds view references and one bindable activity for the invite-friends layout, and sends every
 * static inflate and bind overload into ViewDataBinding with R.layout.activity_invite_friends.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcall.free.international.phone.wifi.calling.R;

/**
 * Base binding for activity_invite_friends. It holds the grid, the two reward texts and toolbar
 * plus the InviteFriendsActivity variable; listeners come from the class implementing
 * setInviteActivity.
 */
public abstract class InviteFriendsBinding extends ViewDataBinding {

	@NonNull
	public final GridLayout gridLayout;

	@NonNull
	public final TextView yourRewardText;

	@NonNull
	public final TextView friendRewardText;

	@NonNull
	public final Toolbar toolbar;

	/**
	 * Written by the subclass's setInviteActivity and returned unchanged by getInviteActivity; it
	 * is null until set.
	 */
	@Bindable
	public vcall.free.international.phone.wifi.calling.ui.InviteFriendsActivity mInviteActivity;

	/**
	 * Takes the four views already cast from the subclass's bindings array and passes
	 * _localFieldCount through to ViewDataBinding.
	 */
	public InviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			GridLayout gridLayout, TextView yourRewardText, TextView friendRewardText, Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.gridLayout = gridLayout;
		this.yourRewardText = yourRewardText;
		this.friendRewardText = friendRewardText;
		this.toolbar = toolbar;
	}

	public abstract void setInviteActivity(@Nullable vcall.free.international.phone.wifi.calling.ui.InviteFriendsActivity inviteActivity);

	@Nullable
	public vcall.free.international.phone.wifi.calling.ui.InviteFriendsActivity getInviteActivity() {
		return mInviteActivity;
	}

	@NonNull
	public static InviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the default component and, through the two-argument overload, a null parent with
		// attachToRoot false.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static InviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Fills in only the default component; root and attachToRoot are passed through.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static InviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return ViewDataBinding.<InviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, root, attachToRoot, bindingComponent);
	}

	@NonNull
	@Deprecated
	public static InviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// The returned root has no parent, so the caller has to add it to a hierarchy.
		return ViewDataBinding.<InviteFriendsBinding>inflateInternal(inflater, R.layout.activity_invite_friends, null, false, bindingComponent);
	}

	public static InviteFriendsBinding bind(@NonNull View view) {
		// Wraps a view already inflated from activity_invite_friends rather than inflating a new
		// one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static InviteFriendsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The result of ViewDataBinding.bind, looked up by the activity_invite_friends layout id,
		// is cast to this class.
		return (InviteFriendsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_invite_friends);
	}
}
