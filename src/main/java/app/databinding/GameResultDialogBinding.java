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

import app.dialog.GameResultDialog;
import vcall.free.international.phone.wifi.calling.R;

/**
 * Holds the views of R.layout.dialog_play_game_result and the dialog that handles its clicks. The
 * subclass sends confirm clicks to invokePrimary and message clicks to invokeMore.
 */
public abstract class GameResultDialogBinding extends ViewDataBinding {

    /**
     * Set through setHandler, which marks the binding dirty and notifies observers. A direct
     * assignment does neither.
     */
    @Bindable
    public GameResultDialog mHandler;
    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final TextView mConfirmView;
    @NonNull
    public final ImageView mIconView;
    @NonNull
    public final TextView mMessageView;
    @NonNull
    public final TextView mOkView;

    /**
     * Instantiates a new Game result dialog binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param _titleView        the title view
     * @param _confirmView      the confirm view
     * @param _iconView         the icon view
     * @param _messageView      the message view
     * @param _okView           the ok view
     */
    public GameResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView _titleView, TextView _confirmView, ImageView _iconView,
                                   TextView _messageView, TextView _okView) {
        // Local field count 0 means no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        mTitleView = _titleView;
        mConfirmView = _confirmView;
        mIconView = _iconView;
        mMessageView = _messageView;
        mOkView = _okView;
    }

    /**
     * Inflate game result dialog binding.
     *
     * @param inflater the inflater
     * @return the game result dialog binding
     */
    @NonNull
    public static GameResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate game result dialog binding.
     *
     * @param inflater  the inflater
     * @param container the container
     * @param attachToParent  the attach to parent
     * @return the game result dialog binding
     */
    @NonNull
    public static GameResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // container supplies the root's layout parameters. attachToParent decides whether the root
        // is also added to it.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate game result dialog binding.
     *
     * @param inflater  the inflater
     * @param container the container
     * @param attachToParent  the attach to parent
     * @param component the component
     * @return the game result dialog binding
     */
    @Deprecated
    @NonNull
    public static GameResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // The cast holds because the layout id is fixed to R.layout.dialog_play_game_result.
        return (GameResultDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_play_game_result, container, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static GameResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return (GameResultDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_play_game_result, null, false, component);
    }

    /**
     * Bind game result dialog binding.
     *
     * @param view the view
     * @return the game result dialog binding
     */
    public static GameResultDialogBinding bind(@NonNull View view) {
        // view must be the root of an R.layout.dialog_play_game_result layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameResultDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (GameResultDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_play_game_result);
    }

    /**
     * Gets handler.
     *
     * @return the handler
     */
    @Nullable
    public GameResultDialog getHandler() {
        // Null until setHandler is called. The subclass ignores clicks while it is null.
        return this.mHandler;
    }

    /**
     * Sets handler.
     *
     * @param dialog the dialog
     */
    public abstract void setHandler(@Nullable GameResultDialog dialog);
}
