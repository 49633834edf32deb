/*
 * Answers whether one permission, or any of several, is currently denied to the app for the held
 * context.
 */
package app.device.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionChecker(val context: Context) {

    fun isPermissionDenied(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context, permission
        ) == PackageManager.PERMISSION_DENIED
    }

    /**
     * Stops at the first denied permission; an empty array returns false.
     */
    fun anyPermissionDenied(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (isPermissionDenied(permission)) {
                return true
            }
        }
        return false
    }
}
