/*
 * Checks whether the app may post notifications. On request it shows a dialog whose confirm button
 * opens this app's system settings page, so the user can turn notifications on. A single instance
 * is created lazily through getInstance and reused. It keeps the NotificationManager it looked up
 * at construction.
 */
package app.device.util

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.lib.App

class NotificationHelper {
    private val notificationManager: NotificationManager =
        App.getContext()!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun areNotificationsEnabled(): Boolean {
        // From API 24 the platform manager answers directly. Older versions go through
        // NotificationManagerCompat, and any exception there yields false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return notificationManager.areNotificationsEnabled()
        }

        try {
            return NotificationManagerCompat.from(App.getContext()!!).areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun showNotificationSettingsDialog(context: Context) {
        // The negative button has no listener, so Cancel only dismisses the dialog.
        AlertDialog.Builder(context)
            .setMessage(R.string.tip_open_notification)
            .setPositiveButton(R.string.confirm) { dialog, which ->
                openAppSettings(
                    context,
                    dialog,
                    which
                )
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
            .show()
    }

    companion object {
        private var current: NotificationHelper? = null
        const val REQUEST_CODE: Int = 100

        /**
         * Creates the instance on the first call; later calls return that same object.
         */
        private fun getOrCreate(): NotificationHelper? {
            if (current == null) {
                current = NotificationHelper()
            }
            return current
        }

        @JvmStatic
        fun getInstance(): NotificationHelper {
            return getOrCreate()!!
        }

        private fun openAppSettings(context: Context, dialog: DialogInterface?, which: Int) {
            // Builds an intent for the application-details settings screen and starts it. The data
            // URI has the form package:<packageName>, which that action uses to select which app's
            // page to open.
            IntentBuilder.build(context) {
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", context.packageName, null)
                setData(uri)
            }.start()
        }
    }
}
