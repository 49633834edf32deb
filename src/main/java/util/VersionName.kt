/*
 * Reads the versionName from the app's own package info; the result can be null.
 */
package util

import android.content.Context

/** The app's version name as its manifest gives it. */
fun getVersionName(context: Context): String? {
    return context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
