/*
 * Binding base for dialog_sign_in with four view fields and a bindable SignInDialog model. Its
 * inflate and bind overloads route to ViewDataBinding with that layout id, and a subclass
 * implements setSignInModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcall.free.international.phone.wifi.calling.R;

public abstract class SignInDialogBinding extends ViewDataBinding {

	@NonNull
	public final Button signInButton;

	@NonNull
	public final TextView daysText;

	@NonNull
	public final TextView descText;

	@NonNull
	public final ImageView logoImage;

	/**
	 * Returned by getSignInModel; it is null until a value is stored.
	 */
	@Bindable
	public app.dialog.SignInDialog mModel;

	public SignInDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Button signInButton, TextView daysText, TextView descText, ImageView logoImage) {
		super(_bindingComponent, _root, _localFieldCount);
		this.signInButton = signInButton;
		this.daysText = daysText;
		this.descText = descText;
		this.logoImage = logoImage;
	}

	public abstract void setSignInModel(@Nullable app.dialog.SignInDialog model);

	@Nullable
	public app.dialog.SignInDialog getSignInModel() {
		return mModel;
	}

	@NonNull
	public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the default component, a null parent and no attaching, through the two-argument
		// overload.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Keeps the caller's root and attachToRoot, filling in only the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Every inflate overload ends here or in the two-argument form, each with
		// R.layout.dialog_sign_in.
		return ViewDataBinding.<SignInDialogBinding>inflateInternal(inflater, R.layout.dialog_sign_in, root, attachToRoot, bindingComponent);
	}

	@NonNull
	@Deprecated
	public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		return ViewDataBinding.<SignInDialogBinding>inflateInternal(inflater, R.layout.dialog_sign_in, null, false, bindingComponent);
	}

	public static SignInDialogBinding bind(@NonNull View view) {
		// Binds a view already inflated from dialog_sign_in, using the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SignInDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Casts the binding that ViewDataBinding.bind returns for the dialog_sign_in layout id.
		return (SignInDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_sign_in);
	}
}
