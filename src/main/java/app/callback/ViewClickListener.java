/*
 * Lets one callback serve many views. Each listener keeps a fixed source id and passes it along
 * with the clicked view, so the callback tells clicks apart by that number.
 */
package app.callback;

import android.view.View;

/**
 * Click listener of the bindings: hands a click on to its callback together with the source id that
 * the binding gave the view.
 */
public final class ViewClickListener implements View.OnClickListener {
    final ClickCallback mCallback;
    final int mSourceId;

    public ViewClickListener(ClickCallback callback, int sourceId) {
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mCallback.onClick(mSourceId, view);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }
}
