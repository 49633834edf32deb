/*
 * Abstract binding for activity_feedback: eight view references fixed in the constructor plus a
 * bindable FeedbackActivity. Its static inflate and bind overloads pass that layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass implements
 * setFeedbackActivity and attaches the click listeners.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vcall.free.international.phone.wifi.calling.R;

public abstract class FeedbackBinding extends ViewDataBinding {

	@NonNull
	public final TextView typeLabel;

	@NonNull
	public final EditText messageInput;

	@NonNull
	public final TextView subjectLabel;

	@NonNull
	public final TextView typeHint;

	@NonNull
	public final TextView messageLabel;

	@NonNull
	public final TextView counterText;

	@NonNull
	public final Button submitButton;

	@NonNull
	public final Toolbar toolbar;

	/**
	 * Set by the subclass's setFeedbackActivity and returned by getFeedbackActivity; it is null
	 * until set.
	 */
	@Bindable
	public vcall.free.international.phone.wifi.calling.ui.FeedbackActivity mFeedbackActivity;

	/**
	 * The arguments arrive already cast from the subclass's bindings array, in the order the
	 * fields are declared.
	 */
	public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView typeLabel, EditText messageInput, TextView subjectLabel, TextView typeHint,
			TextView messageLabel, TextView counterText, Button submitButton, Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.typeLabel = typeLabel;
		this.messageInput = messageInput;
		this.subjectLabel = subjectLabel;
		this.typeHint = typeHint;
		this.messageLabel = messageLabel;
		this.counterText = counterText;
		this.submitButton = submitButton;
		this.toolbar = toolbar;
	}

	public abstract void setFeedbackActivity(@Nullable vcall.free.international.phone.wifi.calling.ui.FeedbackActivity feedbackActivity);

	@Nullable
	public vcall.free.international.phone.wifi.calling.ui.FeedbackActivity getFeedbackActivity() {
		return mFeedbackActivity;
	}

	@NonNull
	public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
		// Falls through to the two-argument overload with the default component, giving a view
		// with no parent that is not attached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Keeps the caller's root and attachToRoot, adding only the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
	}

	@NonNull
	@Deprecated
	public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// Passes a null parent and attachToRoot false, so the returned root is not yet in any
		// hierarchy.
		return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, bindingComponent);
	}

	public static FeedbackBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FeedbackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Binds an existing view from activity_feedback instead of inflating one; the result is
		// cast to this class.
		return (FeedbackBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_feedback);
	}
}
