/*
 * Shows a string resource as a short toast from any context in a single call.
 */
package app.device.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object ToastHelper {
    fun showToastRes(context: Context, @StringRes resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
