/*
 * Debug logging helpers that all check the DEBUG flag first; while it is false, every logging
 * method returns without writing anything.
 */
package app.device.util

import android.os.Build
import android.util.Log

object Logger {

    /**
     * Fixed at false, so isDebugEnabled also reports false and no log output is produced.
     */
    private val DEBUG = false
    /**
     * Evaluated once, on first access to the object. It is true only when the supported ABIs
     * include exactly "x86", so an x86_64-only list gives false.
     */
    private val isX86 = Build.SUPPORTED_ABIS.contains("x86")


    fun log(message: String) {
        if (DEBUG) {
            logApp(message)
        }
    }

    fun logTagged(tag: String, message: String) {
        if (DEBUG) {
            Log.d(tag, message)
        }
    }

    fun logException(exception: Exception) {
        if (DEBUG) {
            exception.printStackTrace()
        }
    }

    fun logMessage(tag: String, message: String) {
        if (DEBUG) {
            Log.d(tag, message)
        }
    }

    fun logThrowable(exception: Throwable?) {
        if (DEBUG && exception != null) {
            exception.printStackTrace()
        }
    }

    fun isDebugEnabled(): Boolean {
        return DEBUG
    }

    fun isX86Device(): Boolean {
        return isX86
    }

    fun logTaggedDebug(tag: String, message: String) {
        if (DEBUG) {
            Log.d(tag, message)
        }
    }
    fun logApp(str: String) {
        if (DEBUG) Log.d("VCallFree", str)
    }
}
