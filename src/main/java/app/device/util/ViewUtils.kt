/*
 * Small UI helpers for an activity's keyboard, short toasts and dp sizes.
 */
package app.device.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

fun hideSoftKeyboard(activity: Activity) {
    // With no focused view there is no window token to hide the keyboard from.
    val view = activity.currentFocus ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun showToast(context: Context, text: String?) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

/**
 * Adding 0.5 before truncating rounds the result: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5.
 */
fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
