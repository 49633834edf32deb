/*
 * Abstract binding for layout_call_dial: it holds thirteen view references set once in the
 * constructor, plus a bindable CallActivity. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. A subclass supplies
 * setCallActivity and the listener wiring.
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

import vcall.free.international.phone.wifi.calling.R;

public abstract class CallDialBinding extends ViewDataBinding {

	@NonNull
	public final ImageView deleteButton;

	@NonNull
	public final TextView poundButton;

	@NonNull
	public final TextView zeroButton;

	@NonNull
	public final TextView twoButton;

	@NonNull
	public final TextView threeButton;

	@NonNull
	public final TextView fourButton;

	@NonNull
	public final TextView fiveButton;

	@NonNull
	public final TextView sixButton;

	@NonNull
	public final TextView sevenButton;

	@NonNull
	public final TextView eightButton;

	@NonNull
	public final TextView nineButton;

	@NonNull
	public final TextView starButton;

	@NonNull
	public final ImageView callButton;

	/**
	 * Written by the subclass's setCallActivity and returned by getCallActivity; it stays null
	 * until a value is set.
	 */
	@Bindable
	public vcall.free.international.phone.wifi.calling.ui.CallActivity mCallActivity;

	/**
	 * The views arrive already cast from the subclass's bindings array; _localFieldCount is passed
	 * through to ViewDataBinding unchanged.
	 */
	public CallDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView deleteButton, TextView poundButton, TextView zeroButton,
			TextView twoButton, TextView threeButton, TextView fourButton, TextView fiveButton,
			TextView sixButton, TextView sevenButton, TextView eightButton, TextView nineButton,
			TextView starButton, ImageView callButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.deleteButton = deleteButton;
		this.poundButton = poundButton;
		this.zeroButton = zeroButton;
		this.twoButton = twoButton;
		this.threeButton = threeButton;
		this.fourButton = fourButton;
		this.fiveButton = fiveButton;
		this.sixButton = sixButton;
		this.sevenButton = sevenButton;
		this.eightButton = eightButton;
		this.nineButton = nineButton;
		this.starButton = starButton;
		this.callButton = callButton;
	}

	public abstract void setCallActivity(@Nullable vcall.free.international.phone.wifi.calling.ui.CallActivity callActivity);

	@Nullable
	public vcall.free.international.phone.wifi.calling.ui.CallActivity getCallActivity() {
		return mCallActivity;
	}

	@NonNull
	public static CallDialBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates to the two-argument overload with the default component, so the view is
		// inflated with a null parent and is not attached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static CallDialBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Fills in the default component and keeps the caller's root and attachToRoot.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static CallDialBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return ViewDataBinding.<CallDialBinding>inflateInternal(inflater, R.layout.layout_call_dial, root, attachToRoot, bindingComponent);
	}

	@NonNull
	@Deprecated
	public static CallDialBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// Inflates with no parent and attachToRoot false, so the caller must add the returned root
		// view to a hierarchy itself.
		return ViewDataBinding.<CallDialBinding>inflateInternal(inflater, R.layout.layout_call_dial, null, false, bindingComponent);
	}

	public static CallDialBinding bind(@NonNull View view) {
		// Binds a view already inflated from layout_call_dial instead of inflating a new one,
		// filling in the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CallDialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The result of ViewDataBinding.bind, looked up by the layout_call_dial id, is cast to
		// this class.
		return (CallDialBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_call_dial);
	}
}
